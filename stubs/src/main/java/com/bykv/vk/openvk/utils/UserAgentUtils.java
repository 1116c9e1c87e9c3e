// Stand-in for the ad SDK (not available here): user agent of ad pages.
package com.bykv.vk.openvk.utils;

import android.webkit.WebView;

public class UserAgentUtils {
    public static String getUserAgent(WebView webView, int sdkVersion) {
        return webView.getSettings().getUserAgentString() + " open_sdk/" + sdkVersion;
    }
}
