// Stand-in for the ad SDK (not available here): init config.
package com.bykv.vk.openvk;

public class TTVfConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTVfConfig build() {
            return new TTVfConfig();
        }
    }
}
