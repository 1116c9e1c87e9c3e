// Stand-in for the ad SDK (not available here): ad events go to the log (no ad server here).
package com.bykv.vk.openvk.event;

import android.content.Context;
import android.util.Log;

import com.bykv.vk.openvk.core.model.MaterialMeta;

import org.json.JSONObject;

import java.util.Map;

public class EventReporter {
    private static final String TAG = "AdEvent";

    public static void report(Context context, MaterialMeta meta, String tag, String label, JSONObject extra) {
        Log.d(TAG, tag + " " + label + " ad=" + (meta != null ? meta.getAdId() : null) + " " + extra);
    }

    public static void reportWithExtra(Context context, MaterialMeta meta, String tag, String label, Map<String, Object> extra) {
        Log.d(TAG, tag + " " + label + " ad=" + (meta != null ? meta.getAdId() : null) + " " + extra);
    }

    public static class GeckoStats {
        public static void reportHitRate(int hits, int total, MaterialMeta meta) {
            Log.d(TAG, "gecko hit " + hits + "/" + total + " ad=" + (meta != null ? meta.getAdId() : null));
        }
    }
}
