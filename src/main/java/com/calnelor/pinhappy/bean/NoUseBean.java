package com.calnelor.pinhappy.bean;

public class NoUseBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }
}
