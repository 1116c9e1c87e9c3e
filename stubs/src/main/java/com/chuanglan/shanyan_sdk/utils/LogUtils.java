// Stand-in for the one-click-login SDK (not available here): its logger.
package com.chuanglan.shanyan_sdk.utils;

import android.util.Log;

import java.util.Arrays;

public class LogUtils {
    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    public static void debug(String tag, Object... parts) {
        Log.d(tag, Arrays.toString(parts));
    }
}
