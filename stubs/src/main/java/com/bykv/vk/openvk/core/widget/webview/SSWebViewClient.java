// Stand-in for the ad SDK (not available here): the SDK's web view client.
package com.bykv.vk.openvk.core.widget.webview;

import android.content.Context;
import android.webkit.WebViewClient;

import com.bykv.vk.openvk.core.JsBridge;

public class SSWebViewClient extends WebViewClient {
    protected final Context context;
    protected final JsBridge jsBridge;
    protected final String adId;

    public SSWebViewClient(Context context, JsBridge jsBridge, String adId, Object webTrack) {
        this.context = context;
        this.jsBridge = jsBridge;
        this.adId = adId;
    }
}
