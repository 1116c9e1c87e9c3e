package com.calnelor.pinhappy.bean;

/**
 * Response model pairing an int code with a single int data value.
 */
public class IntegerBean {

    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
