// Stand-in for the China Unicom auth SDK (not available here): the SIM's number is the system property
// "pinhappy.oneclick.phone"; its access code is Base64("oneclick:" + number).
package com.sdk.mobile.manager.oauth.cucc;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.sdk.base.api.CallBack;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class OauthManager {
    private static OauthManager instance;

    public static synchronized OauthManager getInstance(Context context) {
        if (instance == null) {
            instance = new OauthManager();
        }
        return instance;
    }

    public void getAuthoriseCode(int timeoutSeconds, CallBack<Object> callBack) {
        String seq = UUID.randomUUID().toString();
        String phone = System.getProperty("pinhappy.oneclick.phone");
        if (TextUtils.isEmpty(phone)) {
            callBack.onFailed(1, 302001, "未识别到本机号码", seq);
            return;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("accessCode", Base64.encodeToString(("oneclick:" + phone).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        } catch (Exception ignored) {
        }
        callBack.onSuccess(0, "成功", 0, response, seq);
    }
}
