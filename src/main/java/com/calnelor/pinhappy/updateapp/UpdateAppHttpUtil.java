/*
 * Performs the update library's file download with OkHttp, streaming the body into path/fileName.
 * onBefore runs directly on the caller's thread before the request is queued. After that, every
 * result is posted to the main thread through the handler: either onError, or progress updates
 * followed by onResponse with the saved file.
 */
package com.calnelor.pinhappy.updateapp;

import android.os.Handler;
import android.os.Looper;

import com.vector.update.HttpManager;
import com.calnelor.pinhappy.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 更新库使用的网络请求（OkHttp），回调在主线程
 */
public class UpdateAppHttpUtil implements HttpManager {
    /**
     * One static client is shared by all instances, so its connection pool and threads are reused
     * across downloads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        callback.onBefore();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onError("下载失败：" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An HTTP error status is reported with its code, and no file is written.
                if (!response.isSuccessful()) {
                    response.close();
                    handler.post(() -> callback.onError("下载失败：" + response.code()));
                    return;
                }
                File file = new File(path, fileName);
                ResponseBody body = response.body();
                long total = body.contentLength();
                long sum = 0;
                int lastPercent = -1;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        // Progress is posted only when the whole percent changes. A 2,000,000 byte
                        // file posts about 101 times rather than once per 8 KB read. With an
                        // unknown length (contentLength -1) the percent stays 0, so a single 0
                        // update is posted.
                        int percent = total > 0 ? (int) (sum * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            float progress = percent / 100f;
                            handler.post(() -> callback.onProgress(progress, total));
                        }
                    }
                } catch (IOException e) {
                    LogUtils.e("ghh", "下载安装包异常" + e.toString());
                    handler.post(() -> callback.onError("下载失败：" + e.getMessage()));
                    return;
                }
                handler.post(() -> callback.onResponse(file));
            }
        });
    }
}
