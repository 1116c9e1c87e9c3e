/*
 * A thin alias that converts dp to pixels with the rounding in AbScreenUtils.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;

public class DeviceUtils {
    public static int dpTopx(Context context, int dp) {
        return AbScreenUtils.dp2px(context, dp);
    }
}
