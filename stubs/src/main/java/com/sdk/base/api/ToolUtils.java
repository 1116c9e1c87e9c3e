// Stand-in for the China Unicom auth SDK (not available here): the stand-in caches no codes, so there is nothing to clear.
package com.sdk.base.api;

import android.content.Context;

public class ToolUtils {
    public static void clearCache(Context context) {
    }
}
