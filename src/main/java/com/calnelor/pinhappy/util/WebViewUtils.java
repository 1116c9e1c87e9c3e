/*
 * Applies one fixed set of WebView settings. It turns on JavaScript with automatic window opening,
 * DOM storage, database and file access, and a wide viewport in overview mode, and it turns zoom
 * off and allows mixed content. The cache mode is chosen once, at call time: normal loading when
 * NetUtils reports a network, otherwise cached copies first, even stale ones.
 */
package com.calnelor.pinhappy.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewUtils {
    @SuppressLint("SetJavaScriptEnabled")
    public static void setDefaultWebSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(NetUtils.isNetworkAvailable(context) ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
}
