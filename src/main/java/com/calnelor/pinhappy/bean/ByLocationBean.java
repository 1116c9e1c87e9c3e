/*
 * Response model with a code and a list of entries. Each entry has an id, name, image URL, jump
 * type and jump URL.
 */
package com.calnelor.pinhappy.bean;

import java.util.List;

public class ByLocationBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Fields are exposed read-only; the jump type is an int, and its meaning is left to the code
     * that reads it.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String imgUrl;
        private int jumpType;
        private String jumpUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
