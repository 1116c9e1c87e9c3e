package com.calnelor.pinhappy.bean;

/**
 * Model with an ok flag and a data object holding a switch, an ad type and a user type. All three
 * are strings.
 */
public class queryAdvertisementBean {

    private boolean ok;
    private DataBean data;

    public boolean isOk() {
        return ok;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String switchOn;
        private String adType;
        private String userType;

        public String getSwitchOn() {
            return switchOn;
        }

        public String getAdType() {
            return adType;
        }

        public String getUserType() {
            return userType;
        }
    }
}
