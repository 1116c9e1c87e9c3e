package com.calnelor.pinhappy.bean;

/**
 * Model with only an int code.
 */
public class SetMyAddressBean {

    private int code;

    public int getCode() {
        return code;
    }
}
