// Stand-in for the ad SDK (not available here): resource ids by name.
package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;

public class p {
    public static int g(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int h(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
