/*
 * Update-check response model with a String code and a data object. Every data field, including
 * isUpdate, is a String.
 */
package com.calnelor.pinhappy.bean;

public class UpdateVersionBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A string, not a boolean, so callers must compare its text to decide.
         */
        private String isUpdate;
        private String platform;
        private String newestVersion;
        private String updateDoc;
        private String downloadUrl;

        public String getIsUpdate() {
            return isUpdate;
        }

        public String getPlatform() {
            return platform;
        }

        public String getNewestVersion() {
            return newestVersion;
        }

        public String getUpdateDoc() {
            return updateDoc;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
