// Stand-in for the one-click-login SDK (not available here): result JSON handed to the app's listeners.
package com.chuanglan.shanyan_sdk.utils;

import org.json.JSONObject;

public class ResultUtils {
    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    public static String formatResult(int innerCode, String innerDesc, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("innerCode", innerCode).put("innerDesc", innerDesc).put("message", message);
        } catch (Exception ignored) {
        }
        return json.toString();
    }
}
