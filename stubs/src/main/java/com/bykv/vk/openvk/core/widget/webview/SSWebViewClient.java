// Stand-in for the ad SDK (not available here): the SDK's web view client.
package com.bykv.vk.openvk.core.widget.webview;

import android.content.Context;
import android.webkit.WebViewClient;

import com.bykv.vk.openvk.core.JsBridge;

public class SSWebViewClient extends WebViewClient {
    public SSWebViewClient(Context context, JsBridge jsBridge, String adId, Object webTrack) {
    }
}
