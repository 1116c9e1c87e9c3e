// Stand-in for the ad SDK (not available here): the playable page URL of a material.
package com.bykv.vk.openvk.core.model;

import org.json.JSONObject;

public class PlayableHelper {
    public static String getPlayableUrl(MaterialMeta meta) {
        JSONObject playable = meta == null ? null : meta.getPlayable();
        return playable == null ? null : playable.optString("playable_url", null);
    }
}
