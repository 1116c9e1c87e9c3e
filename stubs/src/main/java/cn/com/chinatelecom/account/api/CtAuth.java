// Stand-in for the China Telecom account SDK (not available here): pre-login answers for the SIM's number (system
// property "pinhappy.oneclick.phone", token Base64("oneclick:" + number)) and reports each request through the tree's
// app.telemetry.ReportUploader.
package cn.com.chinatelecom.account.api;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import app.telemetry.ReportUploader;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

public class CtAuth {
    private static final CtAuth INSTANCE = new CtAuth();
    private Context context;
    private String appId;

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public void requestPreLogin(CtSetting setting, ResultListener listener) {
        long start = SystemClock.uptimeMillis();
        // Unlike the carrier SDK, which obtains the number through the mobile network, this stub
        // reads it from a system property and answers synchronously, ignoring the CtSetting
        // timeouts.
        String phone = System.getProperty("pinhappy.oneclick.phone");
        JSONObject result = new JSONObject();
        try {
            if (context == null) {
                result.put("result", 80000).put("msg", "SDK未初始化");
            } else if (TextUtils.isEmpty(phone)) {
                result.put("result", 80800).put("msg", "未识别到本机号码");
            } else {
                result.put("result", 0).put("msg", "成功").put("data", new JSONObject()
                        .put("accessCode", Base64.encodeToString(("oneclick:" + phone).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))
                        .put("gwAuth", UUID.randomUUID().toString())
                        .put("number", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4)));
            }
            if (context != null) {
                JSONObject entry = new JSONObject().put("api", "preLogin").put("ap", appId).put("rt", result.getInt("result"))
                        .put("ts", System.currentTimeMillis()).put("cost", SystemClock.uptimeMillis() - start);
                ReportUploader.report(context, Collections.singletonList(entry.toString()));
            }
        } catch (Exception ignored) {
        }
        listener.onResult(result.toString());
    }
}
