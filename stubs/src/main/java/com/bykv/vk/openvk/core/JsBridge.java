// Stand-in for the ad SDK (not available here): a playable page's JS bridge; the stand-in registers no JS interface,
// so the page sends no reward/focus/template data and the bridge keeps nothing.
package com.bykv.vk.openvk.core;

import android.content.Context;

import com.bykv.vk.openvk.core.interaction.DownloadStatusListener;
import com.bykv.vk.openvk.core.model.MaterialMeta;
import com.bykv.vk.openvk.core.widget.webview.SSWebView;
import com.bykv.vk.openvk.event.TemplateDataListener;
import com.bykv.vk.openvk.listener.FocusListener;
import com.bykv.vk.openvk.listener.RewardListener;

import java.util.List;

public class JsBridge {
    public JsBridge(Context context) {
    }

    public JsBridge setWebView(SSWebView webView) {
        return this;
    }

    public JsBridge setContentWebView(SSWebView webView) {
        return this;
    }

    public JsBridge setMaterialMeta(MaterialMeta meta) {
        return this;
    }

    public JsBridge setMaterialMetaList(List<MaterialMeta> metas) {
        return this;
    }

    public JsBridge setAdId(String adId) {
        return this;
    }

    public JsBridge setLogExtra(String logExtra) {
        return this;
    }

    public JsBridge setSource(int source) {
        return this;
    }

    public JsBridge setDownloadStatusListener(DownloadStatusListener listener) {
        return this;
    }

    public JsBridge setFocusListener(FocusListener listener) {
        return this;
    }

    public JsBridge setIsPlayable(boolean playable) {
        return this;
    }

    public JsBridge setRewardListener(RewardListener listener) {
        return this;
    }

    public JsBridge setTemplateDataListener(TemplateDataListener listener) {
        return this;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
