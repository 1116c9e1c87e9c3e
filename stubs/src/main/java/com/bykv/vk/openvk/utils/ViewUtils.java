// Stand-in for the ad SDK (not available here): view helpers; screenshots go to the event log.
package com.bykv.vk.openvk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bykv.vk.openvk.core.model.MaterialMeta;
import com.bykv.vk.openvk.event.EventReporter;

import org.json.JSONObject;

public class ViewUtils {
    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static Bitmap captureBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void reportScreenshot(Context context, MaterialMeta meta, String tag, String label, Bitmap bitmap, boolean upload, int type) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("width", bitmap.getWidth()).put("height", bitmap.getHeight()).put("type", type);
        } catch (Exception ignored) {
        }
        EventReporter.report(context, meta, tag, label, extra);
    }
}
