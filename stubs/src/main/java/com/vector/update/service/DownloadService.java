// Replacement for the UpdateAppManager library (not served): downloads the APK through the bean's
// HttpManager into its target path, reporting start, progress, the finished file or the error.
package com.vector.update.service;

import android.os.Handler;
import android.os.Looper;

import com.vector.update.HttpManager;
import com.vector.update.UpdateAppBean;

import java.io.File;

public class DownloadService {
    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void setMax(long total);

        boolean onFinish(File file);

        boolean onInstallAppAndAppOnForeground(File file);

        void onError(String msg);
    }

    /**
     * A plain static call stands in for the library's DownloadService, which is an Android
     * Service; this one hands the download to the bean's HttpManager and posts each callback to
     * the main thread.
     */
    public static void start(UpdateAppBean bean, DownloadCallback callback) {
        String url = bean.getApkFileUrl();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        Handler main = new Handler(Looper.getMainLooper());
        bean.getHttpManager().download(url, bean.getTargetPath(), fileName, new HttpManager.FileCallback() {
            private long max = -1;

            @Override
            public void onBefore() {
                main.post(callback::onStart);
            }

            @Override
            public void onProgress(float progress, long total) {
                main.post(() -> {
                    if (total != max) {
                        max = total;
                        callback.setMax(total);
                    }
                    callback.onProgress(progress, total);
                });
            }

            @Override
            public void onError(String error) {
                main.post(() -> callback.onError(error));
            }

            @Override
            public void onResponse(File file) {
                main.post(() -> callback.onFinish(file));
            }
        });
    }
}
