// Stand-in for the ad SDK (not available here): download of an ad's app.
package com.bykv.vk.openvk.downloadnew.core;

import com.bykv.vk.openvk.TTAppDownloadListener;

public interface DownloadHandler {
    void handleClick();

    void startDownload();

    void setAppDownloadListener(TTAppDownloadListener listener);
}
