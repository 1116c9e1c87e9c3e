// Stand-in for the ad SDK (not available here): ad manager handed out by TTVfSdk.
package com.bykv.vk.openvk;

import android.content.Context;

public class TTVfManager {
    public TTVfNative createVfNative(Context context) {
        return new TTVfNative(context);
    }
}
