// Stand-in for the ad SDK (not available here): material helpers.
package com.bykv.vk.openvk.utils;

import com.bykv.vk.openvk.core.model.MaterialMeta;

import org.json.JSONObject;

public class AdUtils {
    // The slot code id ("rit") carried in an ad's log extra.
    public static String getCodeId(String logExtra) {
        try {
            return new JSONObject(logExtra).optString("rit");
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isPlayableMaterial(MaterialMeta meta) {
        return MaterialMeta.supportsPlayable(meta);
    }
}
