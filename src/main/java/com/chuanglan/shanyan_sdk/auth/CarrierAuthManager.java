/*
 * Obtains a phone-number authentication token from the carrier of the current SIM and hands it, or
 * a coded failure, to one registered listener. The singleton must first receive a Context, an
 * AuthnHelper and a key through init, and a listener through setListener. startAuthAsync runs once
 * on an executor and, depending on SdkState.initState, either starts initialisation, leaves a
 * pending flag, or calls authByOperator. authByOperator picks a carrier channel from the operator
 * type and preference switches, each channel asks its carrier library for an access code, and
 * fetchToken wraps that code in an encrypted body before notifyToken fires. Every failure path
 * ends in reportResult.
 */
package com.chuanglan.shanyan_sdk.auth;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;

import com.chuanglan.shanyan_sdk.SdkState;
import com.chuanglan.shanyan_sdk.utils.CryptoUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils;
import com.chuanglan.shanyan_sdk.utils.OperatorUtils;
import com.chuanglan.shanyan_sdk.utils.PreferenceUtils;
import com.chuanglan.shanyan_sdk.utils.ResponseParser;
import com.chuanglan.shanyan_sdk.utils.ResultUtils;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.sdk.base.api.CallBack;
import com.sdk.base.api.ToolUtils;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;
import com.unikuwei.mianmi.account.shield.ResultListener;
import com.unikuwei.mianmi.account.shield.UniAccountHelper;

import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps per-process state in instance fields, so init and setListener affect every later auth call
 * made through getInstance().
 */
