/*
 * Screen helpers for dp conversion, screen width and toasts.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;

public class AbScreenUtils {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void showToast(Context context, String msg) {
        ToastUtils.showMessage(context, msg);
    }
}
