// Stand-in for the China Mobile auth SDK (not available here): the SIM's number is the system property
// "pinhappy.oneclick.phone"; its token is Base64("oneclick:" + number).
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class AuthnHelper {
    private static AuthnHelper instance;
    private int requestId;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public void mobileAuth(String appId, String appKey, TokenListener listener) {
        String phone = System.getProperty("pinhappy.oneclick.phone");
        JSONObject result = new JSONObject();
        try {
            if (TextUtils.isEmpty(phone)) {
                result.put("resultCode", 200010).put("desc", "无法识别sim卡或没有sim卡");
            } else {
                result.put("resultCode", 103000).put("desc", "成功")
                        .put("token", Base64.encodeToString(("oneclick:" + phone).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
        } catch (Exception ignored) {
        }
        // The listener runs at once on the caller's thread, while the China Mobile SDK answers
        // later, after asking the carrier's server.
        listener.onGetTokenComplete(++requestId, result);
    }
}