public class CarrierAuthManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile CarrierAuthManager instance = null;

    /**
     * Set only by init; read by every channel and by startAuthAsync, which reports 1014 instead of
     * running when it is still null.
     */
    private Context context;
    /**
     * Used only by the default (mobileAuth) channel, so init must supply it before that channel
     * runs.
     */
    private AuthnHelper authnHelper;
    /**
     * Secret fed to CryptoUtils.hashKey in fetchToken; its hash must be at least 16 characters
     * long, or substring throws and the request ends in a 1014 report.
     */
    private String key;

    // 对外回调接口
    private AuthListener listener;

    /**
     * Callbacks may arrive on whatever thread the carrier library or executor uses, so
     * implementations must not assume the main thread.
     */
    public interface AuthListener {
        // 拿到 token 成功
        void onToken(int errcode, String errMsg,
                     String accessCode, String operatorType,
                     long authTimes,
                     long startTimes, long elapsedRealtime);

        // 上报结果
        void onResult(int code,
                       String operatorType,
                       String msg,
                       int reportParams,
                       String innerCode,
                       String innerDesc,
                       long taskEndTime, long startTimes, long elapsedRealtime);
        /**
         * Fired by authByOperator before any channel is chosen, so every onToken or onResult for a
         * channel follows one onStart.
         */
        void onStart();
    }
    /**
     * Common last step of every channel: turns a carrier access code into the wrapped token string
     * and reports success, or reports 1014 if building or encrypting the body throws. subTp names
     * the channel: "1" mobileAuth, "2" OauthManager, "3" CtAuth, "4" UniAccountHelper.
     */
    private void fetchToken(String operatorType,
                            String token,
                            String gwAuth,
                            String subTp,
                            long startTimes,
                            long elapsedRealtime) {
        // Any exception in this block, including a missing preference value or a too-short key
        // hash, is turned into a 1014 report rather than reaching the carrier callback that called
        // this method.
        try {
            // 普通参数
            String appidKey = PreferenceUtils.getString(context, "appId", "");
            // An accountFlag of "1" puts the appId into the token prefix built below; any other
            // value leaves it out.
            String cusKey = PreferenceUtils.getString(context, "accountFlag", "");

            // 组 body
            JSONObject jsonObject = new JSONObject();
            // Body fields sent in encrypted form: app id, carrier token, device and uuid values
            // from preferences, a fixed version string and a fixed type "1".
            jsonObject.put("ap", appidKey);
            jsonObject.put("tk", token);
            // Only the CtAuth channel ("3") supplies a gateway auth value, so "au" is added only
            // for it.
            if (subTp != null) {
                if ("3".equals(subTp)) {
                    // 电信网关鉴权参数
                    jsonObject.put("au", gwAuth);
                }
            }
            jsonObject.put("dd", PreferenceUtils.getString(context,
                    "DID", ""));
            jsonObject.put("ud", PreferenceUtils.getString(context,
                    "uuid", ""));
            jsonObject.put("vs", "2.3.2.7");
            jsonObject.put("tp", "1");
            // The "nlt" flag marks tokens from the OauthManager channel ("2"); other channels
            // never set it.
            if ("2".equals(subTp)) {
                jsonObject.put("nlt", "1");
            }

            // 加密
            String key16 = CryptoUtils.hashKey(key);
            // The hashed key is split by position: characters 0 to 15 become the cipher key and
            // everything after index 16 becomes the IV, so a 16-character hash gives an empty IV
            // and a shorter one throws.
            String aesKey = key16.substring(0, 16);
            String iv = key16.substring(16);
            // The JSON is encrypted as UTF-8 bytes and then Base64-encoded URL-safe, without line
            // wraps or '=' padding, so the result can be embedded in a token string directly.
            final byte[] encryptedBytes = CryptoUtils.encrypt(jsonObject.toString().getBytes("utf-8"), aesKey, iv);
            String encrypted = Base64.encodeToString(encryptedBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

            // 最终返回给上层的 token 形式
            JSONObject retJson = new JSONObject();
            // Token layout is "A" + subTp + optional appId + "-" + ciphertext; for example subTp
            // "3" with accountFlag "0" gives "A3-<cipher>", while subTp "1", accountFlag "1" and
            // appId "x9" give "A1x9-<cipher>".
            if (ResultUtils.isNotEmpty(cusKey) && "1".equals(cusKey)) {
                retJson.put("token", "A" + subTp + appidKey + "-" + encrypted);
            } else {
                retJson.put("token", "A" + subTp + "-" + encrypted);
            }

            // 成功回调
            notifyToken(2000, operatorType, retJson.toString(), token,
                    (SystemClock.uptimeMillis() - startTimes),
                    startTimes,
                    elapsedRealtime);

        } catch (Exception e) {
            // 内部异常
            e.printStackTrace();
            LogUtils.error("ExceptionShanYanTask", "phoneNumVerify Exception_e=", e);
            // Elapsed time is computed against SystemClock.uptimeMillis(), so startTimes must come
            // from that same clock for the reported duration to make sense.
            reportResult(1014, operatorType,
                    ResultUtils.formatResult(1014, e.getClass().getSimpleName(),
                            "phoneNumVerify--Exception_e=" + e.toString()),
                    11,
                    "1014",
                    e.getClass().getSimpleName(),
                    SystemClock.uptimeMillis() - startTimes,
                    startTimes,
                    elapsedRealtime);
        }
    }

    /**
     * Channel used for "CUCC" when woSwitch is 1; it initialises UniAccountHelper with credentials
     * stored in preferences and then requests an access code from it.
     */
    private void authViaWoClient(String operatorType, long startTimes, long elapsedRealtime) {
        String woAppid = PreferenceUtils.getString(context, "woClientId", new String());
        String woAppkey = PreferenceUtils.getString(context, "woClientSecret", new String());
        // init is called again on every attempt, using whatever woClientId and woClientSecret are
        // stored at that moment; missing values fall back to empty strings.
        UniAccountHelper.getInstance().init(context, woAppid, woAppkey);

        // 默认4秒
        int getPhoneInfoTimeOut = PreferenceUtils.getInt(context, "getPhoneInfoTimeOut", 4);

        // The timeout preference is in seconds and is converted here to milliseconds, so the
        // default 4 becomes 4000.
        UniAccountHelper.getInstance().mobileAuth(getPhoneInfoTimeOut * 1000, new ResultListener() {
            @Override
            public void onResult(String result) {
                try {
                    // The result string must be JSON with resultCode, resultData and resultMsg; a
                    // non-JSON string throws and goes to the 1014 branch below.
                    JSONObject jsonObject = new JSONObject(result);
                    int resultCode = jsonObject.optInt("resultCode");
                    String resultData = jsonObject.optString("resultData");
                    String desc = jsonObject.optString("resultMsg");

                    // Only resultCode 0 with a non-empty resultData counts as success; a zero code
                    // with empty data is still reported as 2003, with the library code as
                    // innerCode.
                    if (resultCode == 0) {
                        // 成功，继续处理 token
                        if (ResultUtils.isNotEmpty(resultData)) {
                            JSONObject dataObj = new JSONObject(resultData);
                            String accessCode = dataObj.optString("accessCode");
                            // resultData is itself a JSON string that holds accessCode; an absent
                            // accessCode becomes "" and is still passed on to fetchToken.
                            fetchToken(operatorType, accessCode, "", "4", startTimes, elapsedRealtime);
                        } else {
                            // 失败回调
                            reportResult(2003, operatorType,
                                    ResultUtils.formatResult(resultCode, desc, result),
                                    11,
                                    resultCode + "",
                                    desc,
                                    SystemClock.uptimeMillis() - startTimes,
                                    startTimes, elapsedRealtime);
                        }
                    } else {
                        // 失败回调
                        reportResult(2003, operatorType,
                                ResultUtils.formatResult(resultCode, desc, result),
                                11,
                                resultCode + "",
                                desc,
                                SystemClock.uptimeMillis() - startTimes,
                                startTimes, elapsedRealtime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error("ExceptionShanYanTask", "mCUCCAuth Exception_e=", e);
                    // Parse failures report 1014 but set innerCode to "2003", so listeners see the
                    // outer code and inner code disagree on this path.
                    reportResult(1014, operatorType,
                            ResultUtils.formatResult(1014,
                                    e.getClass().getSimpleName(),
                                    "mCUCCAuth--Exception_e=" + e.toString()),
                            11,
                            "2003",
                            e.getClass().getSimpleName(),
                            SystemClock.uptimeMillis() - startTimes,
                            startTimes, elapsedRealtime);
                }
            }
        });
    }

    /**
     * Alternative "CUCC" channel, used only when woSwitch is off and cuccSwitch is 1; it obtains
     * the access code through OauthManager.
     */
    private void authViaCucc(String operatorType, long startTimes, long elapsedRealtime) {
        String cuccAppid = PreferenceUtils.getString(context, "cuccAppid", new String());
        String cuccAppkey = PreferenceUtils.getString(context, "cuccAppkey", new String());

        // SDKManager.init takes the app key before the app id, which is the reverse of the order
        // they are read in above.
        SDKManager.init(context, cuccAppkey, cuccAppid);

        // 默认4秒
        int getPhoneInfoTimeOut = PreferenceUtils.getInt(context, "getPhoneInfoTimeOut", 4);

        // Unlike the UniAccountHelper channel, the timeout goes through in seconds with no
        // conversion, for example 4 rather than 4000.
        OauthManager.getInstance(context).getAuthoriseCode(getPhoneInfoTimeOut, new CallBack<Object>() {
            @Override
            public void onFailed(int code, int status, String message, String requestcode) {
                // Failure details are flattened into one string of code, message, status and
                // request sequence, and the library status becomes innerCode.
                String tempString = "_code=" + code + "_msg=" + message + "_status=" + status + "_seq=" + requestcode;
                reportResult(2003, operatorType,
                        ResultUtils.formatResult(status, message, tempString),
                        11,
                        status + "",
                        message,
                        SystemClock.uptimeMillis() - startTimes,
                        startTimes, elapsedRealtime);
                LogUtils.debug("ProcessShanYanLogger",
                        "onFailed code", code,
                        "status", status,
                        "msg", message,
                        "seq", requestcode);
            }

            @Override
            public void onSuccess(int code, String message, int status,
                                  Object response, String requestcode) {
                try {
                    // Success needs both code 0 and a non-empty accessCode inside the response
                    // JSON; a null response throws on toString and is reported as 1014.
                    if (code == 0) {
                        String resp = response.toString();
                        JSONObject jsonObject = new JSONObject(resp);
                        String accessCode = jsonObject.optString("accessCode");
                        if (!accessCode.isEmpty()) {
                            fetchToken(operatorType, accessCode, "", "2", startTimes, elapsedRealtime);
                            // The library cache is cleared only after fetchToken has returned, so
                            // the cached state is still available while the token is built.
                            ToolUtils.clearCache(context);
                        } else {
                            // 空 accessCode
                            String tempString =
                                    "_code=" + code + "_msg=" + message + "_status=" + status
                                            + "_response=" + response+ "_seq=" + requestcode;
                            reportResult(2003, operatorType,
                                    ResultUtils.formatResult(status, message, tempString),
                                    11,
                                    status + "",
                                    message,
                                    SystemClock.uptimeMillis() - startTimes, startTimes, elapsedRealtime);
                        }
                    } else {
                        // 失败回调
                        String tempString =
                                "_code=" + code + "_msg=" + message + "_status=" + status
                                        + "_response=" + response+ "_seq=" + requestcode;
                        reportResult(2003, operatorType,
                                ResultUtils.formatResult(status, message, tempString),
                                11,
                                status + "",
                                message,
                                SystemClock.uptimeMillis() - startTimes,
                                startTimes, elapsedRealtime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error("ExceptionShanYanTask", "mCUCCAuth Exception_e=", e);
                    reportResult(1014, operatorType,
                            ResultUtils.formatResult(1014,
                                    e.getClass().getSimpleName(),
                                    "mCUCCAuth--Exception_e=" + e.toString()),
                            11,
                            "2003",
                            e.getClass().getSimpleName(),
                            SystemClock.uptimeMillis() - startTimes,
                            startTimes, elapsedRealtime);
                }
            }
        });
    }

    /**
     * Channel for "CTCC" when ctccSwitch is 1; it calls CtAuth pre-login and passes accessCode and
     * gwAuth on to fetchToken.
     */
    private void authViaTelecom(String operatorType, long startTimes, long elapsedRealtime) {
        // 默认4秒
        int getPhoneInfoTimeOut = PreferenceUtils.getInt(context, "getPhoneInfoTimeOut", 4);
        // With the default 4 seconds this is 4000 ms, so the setting below is built as (2000,
        // 2000, 4000).
        int tOut = getPhoneInfoTimeOut * 1000;

        CtSetting setting = new CtSetting(tOut / 2, tOut / 2, tOut);
        CtAuth.getInstance().requestPreLogin(
                setting,
                new cn.com.chinatelecom.account.api.ResultListener() {
                    @Override
                    public void onResult(String result) {
                        try {
                            // Three failure shapes share code 2003 and innerCode "2003": an empty
                            // result, a non-zero "result" field, and a zero result with no "data"
                            // object; innerDesc is the raw result string.
                            if (ResultUtils.isNotEmpty(result)) {
                                JSONObject js = new JSONObject(result);
                                int error = js.optInt("result");
                                // A missing "result" field reads as 0 through optInt, so success
                                // is decided by the presence of the data object.
                                if (error == 0) {
                                    JSONObject dataNode = js.optJSONObject("data");
                                    if (dataNode != null) {
                                        dataNode.optString("number");
                                        String access = dataNode.optString("accessCode");
                                        String gwAuth = dataNode.optString("gwAuth");
                                        // gwAuth is passed only here, and fetchToken adds it to
                                        // the body only for subTp "3".
                                        fetchToken(operatorType, access, gwAuth, "3", startTimes, elapsedRealtime);
                                    } else {
                                        // data 为空
                                        reportResult(2003, operatorType,
                                                ResultUtils.formatResult(error, ResponseParser.messageOf(result), result),
                                                11,
                                                "2003",
                                                result,
                                                SystemClock.uptimeMillis() - startTimes,
                                                startTimes, elapsedRealtime);
                                    }
                                } else {
                                    reportResult(2003, operatorType,
                                            ResultUtils.formatResult(error, ResponseParser.messageOf(result), result),
                                            11,
                                            "2003",
                                            result,
                                            SystemClock.uptimeMillis() - startTimes,
                                            startTimes, elapsedRealtime);
                                }
                            } else {
                                // 空结果
                                reportResult(2003, operatorType,
                                        ResultUtils.formatResult(2003, ResponseParser.messageOf(result), result),
                                        11,
                                        "2003",
                                        result,
                                        SystemClock.uptimeMillis() - startTimes,
                                        startTimes, elapsedRealtime);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.error("ExceptionShanYanTask", "mCTCCAuth Exception_e=", e);
                            // Only JSONException is caught; fetchToken handles its own exceptions,
                            // so a parse error here is the one failure left to report as 1014.
                            reportResult(1014, operatorType,
                                    ResultUtils.formatResult(1014,
                                            e.getClass().getSimpleName(),
                                            "mCTCCAuth--Exception_e=" + e.toString()),
                                    11,
                                    "2003",
                                    e.getClass().getSimpleName(),
                                    SystemClock.uptimeMillis() - startTimes,
                                    startTimes, elapsedRealtime);
                        }
                    }
                });
    }

    /**
     * Default channel for any operator type other than "CTCC" and "CUCC" when cmccSwitch is 1; it
     * depends on the AuthnHelper supplied through init.
     */
    private void authViaCmcc(String operatorType, long startTimes, long elapsedRealtime) {
        String cmccAppid = PreferenceUtils.getString(context, "cmccAppid", new String());
        String cmccAppkey = PreferenceUtils.getString(context, "cmccAppkey", new String());

        // Credentials come from preferences on each call, and an empty string is used when a key
        // is absent.
        authnHelper.mobileAuth(
                cmccAppid,
                cmccAppkey,
                new TokenListener() {
                    @Override
                    public void onGetTokenComplete(int i, JSONObject jsonObject) {
                        try {
                            if (jsonObject != null) {
                                // 不记录含 token 的完整响应
                                LogUtils.debug("ProcessShanYanLogger", "mobileAuth resultCode", jsonObject.optInt("resultCode"), "i", i);
                                if (jsonObject.has("token")) {
                                    String token = jsonObject.optString("token");
                                    int resultCode = jsonObject.optInt("resultCode");
                                    // Success requires a "token" key with a non-empty value and
                                    // resultCode 103000; otherwise the library resultCode is
                                    // reported as innerCode.
                                    if (!token.isEmpty() && resultCode == 103000) {
                                        fetchToken(operatorType, token, "", "1", startTimes, elapsedRealtime);
                                    } else {
                                        // token 为空 或 resultCode 不对
                                        reportResult(2003, operatorType,
                                                ResultUtils.formatResult(2003, ResponseParser.descriptionOf(jsonObject), "getPhoneInfo()" + jsonObject.toString()),
                                                11,
                                                resultCode + "",
                                                ResponseParser.reasonOf(jsonObject),
                                                SystemClock.uptimeMillis() - startTimes,
                                                startTimes, elapsedRealtime);
                                    }
                                } else {
                                    // A response without a "token" key gets the fixed innerCode
                                    // "2003" instead of the library resultCode.
                                    reportResult(2003, operatorType,
                                            ResultUtils.formatResult(2003, ResponseParser.descriptionOf(jsonObject), "getPhoneInfo()" + jsonObject.toString()),
                                            11,
                                            "2003",
                                            ResponseParser.reasonOf(jsonObject),
                                            SystemClock.uptimeMillis() - startTimes,
                                            startTimes, elapsedRealtime);
                                }
                            } else {
                                // jsonObject 为空
                                reportResult(2003, operatorType,
                                        ResultUtils.formatResult(1023, "SDK获取token失败", "getPhoneInfo()" + (jsonObject != null ? jsonObject.toString() : null)),
                                        11,
                                        "2003",
                                        "SDK获取token失败",
                                        SystemClock.uptimeMillis() - startTimes,
                                        startTimes, elapsedRealtime);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.error("ExceptionShanYanTask", "mCMCCAuth Exception_e=", e);
                            reportResult(1014, operatorType,
                                    ResultUtils.formatResult(1014,
                                            e.getClass().getSimpleName(),
                                            "mCMCCAuth--Exception_e=" + e.toString()),
                                    11,
                                    "1014",
                                    e.getClass().getSimpleName(),
                                    SystemClock.uptimeMillis() - startTimes,
                                    startTimes, elapsedRealtime);
                        }
                    }
                }
        );
    }

    // --------------------------------------------------------------------
    // 其它业务逻辑
    // --------------------------------------------------------------------
    public void startAuthAsync(ExecutorService executor,
                               long startTimes, long elapsedRealtime) {
        // Runs on the executor; the state check and the channel call happen on that thread, not on
        // the caller's.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Only states 0, 1 and 2 are handled; any other value does nothing and reports
                    // nothing.
                    switch (SdkState.initState.get()) {
                        case 0:
                            // In state 0 an "accOff" preference of 1 blocks the request with 1032,
                            // and any other value marks auth as pending and starts initialisation
                            // with 11.
                            int state = PreferenceUtils.getInt(context, "accOff", 0);
                            if (1 == state) {
                                // 被禁用
                                reportResult(1032,
                                        OperatorUtils.getOperatorName(context),
                                        ResultUtils.formatResult(1032, "用户被禁用", "用户被禁用"),
                                        11,
                                        "1032",
                                        "check_error",
                                        SystemClock.uptimeMillis() - startTimes,
                                        startTimes, elapsedRealtime);
                            } else {
                                SdkState.authPending.set(true);
                                InitManager.getInstance().startInit(11, startTimes, elapsedRealtime);
                            }
                            break;

                        // In state 1 only the pending flag is set; nothing is reported here, so
                        // another component must resume the request.
                        case 1:
                            SdkState.authPending.set(true);
                            break;

                        // In state 2 the pending flag is cleared before the channel runs, and the
                        // channel is chosen from the operator type read at this moment.
                        case 2:
                            SdkState.authPending.set(false);
                            CarrierAuthManager.getInstance().authByOperator(
                                    OperatorUtils.getOperatorType(context),
                                    startTimes,
                                    elapsedRealtime
                            );
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error("ExceptionShanYanTask", "authStart Exception_e=", e);
                    reportResult(1014,
                            OperatorUtils.getOperatorName(context),
                            ResultUtils.formatResult(1014,
                                    e.getClass().getSimpleName(),
                                    "authStart--Exception_e=" + e.toString()),
                            11,
                            "1014",
                            e.getClass().getSimpleName(),
                            SystemClock.uptimeMillis() - startTimes,
                            startTimes, elapsedRealtime);
                }
            }
        };

        // 校验初始化
        if (null != context && executor != null) {
            // getAndSet lets only the first caller submit the runnable; while the flag stays true,
            // later calls return without running or reporting anything.
            if (!SdkState.authStarted.getAndSet(true)) {
                executor.execute(runnable);
            }
        } else {
            // Reached when init was not called or no executor was given; the 1014 is reported on
            // the caller's thread, and only if a listener is set.
            reportResult(1014,
                    OperatorUtils.getOperatorName(context),
                    ResultUtils.formatResult(1014, "未初始化", "未初始化"),
                    11,
                    "1014",
                    "AuthStart()未初始化",
                    SystemClock.uptimeMillis() - startTimes,
                    startTimes, elapsedRealtime);
        }
    }


    /**
     * 单例
     */
    private CarrierAuthManager() {
    }

    /**
     * Double-checked locking: the unsynchronised read avoids a lock after creation, and the second
     * check inside the lock stops two threads from each creating an instance.
     */
    public static CarrierAuthManager getInstance() {
        if (instance == null) {
            synchronized (CarrierAuthManager.class) {
                if (instance == null) {
                    instance = new CarrierAuthManager();
                }
            }
        }
        return instance;
    }

    // 注入 Context、AuthnHelper 与加密密钥
    public void init(Context context, AuthnHelper helper, String key) {
        // Overwrites earlier values on every call, so a second init changes the context, helper
        // and key for requests that start afterwards.
        this.context = context;
        this.authnHelper = helper;
        this.key = key;
    }

    /**
     * A null listener, or a listener set after results arrive, means those results are dropped,
     * because the dispatch methods skip a null listener.
     */
    public void setListener(AuthListener listener) {
        this.listener = listener;
    }

    /**
     * Public entry point that skips the init-state checks in startAuthAsync, so the context,
     * helper and key must already be set.
     */
    public void authByOperator(String operatorType, long startTimes, long elapsedRealtime) {
        notifyStart();
        try {
            LogUtils.debug("ProcessShanYanLogger","start operatorType", operatorType);
            // "CTCC" and "CUCC" are matched exactly; every other value, including an empty string,
            // falls through to the default channel.
            switch (operatorType) {
                case "CTCC":
                    int ctccSwitch = PreferenceUtils.getInt(context, "ctccSwitch", 1);
                    if (1 == ctccSwitch) {
                        authViaTelecom(operatorType, startTimes, elapsedRealtime);
                    } else {
                        String message = ResultUtils.formatResult(1001,"电信运营商通道未开启", "电信运营商通道未开启");
                        reportResult(1001,
                                operatorType,message,
                                11,
                                "1020",
                                "check_error",
                                SystemClock.uptimeMillis() - startTimes,
                                startTimes, elapsedRealtime);
                    }
                    break;

                case "CUCC":
                    // Both switches default to 1, so UniAccountHelper is used unless woSwitch is
                    // stored as something other than 1; OauthManager runs only when woSwitch is
                    // off and cuccSwitch is on.
                    int woSwitch = PreferenceUtils.getInt(context, "woSwitch", 1);
                    int cuccSwitch = PreferenceUtils.getInt(context, "cuccSwitch", 1);
                    if (1 == woSwitch) {
                        authViaWoClient(operatorType, startTimes, elapsedRealtime);
                    } else if (1 == cuccSwitch) {
                        authViaCucc(operatorType, startTimes, elapsedRealtime);
                    } else {
                        String message = ResultUtils.formatResult(1001, ("联通运营商通道未开启"), ("联通运营商通道未开启"));
                        reportResult(1001, operatorType,message,
                                11,
                                "1020",
                                "check_error",
                                SystemClock.uptimeMillis() - startTimes,
                                startTimes, elapsedRealtime);
                    }
                    break;

                // Each disabled-channel branch reports 1001 with innerCode "1020" and innerDesc
                // "check_error", naming the carrier in the message.
                default:
                    int cmccSwitch = PreferenceUtils.getInt(context, "cmccSwitch", 1);
                    if (1 == cmccSwitch) {
                        authViaCmcc(operatorType, startTimes, elapsedRealtime);
                    } else {
                        String message = ResultUtils.formatResult(1001, ("移动运营商通道未开启"), ("移动运营商通道未开启"));
                        reportResult(1001, operatorType, message,
                                11,
                                "1020",
                                "check_error",
                                SystemClock.uptimeMillis() - startTimes,
                                startTimes, elapsedRealtime);
                    }
                    break;
            }
        } catch (Exception e) {
            // Exceptions here are only printed, so no onResult follows the onStart already sent.
            e.printStackTrace();
        }
    }


    // -------------------------------------------------------------------
    // 下面三个方法将结果分发给 AuthListener
    // -------------------------------------------------------------------
    public void reportResult(int code, String operatorType,
                             String msg, int reportParams,
                             String innerCode, String innerDesc,
                             long taskEndTime, long startTimes, long elapsedRealtime) {
        // Pass-through to the listener; reportParams is 11 on every path shown.
        if (listener != null) {
            listener.onResult(code, operatorType, msg, reportParams, innerCode, innerDesc,
                    taskEndTime, startTimes, elapsedRealtime);
        }
    }

    /**
     * Forwards its arguments by position; fetchToken calls it with 2000, the operator type, the
     * wrapped token JSON and the raw carrier token, in that order.
     */
    public void  notifyToken(int errcode, String errMsg, String accessCode,
                             String operatorType, long authTimes,
                             long startTimes, long elapsedRealtime) {
        if (listener != null) {
            listener.onToken(
                    errcode,
                    errMsg,
                    accessCode,
                    operatorType,
                    authTimes,
                    startTimes,
                    elapsedRealtime
            );
        }
    }
    /**
     * Does nothing when no listener is set, so the call is harmless before setListener.
     */
    public void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

}
