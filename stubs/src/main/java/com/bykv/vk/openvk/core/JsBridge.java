// Stand-in for the ad SDK (not available here): holds what a playable page's JS bridge works with; the stand-in
// registers no JS interface, so the page sends no reward/focus/template data.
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
    private final Context context;
    private SSWebView webView;
    private SSWebView contentWebView;
    private MaterialMeta materialMeta;
    private List<MaterialMeta> materialMetaList;
    private String adId;
    private String logExtra;
    private int source;
    private boolean playable;
    private boolean active;
    private DownloadStatusListener downloadStatusListener;
    private FocusListener focusListener;
    private RewardListener rewardListener;
    private TemplateDataListener templateDataListener;

    public JsBridge(Context context) {
        this.context = context;
    }

    public JsBridge setWebView(SSWebView webView) {
        this.webView = webView;
        return this;
    }

    public JsBridge setContentWebView(SSWebView webView) {
        this.contentWebView = webView;
        return this;
    }

    public JsBridge setMaterialMeta(MaterialMeta meta) {
        this.materialMeta = meta;
        return this;
    }

    public JsBridge setMaterialMetaList(List<MaterialMeta> metas) {
        this.materialMetaList = metas;
        return this;
    }

    public JsBridge setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public JsBridge setLogExtra(String logExtra) {
        this.logExtra = logExtra;
        return this;
    }

    public JsBridge setSource(int source) {
        this.source = source;
        return this;
    }

    public JsBridge setDownloadStatusListener(DownloadStatusListener listener) {
        this.downloadStatusListener = listener;
        return this;
    }

    public JsBridge setFocusListener(FocusListener listener) {
        this.focusListener = listener;
        return this;
    }

    public JsBridge setIsPlayable(boolean playable) {
        this.playable = playable;
        return this;
    }

    public JsBridge setRewardListener(RewardListener listener) {
        this.rewardListener = listener;
        return this;
    }

    public JsBridge setTemplateDataListener(TemplateDataListener listener) {
        this.templateDataListener = listener;
        return this;
    }

    public void onResume() {
        active = true;
    }

    public void onPause() {
        active = false;
    }

    public void onDestroy() {
        active = false;
        webView = null;
        contentWebView = null;
    }
}
