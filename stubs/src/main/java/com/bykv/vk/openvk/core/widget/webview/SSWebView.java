// Stand-in for the ad SDK (not available here): the SDK's web view.
package com.bykv.vk.openvk.core.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SSWebView extends WebView {
    public SSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
