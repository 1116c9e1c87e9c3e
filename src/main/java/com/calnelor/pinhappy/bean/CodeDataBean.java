package com.calnelor.pinhappy.bean;

/**
 * Response model whose code is a String, unlike the int code in BaseBean.
 */
public class CodeDataBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
