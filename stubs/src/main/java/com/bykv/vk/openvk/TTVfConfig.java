// Stand-in for the ad SDK (not available here): init config.
package com.bykv.vk.openvk;

public class TTVfConfig {
    private final String appId;

    private TTVfConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTVfConfig build() {
            return new TTVfConfig(appId);
        }
    }
}
