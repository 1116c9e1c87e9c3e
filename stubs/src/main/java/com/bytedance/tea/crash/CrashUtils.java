// Stand-in for the crash SDK (not available here): its logger.
package com.bytedance.tea.crash;

import android.util.Log;

public class CrashUtils {
    public static class Logger {
        public static void log(String msg) {
            Log.d("TeaCrash", msg);
        }
    }
}
