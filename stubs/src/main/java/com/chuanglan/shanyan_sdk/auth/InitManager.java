// Stand-in for the one-click-login SDK (not available here): init keeps the app id as the SDK's config, starts the
// telecom SDK and runs an auth that was waiting for init.
package com.chuanglan.shanyan_sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.com.chinatelecom.account.api.CtAuth;

import com.chuanglan.shanyan_sdk.SdkState;
import com.chuanglan.shanyan_sdk.database.ReportStore;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.utils.OperatorUtils;
import com.chuanglan.shanyan_sdk.utils.PreferenceUtils;
import com.chuanglan.shanyan_sdk.utils.ResultUtils;

import java.util.UUID;

public class InitManager {
    private static final InitManager INSTANCE = new InitManager();
    private Context context;
    private String appId;
    private InitListener listener;

    public static InitManager getInstance() {
        return INSTANCE;
    }

    public void setup(Context context, String appId, InitListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void startInit(int processName, long startTimes, long elapsedRealtime) {
        SdkState.initState.set(1);
        PreferenceUtils.putString(context, "appId", appId);
        if (PreferenceUtils.getString(context, "uuid", "").isEmpty()) {
            PreferenceUtils.putString(context, "uuid", UUID.randomUUID().toString().replace("-", ""));
            PreferenceUtils.putString(context, "DID", UUID.randomUUID().toString().replace("-", ""));
        }
        CtAuth.getInstance().init(context, appId, appId);
        SdkState.initState.set(2);
        ReportStore.add(context, 1022, OperatorUtils.getOperatorName(context));
        if (listener != null) {
            InitListener l = listener;
            new Handler(Looper.getMainLooper()).post(() -> l.getInitStatus(1022, ResultUtils.formatResult(1022, "初始化成功", "初始化成功")));
        }
        if (SdkState.authPending.getAndSet(false)) {
            CarrierAuthManager.getInstance().authByOperator(OperatorUtils.getOperatorType(context), startTimes, elapsedRealtime);
        }
    }
}
