/*
 * Gives device and process information: build fields, a device identifier, the current process
 * name, and whether the app's main process is in the foreground.
 */
package com.calnelor.pinhappy.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;

public class SystemUtil {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    //无READ_PHONE_STATE权限或Android 10以上取不到IMEI时用ANDROID_ID
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // A SecurityException or any other failure here is swallowed and leaves imei null,
                // which triggers the ANDROID_ID fallback below.
                imei = tm.getDeviceId();
            }
        } catch (Exception ignored) {
        }
        if (StringUtils.isEmpty(imei)) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Never returns null: an empty string is used when ANDROID_ID is also unavailable.
        return imei == null ? "" : imei;
    }

    public static String getProcessName(Context context) {
        // API 28 added Application.getProcessName, which needs no system service. Older versions
        // search the running process list.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        return getProcessNameByPid(context);
    }

    //当前进程名（按pid查找）
    public static String getProcessNameByPid(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // null when the activity service or its list is unavailable, or when no entry matches this
        // pid.
        return null;
    }

    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                // Only the process named exactly after the package is checked. Any importance
                // other than foreground counts as background.
                if (info.processName.equals(context.getPackageName())) {
                    return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // If that process is not in the list, the app is reported as not in the background.
        return false;
    }
}
