/*
 * Response model with a status code, a message and a list of entries, each holding a name and a
 * detail URL.
 */
package com.calnelor.pinhappy.bean;

import java.io.Serializable;
import java.util.List;

public class AgreementBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so entries can be put where a Serializable is required, such as Intent extras.
     */
    public static class DataBean implements Serializable {

        private String name;
        private String detailUrl;

        public String getName() {
            return name;
        }

        public String getDetailUrl() {
            return detailUrl;
        }
    }
}
