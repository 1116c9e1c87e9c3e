// Stand-in for the ad SDK (not available here): downloads an ad's app with the system DownloadManager.
package com.bykv.vk.openvk.downloadnew.impl;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.downloadnew.core.DownloadHandler;

public class NativeDownloadHandler implements DownloadHandler {
    private final Context context;
    private final String url;
    private final String appName;
    private TTAppDownloadListener listener;
    private boolean started;

    public NativeDownloadHandler(Context context, String url, String appName) {
        this.context = context;
        this.url = url;
        this.appName = appName;
    }

    public void setFromPlayable(boolean fromPlayable) {
    }

    @Override
    public void handleClick() {
        startDownload();
    }

    @Override
    public void startDownload() {
        if (started || TextUtils.isEmpty(url)) {
            return;
        }
        started = true;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)).setTitle(appName);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        if (listener != null) {
            listener.onDownloadActive(0, 0, Uri.parse(url).getLastPathSegment(), appName);
        }
    }

    @Override
    public void setAppDownloadListener(TTAppDownloadListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onIdle();
        }
    }
}
