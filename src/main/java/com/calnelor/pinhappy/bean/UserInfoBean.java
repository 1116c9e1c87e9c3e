/*
 * User-info response model with an int code and a data object holding the receiver name, phone,
 * address, address detail, account and two guide progress ints.
 */
package com.calnelor.pinhappy.bean;

import java.io.Serializable;

public class UserInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable so the whole user record can be passed in Intents.
     */
    public static class DataBean implements Serializable {

        private String name;
        private String receivePhone;
        private String address;
        private String addressDetail;
        private String aliAccount;
        private int guideStatus;
        private int guideStep;

        public String getName() {
            return name;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getAliAccount() {
            return aliAccount;
        }

        public int getGuideStatus() {
            return guideStatus;
        }

        public int getGuideStep() {
            return guideStep;
        }
    }
}
