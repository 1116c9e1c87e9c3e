// Stand-in for the ad SDK (not available here): web view teardown.
package com.bykv.vk.openvk.core;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebViewHelper {
    public static void detach(Context context, WebView webView) {
        if (webView != null && webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
    }

    public static void destroy(WebView webView) {
        if (webView != null) {
            webView.destroy();
        }
    }
}
