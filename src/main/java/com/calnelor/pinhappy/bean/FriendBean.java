package com.calnelor.pinhappy.bean;

import java.util.List;

/**
 * Response model with a code and a list of Friend entries, each exposing only a phone string.
 */
public class FriendBean {

    private int code;
    private List<Friend> data;

    public int getCode() {
        return code;
    }

    public List<Friend> getData() {
        return data;
    }

    public static class Friend {

        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
