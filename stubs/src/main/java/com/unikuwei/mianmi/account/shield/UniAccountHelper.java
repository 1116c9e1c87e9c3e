// Stand-in for the China Unicom (wo) auth SDK (not available here): the SIM's number is the system property
// "pinhappy.oneclick.phone"; its access code is Base64("oneclick:" + number).
package com.unikuwei.mianmi.account.shield;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class UniAccountHelper {
    private static final UniAccountHelper INSTANCE = new UniAccountHelper();
    private Context context;

    public static UniAccountHelper getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, String clientId, String clientSecret) {
        this.context = context;
        return true;
    }

    public void mobileAuth(int timeoutMs, ResultListener listener) {
        String phone = System.getProperty("pinhappy.oneclick.phone");
        JSONObject result = new JSONObject();
        try {
            if (context == null) {
                result.put("resultCode", 1).put("resultMsg", "SDK未初始化");
            } else if (TextUtils.isEmpty(phone)) {
                result.put("resultCode", 1).put("resultMsg", "未识别到本机号码");
            } else {
                String code = Base64.encodeToString(("oneclick:" + phone).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                result.put("resultCode", 0).put("resultMsg", "成功").put("resultData", new JSONObject().put("accessCode", code).toString());
            }
        } catch (Exception ignored) {
        }
        listener.onResult(result.toString());
    }
}
