/*
 * Derives a file name from a download URL and supplies a folder under external storage to save
 * into, creating that folder when it is absent.
 */
package com.calnelor.pinhappy.updateapp;

import android.os.Environment;

import java.io.File;

public class DownloadHelper {

    public static String getUrlFileName(String url) {
       // Keeps the text after the last slash: a/b/app.apk gives app.apk; no slash gives the whole
       // url, and a trailing slash gives an empty string.
       return  url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 获取下载的文件的parent file
     *
     * @return
     */
    public static File getDownloadParentFile() {
        String dirDownload = "UpdateDemo";
        File appDir = new File(Environment.getExternalStorageDirectory(), dirDownload);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        return appDir;
    }

    public static String getDownloadParentFilePath(){
        return getDownloadParentFile().getPath();
    }

}
