/*
 * Reacts to the system's download-complete broadcast by asking DownloadManager for the finished
 * file's content Uri and opening it with an APK install intent. Any other broadcast, or a null
 * intent, is ignored, and a failure to start the installer is only logged.
 */
package com.calnelor.pinhappy.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calnelor.pinhappy.util.LogUtils;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
//获得下载ID
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager downloadManager = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
//获得文件存储路径，这里返回的是uri
        Uri downloadFileUri = downloadManager.getUriForDownloadedFile(downloadId);
        String mimeString = "application/vnd.android.package-archive";
        // getUriForDownloadedFile gives null when the download did not finish successfully, so no
        // installer is started.
        if (downloadFileUri != null) {
            try {
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setDataAndType(downloadFileUri, mimeString);
                // Lets the installer read the content Uri without holding its own storage
                // permission.
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // 从非Activity的Context启动需要新任务
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(installIntent);
            }catch (Exception e){
                LogUtils.e("ghh", e.toString());
            }
        }
    }
}
