/*
 * Returns true only for a non-null activity that is neither finishing nor destroyed, otherwise
 * false.
 */
package com.calnelor.pinhappy.util;

import android.app.Activity;

public class ActivityUtil {

    /**
     * 该activity是否可用（未结束且未销毁）
     */
    public static boolean isUsable(Activity activity) {
        boolean ret = false;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ret = true;
        }
        return ret;
    }
}
