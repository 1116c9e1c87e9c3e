// Replacement for the UpdateAppManager library (not served): starts the download of an update.
package com.vector.update;

import android.content.Context;

import com.vector.update.service.DownloadService;

public class UpdateAppManager {
    public static void download(Context context, UpdateAppBean updateAppBean, DownloadService.DownloadCallback callback) {
        DownloadService.start(updateAppBean, callback);
    }
}
