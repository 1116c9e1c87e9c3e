// Stand-in for the ad SDK (not available here): starts an activity, false when it can't.
package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;
import android.content.Intent;

public class a {
    public static boolean a(Context context, Intent intent, Object callback) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
