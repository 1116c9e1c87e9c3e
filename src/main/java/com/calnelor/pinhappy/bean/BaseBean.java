package com.calnelor.pinhappy.bean;

/**
 * Minimal response model: numeric code, message and an ok flag.
 */
public class BaseBean {

    private int code;
    private String message;
    private boolean ok;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isOk() {
        return ok;
    }
}
