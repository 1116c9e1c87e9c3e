// Stand-in for the one-click-login SDK (not available here): its login manager. Pre-fetch succeeds when the SIM's number
// is set up (system property "pinhappy.oneclick.phone"); the login page (no UI in the stand-in) runs the tree's
// CarrierAuthManager against the carrier SDK stand-ins and hands its {"token": ...} to the login listener with 1000.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.auth.CarrierAuthManager;
import com.chuanglan.shanyan_sdk.auth.InitManager;
import com.chuanglan.shanyan_sdk.database.ReportStore;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.utils.OperatorUtils;
import com.chuanglan.shanyan_sdk.utils.ResultUtils;
import com.cmic.sso.sdk.auth.AuthnHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String appId;
    private volatile boolean preFetched;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    // init
    public void init(Context ctx, String appId, InitListener listener) {
        context = ctx.getApplicationContext();
        this.appId = appId;
        InitManager.getInstance().setup(context, appId, listener);
        long startTimes = SystemClock.uptimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        executor.execute(() -> InitManager.getInstance().startInit(0, startTimes, elapsedRealtime));
    }

    // pre-fetch the number
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        executor.execute(() -> {
            int code;
            String result;
            if (SdkState.initState.get() != 2) {
                code = 1014;
                result = ResultUtils.formatResult(code, "未初始化", "未初始化");
            } else if (TextUtils.isEmpty(System.getProperty("pinhappy.oneclick.phone"))) {
                code = 1023;
                result = ResultUtils.formatResult(code, "预取号失败", "未识别到本机号码");
            } else {
                preFetched = true;
                code = 1022;
                result = ResultUtils.formatResult(code, "预取号成功", "预取号成功");
            }
            if (context != null) {
                ReportStore.add(context, code, OperatorUtils.getOperatorName(context));
            }
            main.post(() -> listener.getPhoneInfoStatus(code, result));
        });
    }

    // pre-fetch succeeded
    public boolean getPreIntStatus() {
        return preFetched;
    }

    // login page config (portrait, landscape)
    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    // open the login page
    public void openLoginAuth(boolean finishFlag, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (context == null) {
            openListener.getOpenLoginAuthStatus(1014, ResultUtils.formatResult(1014, "未初始化", "未初始化"));
            return;
        }
        // The configs kept by setAuthThemeConfig are never read here, while the SDK builds its
        // login page from them.
        openListener.getOpenLoginAuthStatus(1000, ResultUtils.formatResult(1000, "授权页拉起成功", "授权页拉起成功"));
        CarrierAuthManager manager = CarrierAuthManager.getInstance();
        manager.init(context, AuthnHelper.getInstance(context), appId);
        manager.setListener(new CarrierAuthManager.AuthListener() {
            @Override
            public void onToken(int errcode, String errMsg, String accessCode, String operatorType, long authTimes, long startTimes, long elapsedRealtime) {
                finish(loginListener, 1000, errMsg, accessCode);
            }

            @Override
            public void onResult(int code, String operatorType, String msg, int reportParams, String innerCode, String innerDesc, long taskEndTime, long startTimes, long elapsedRealtime) {
                finish(loginListener, code, operatorType, msg);
            }

            @Override
            public void onStart() {
            }
        });
        manager.startAuthAsync(executor, SystemClock.uptimeMillis(), SystemClock.elapsedRealtime());
    }

    private void finish(OneKeyLoginListener listener, int code, String operatorType, String result) {
        SdkState.authStarted.set(false);
        ReportStore.add(context, code, operatorType);
        main.post(() -> listener.getOneKeyLoginStatus(code, result));
    }
}
