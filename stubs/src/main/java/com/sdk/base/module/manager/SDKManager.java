// Stand-in for the China Unicom auth SDK (not available here): init; the stand-in needs neither the app's key nor its id.
package com.sdk.base.module.manager;

import android.content.Context;

public class SDKManager {
    public static void init(Context context, String key, String id) {
    }
}
