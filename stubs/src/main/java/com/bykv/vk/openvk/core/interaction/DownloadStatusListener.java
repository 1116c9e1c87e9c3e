// Stand-in for the ad SDK (not available here): told when a page asks for the ad's download.
package com.bykv.vk.openvk.core.interaction;

public interface DownloadStatusListener {
    void onDownloadStatus(boolean isStartDownload);
}
