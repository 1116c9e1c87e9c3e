/*
 * Login response model with a String code, a message and a data object carrying the token, channel
 * id and type, role and user phone.
 */
package com.calnelor.pinhappy.bean;

import java.io.Serializable;

public class LoginDataBean {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable, so the login data can travel in Intents or Bundles as one object.
     */
    public static class DataBean implements Serializable {

        private String token;
        private String channelId;
        private String channelType;
        private String role;
        private String userPhone;

        public String getToken() {
            return token;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getChannelType() {
            return channelType;
        }

        public String getRole() {
            return role;
        }

        public String getUserPhone() {
            return userPhone;
        }
    }
}
