/*
 * Reads package facts for the running app through the PackageManager: the version name, the
 * version code and a manifest meta-data string, plus a readable label for the device's Android API
 * level. The methods do not depend on each other, and failures give null, -1 or "none" rather than
 * exceptions.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.calnelor.pinhappy.application.YouXinApplication;

public class AppVersionInfoUtils {

    /**
     * 获取当前应用的版本名
     */
    public static String getVersionName() {
        // Uses the application singleton, so the caller does not pass a context here.
        String versionName = null;
        PackageManager pm = YouXinApplication.getInstance().getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(YouXinApplication.getInstance().getPackageName(), 0);
            versionName = packageInfo.versionName;// 获取 版本名
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * 获取版本号
     * 唯一控制标 ，区别于versionName
     */
    public static int getVersionCode(Context mContext) {
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            // From API 28 the long version code is used, and casting it to int keeps only its low
            // 32 bits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LogUtils.e("banbenhao", info.getLongVersionCode() + "");
                return (int) info.getLongVersionCode();
            } else {
                return info.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取设备上安卓系统的版本
     */
    public static String getAndroidSdkVersion() {
        int sdkInt = 0;
        try {
            sdkInt = Build.VERSION.SDK_INT;
        } catch (NumberFormatException e) {
            LogUtils.e("ghh", e.toString());
        }

        String sdk;
        // Maps the API level to a release label, for example level 28 (P) gives "9.0" and level 30
        // (R) gives "11", while levels below 16 or above 30 give "none".
        switch (sdkInt) {
            case Build.VERSION_CODES.JELLY_BEAN:
                sdk = "4.1X";
                break;
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
                sdk = "4.2X";
                break;
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                sdk = "4.3X";
                break;
            case Build.VERSION_CODES.KITKAT:
                sdk = "4.4";
                break;
            case Build.VERSION_CODES.KITKAT_WATCH:
                sdk = "4.4W";
                break;
            case Build.VERSION_CODES.LOLLIPOP:
                sdk = "5.0";
                break;
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                sdk = "5.1";
                break;
            case Build.VERSION_CODES.M:
                sdk = "6.0";
                break;
            case Build.VERSION_CODES.N:
                sdk = "7.0";
                break;
            case Build.VERSION_CODES.N_MR1:
                sdk = "7.1.1";
                break;
            case Build.VERSION_CODES.O:
                sdk = "8.0";
                break;
            case Build.VERSION_CODES.O_MR1:
                sdk = "8.1";
                break;
            case Build.VERSION_CODES.P:
                sdk = "9.0";
                break;
            case Build.VERSION_CODES.Q:
                sdk = "10";
                break;
            case Build.VERSION_CODES.R:
                sdk = "11";
                break;
            default:
                sdk = "none";
                break;
        }
        return sdk;
    }

    /**
     * 获取清单文件meta-data中指定key的数据
     */
    public static String getAppMetaData(String appMetaKey) {
        // Null or empty keys return null without querying the package manager.
        if (TextUtils.isEmpty(appMetaKey)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = YouXinApplication.getInstance().getPackageManager();
            if (packageManager != null) {
                // GET_META_DATA is needed, or the metaData bundle would not be filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(YouXinApplication.getInstance().getPackageName(),
                        PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        // Stays null when the manifest has no meta-data or lacks this key.
                        resultData = metaData.getString(appMetaKey);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }
}
