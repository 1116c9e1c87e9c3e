// Stand-in for the ad SDK (not available here): its logger.
package com.bytedance.sdk.openadsdk.utils;

import android.util.Log;

public class i_2 {
    public static boolean l() {
        return true;
    }

    public static void h(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void o(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void d(String tag, String msg, Throwable e) {
        Log.d(tag, msg, e);
    }

    public static void k(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
