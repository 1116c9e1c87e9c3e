/*
 * Looks up the platform status_bar_height dimension in pixels, returning 0 when the resource is
 * not found.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;

public class StatusBarUtil {
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
