package com.calnelor.pinhappy.bean;

import java.io.Serializable;

/**
 * Response model with a String code and a data object holding one named parameter, oneYuan.
 */
public class SysParamsBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private ParamBean oneYuan;

        public ParamBean getOneYuan() {
            return oneYuan;
        }

        public static class ParamBean implements Serializable {

            /**
             * The value is kept as a string; callers convert it if they need a number.
             */
            private String paramValue;

            public String getParamValue() {
                return paramValue;
            }
        }
    }
}
