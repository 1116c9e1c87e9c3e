// Stand-in for the ad SDK (not available here): material JSON -> MaterialMeta.
package com.bykv.vk.openvk.core;

import com.bykv.vk.openvk.core.model.MaterialMeta;

import org.json.JSONObject;

public class MaterialParser {
    public static MaterialMeta parse(JSONObject json) {
        return json == null ? null : new MaterialMeta(json);
    }
}
