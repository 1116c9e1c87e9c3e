package com.calnelor.pinhappy.bean;

/**
 * Response model pairing an int code with a String data value.
 */
public class ShareBean {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
