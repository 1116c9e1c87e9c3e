// Stand-in for the ad SDK (not available here): the SDK's web chrome client.
package com.bykv.vk.openvk.core.widget.webview;

import android.webkit.WebChromeClient;

import com.bykv.vk.openvk.core.JsBridge;

public class SSWebChromeClient extends WebChromeClient {
    public SSWebChromeClient(JsBridge jsBridge, Object webTrack) {
    }
}
