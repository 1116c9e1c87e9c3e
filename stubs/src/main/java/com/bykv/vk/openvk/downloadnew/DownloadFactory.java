// Stand-in for the ad SDK (not available here): makes the download handler of an ad.
package com.bykv.vk.openvk.downloadnew;

import android.content.Context;

import com.bykv.vk.openvk.core.model.MaterialMeta;
import com.bykv.vk.openvk.downloadnew.core.DownloadHandler;
import com.bykv.vk.openvk.downloadnew.impl.NativeDownloadHandler;

public class DownloadFactory {
    public static DownloadHandler createForUrl(Context context, String url, MaterialMeta meta, String eventTag) {
        return new NativeDownloadHandler(context, url, meta != null && meta.getAppInfo() != null ? meta.getAppInfo().getAppName() : null);
    }

    public static DownloadHandler create(Context context, MaterialMeta meta, String eventTag) {
        MaterialMeta.AppInfo app = meta.getAppInfo();
        return new NativeDownloadHandler(context, app != null ? app.getDownloadUrl() : null, app != null ? app.getAppName() : null);
    }
}
