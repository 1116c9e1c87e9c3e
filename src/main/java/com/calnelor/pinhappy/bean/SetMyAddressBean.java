package com.calnelor.pinhappy.bean;

public class SetMyAddressBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }
}
