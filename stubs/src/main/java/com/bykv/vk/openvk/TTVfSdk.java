// Stand-in for the ad SDK (not available here): init keeps the app context and starts the crash SDK stand-in.
package com.bykv.vk.openvk;

import android.content.Context;

import com.bykv.vk.openvk.core.SdkGlobals;
import com.bytedance.tea.crash.CrashContext;

public class TTVfSdk {
    private static final TTVfManager MANAGER = new TTVfManager();

    public static void init(Context context, TTVfConfig config) {
        SdkGlobals.init(context.getApplicationContext());
        CrashContext.init(context.getApplicationContext());
    }

    public static TTVfManager getVfManager() {
        return MANAGER;
    }
}
