// Stand-in for the one-click-login SDK (not available here): login page config (title, button text, app agreements).
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
    private String navText;
    private String logBtnText;
    private String privacyOneName;
    private String privacyOneUrl;
    private String privacyTwoName;
    private String privacyTwoUrl;

    /**
     * Only these four settings exist here; the SDK's builder also sets colours, logos and sizes of
     * the login page.
     */
    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.privacyOneName = name;
            config.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.privacyTwoName = name;
            config.privacyTwoUrl = url;
            return this;
        }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
