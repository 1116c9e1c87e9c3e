// Stand-in for the one-click-login SDK (not available here): texts from carrier replies.
package com.chuanglan.shanyan_sdk.utils;

import org.json.JSONObject;

public class ResponseParser {
    public static String messageOf(String result) {
        try {
            return new JSONObject(result).optString("msg", result);
        } catch (Exception e) {
            return result;
        }
    }

    public static String descriptionOf(JSONObject json) {
        return json.optString("desc");
    }

    public static String reasonOf(JSONObject json) {
        return json.optString("resultCode") + " " + json.optString("desc");
    }
}
