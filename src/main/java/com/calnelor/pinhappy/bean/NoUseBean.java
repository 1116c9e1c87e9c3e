package com.calnelor.pinhappy.bean;

/**
 * Model with a single String code.
 */
public class NoUseBean {

    private String code;

    public String getCode() {
        return code;
    }
}
