/*
 * Logging wrappers that write through android.util.Log only while the static debug flag is true,
 * which it is until setDebug(false). Messages pass through String.valueOf, so null logs as the
 * text null.
 */
package com.calnelor.pinhappy.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";
    private static boolean debug = true;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void v(String msg) {
        if (debug) Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (debug) Log.e(tag, String.valueOf(msg));
    }
}
