package com.calnelor.pinhappy.util;

import android.content.Context;

public class DeviceUtils {
    public static int dpTopx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
