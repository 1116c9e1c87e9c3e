// Stand-in for the ad SDK (not available here): web view settings for ad pages.
package com.bykv.vk.openvk.core.widget.webview;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewConfigurator {
    private boolean cacheEnabled = true;
    private boolean zoomEnabled = true;

    public static WebViewConfigurator with(Context context) {
        return new WebViewConfigurator();
    }

    public WebViewConfigurator setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
        return this;
    }

    public WebViewConfigurator setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
        return this;
    }

    public void apply(WebView webView) {
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setCacheMode(cacheEnabled ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        s.setSupportZoom(zoomEnabled);
        s.setBuiltInZoomControls(zoomEnabled);
    }
}
