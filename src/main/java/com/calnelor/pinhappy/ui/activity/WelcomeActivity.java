/*
 * Runs the splash screen's startup sequence: on the first launch of a task it checks the stored
 * login token and fetches the agreement list. Until the stored treaty flag is 1, it shows a
 * privacy dialog and moves on only after the user accepts. Next it caches system parameters and
 * asks for location, phone-state and storage permissions one after another, each step started from
 * the previous callback. Last it queries the ad config and either shows a splash ad or moves
 * straight on. Every exit path meets in jumpLoginPage, which opens the main screen or the login
 * screen once.
 */
package com.calnelor.pinhappy.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bykv.vk.openvk.TTSphObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfSlot;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.androidbug.AndroidBug5497Workaround;
import com.calnelor.pinhappy.application.YouXinApplication;
import com.calnelor.pinhappy.bean.AgreementBean;
import com.calnelor.pinhappy.bean.LoginDataBean;
import com.calnelor.pinhappy.bean.SysParamsBean;
import com.calnelor.pinhappy.bean.queryAdvertisementBean;
import com.calnelor.pinhappy.constant.AdvertCode;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.login.LoginActivity;
import com.calnelor.pinhappy.ui.dialog.LoadingWindow;
import com.calnelor.pinhappy.ui.dialog.PrivacyAgreementDialog;
import com.calnelor.pinhappy.util.AntiShakeUtils;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.ConfigUtils;
import com.calnelor.pinhappy.util.GlideUtil;
import com.calnelor.pinhappy.util.GpsUtil;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.ProgressBarAnimationUtil;
import com.calnelor.pinhappy.util.SharedPreferenceUtil;
import com.calnelor.pinhappy.util.StringUtils;
import com.calnelor.pinhappy.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Splash activity whose only entry into the startup chain is onCreate; each later step is started
 * from an asynchronous network, permission, dialog or ad callback rather than called in line.
 */
@SuppressLint("GoogleAppIndexingApiWarning")
public class WelcomeActivity extends Activity implements View.OnClickListener {
    /**
     * Four seconds, used as the splash ad load timeout, the progress bar animation length and the
     * countdown timer length.
     */
    private static final int AD_TIME_OUT = 4000;
    private TextView backTime;
    private LinearLayout backTimeClick;
    private ImageView welcomeBottomImg;
    private FrameLayout mSplashContainer;
    private TTVfNative mTTAdNative;
    private TextView jumpTxt;
    private ImageView welcomePageImg;
    private ProgressBar progressBar;
    private Context mContext;
    /**
     * Set by a skip tap or by the timer's finish so that the timer does not trigger a second jump.
     */
    private boolean clickJump = false;
    private final int waitTime = 4;
    /**
     * One-shot guard: jumpLoginPage clears it on first entry, so later calls from ad callbacks,
     * the timer or a skip tap do nothing.
     */
    private boolean signJumpNextPagebln = true;

    /**
     * Chosen once in onCreate from whether a user token is stored; it decides between the main
     * screen and the login screen.
     */
    private boolean isLogin;
    private LoginDataBean loginDataBean;

    private PrivacyAgreementDialog privacyAgreementDialog;

    /**
     * Filled from the agreement response and handed to both the privacy dialog and shared
     * preferences.
     */
    private List<AgreementBean.DataBean> xieyiList = new ArrayList<>();

    /**
     * Makes the ad-loaded bookkeeping in onSphVsLoad run only the first time that callback fires.
     */
    private boolean isadLoad = true;

    private LoadingWindow loadingWindow;

    /**
     * Read from the launch extras; when it equals "houtai", a logged-in jump finishes without
     * starting MainActivity.
     */
    private String houtai="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initFirst may call finish(), so the isFinishing check below stops setup for a duplicate
        // launcher start.
        initFirst();
        if (isFinishing()) {
            return;
        }
        initView();
        // Any non-empty token counts as logged in; it is not checked against the server here.
        if (!StringUtils.isEmpty(ConfigUtils.getUserToken())) {
            isLogin = true;

            ClickRecordingUtil.point(mContext, 12);
        } else {
            isLogin = false;
        }

        // Starts the chain: agreements, then system parameters, then permissions, then the ad
        // config.
        requestProtocol();
        ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_START_PAGE, -1, "", "");
    }

    private void initView() {
        YouXinApplication.getInstance().addActivity(this);

        setContentView(R.layout.activity_welcome);

        // Applied after setContentView because it works on the content view that call fills.
        AndroidBug5497Workaround.assistActivity(this, findViewById(android.R.id.content));
        mContext = this;
        backTime = findViewById(R.id.back_time);
        welcomeBottomImg = findViewById(R.id.welcome_bottom_img);
        mSplashContainer = findViewById(R.id.splash_container);
        jumpTxt = findViewById(R.id.jump_txt);
        backTimeClick = findViewById(R.id.linier_time_click);
        welcomePageImg = findViewById(R.id.welcome_page_img);
        progressBar = findViewById(R.id.progressBar);

        welcomePageImg.setOnClickListener(this);
        backTimeClick.setOnClickListener(this);
        // Loads the bottom logo with corners rounded to 4.
        GlideUtil.setViewCornerPic(mContext, welcomeBottomImg, R.mipmap.start_logo, 4);

        loadingWindow = new LoadingWindow(mContext);

        // The extras can be absent on a plain launcher start, which leaves houtai as an empty
        // string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            houtai =bundle.getString("houtai","");
        }

    }
    /**
     * Finishes after starting login, so back from the login screen does not return to the splash.
     */
    private void login() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    //从桌面图标重复启动且不是任务根时直接关闭
    private void initFirst() {
        Intent intent = getIntent();
        // A launcher MAIN intent while this activity is not the task root means the app already
        // has a task; finishing here brings that task forward instead of starting over.
        if (!isTaskRoot()) {
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && action != null && action.equals(Intent.ACTION_MAIN)) {
                    finish();
                    return;
                }
            }
        }
        // Repeats the same test inside a try, so an exception from reading a null intent or action
        // is only logged and not thrown.
        if (!isTaskRoot()) {
            String action = intent.getAction();
            try {
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                    if (action.equals(Intent.ACTION_MAIN)) {
                        finish();
                        return;
                    }
                }
            } catch (Exception e) {
                LogUtils.e("dt", e.toString());
            }
        }
    }

    /**
     * Request code 100 selects the location branch in listener; it runs after system parameters
     * are cached.
     */
    private void startpage() {
        AndPermission.with(this)
                .requestCode(100)
                .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .callback(listener)
                .start();
    }

    //权限请求
    private final PermissionListener listenerPhnoeDefault = new PermissionListener() {
        // Granted or denied, the chain goes on to storage permission, so a denial never stalls
        // startup.
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            getStoragePermission();
            // Pre-fetches phone info for one-key login; the result is only logged and does not
            // affect navigation.
            OneKeyLoginManager.getInstance().getPhoneInfo(new com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener() {
                @Override
                public void getPhoneInfoStatus(int code, String result) {
                    Log.e("VVV", "预取号： code==" + code + "   result==" + result + " NetworkMgsUtils.INIT_COST_TIME=");
                }
            });
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            getStoragePermission();
        }
    };

    /**
     * Request code 300; its callback leads to the storage request and then to the ad config.
     */
    private void getPhonePermission() {
        AndPermission.with(this)
                .requestCode(300)
                .permission("android.permission.READ_PHONE_STATE")
                .callback(listenerPhnoeDefault)
                .start();
    }

    /**
     * Handles only request code 100; any other code falls through the switch without action.
     */
    private final PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            switch (requestCode) {
                case 100: {
                    // From Android P, if GPS is off the user is sent to the location settings, and
                    // the phone permission request waits until onActivityResult gets code 222.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        boolean isOpen = GpsUtil.isOpen(YouXinApplication.getInstance());
                        if (!isOpen) {
                            ToastUtils.showMessage(mContext, "部分功能需要打开GPS权");
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Code 222 is the one onActivityResult checks to resume the chain.
                            startActivityForResult(intent, 222);
                        } else {
                            getPhonePermission();
                        }
                    } else {
                        getPhonePermission();
                    }
                }
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // A location denial still moves on to the phone permission request.
            switch (requestCode) {
                case 100:
                    getPhonePermission();
                    break;
            }
        }
    };

    /**
     * Request code 400; the last permission step before the ad config is queried.
     */
    private void getStoragePermission() {
        AndPermission.with(this)
                .requestCode(400)
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        // Both outcomes call appConfigRequest, so the ad query runs whether or not
                        // storage access is granted.
                        appConfigRequest();
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        appConfigRequest();
                    }
                })
                .start();
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps on the same view before any navigation.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        switch (v.getId()) {
            // Skip tap on the countdown area; clickJump keeps the timer's finish from jumping
            // again.
            case R.id.linier_time_click:
                clickJump = true;
                jumpLoginPage();
                break;
        }
    }

    /**
     * Common exit for every path; the guard makes the first caller win, for example an ad onSkip
     * followed by onTimeOver navigates only once.
     */
    private void jumpLoginPage() {
        if (signJumpNextPagebln) {
            signJumpNextPagebln = false;
            if (isLogin) {
                // Only when houtai is not "houtai" is MainActivity started; in both cases the
                // splash finishes.
                if (!houtai.equals("houtai")) {
                    Intent intentGuide = new Intent(WelcomeActivity.this, MainActivity.class);
                    intentGuide.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intentGuide);
                }

                finish();
            } else {
                login();
            }
        }
    }

    /**
     * Asks the server whether to show a splash ad and for which user type; a "1" user type picks
     * the new-user ad slot id, any other value the regular one.
     */
    private void appConfigRequest() {
        RequestAgent.getRetrofit(mContext).create(UrlPath.register.class).queryAdvertisement().enqueue(new Callback<queryAdvertisementBean>() {
            @Override
            public void onResponse(Call<queryAdvertisementBean> call, Response<queryAdvertisementBean> response) {
                queryAdvertisementBean adData = response.body();
                // A missing body or a not-OK result skips the ad and navigates at once.
                if (adData != null && adData.isOk()) {
                    //获取成功
                    queryAdvertisementBean.DataBean data = adData.getData();
                    //判断广告开关
                    if (data.getSwitchOn().equals("1")) {
                        // Ads are loaded only when the switch is "1" and the ad type is "1".
                        if (data.getAdType().equals("1")) {
                            //去请求广告
                            if (data.getUserType().equals("1")) {
                                //新用户
                                loadSplashAd(1, AdvertCode.getNewAdStartPageId());
                            } else {
                                //老用户
                                loadSplashAd(1, AdvertCode.getAdStartPageId());
                            }
                        }
                    } else {
                        //广告没开直接跳转相应页面
                        jumpLoginPage();
                    }
                } else {
                    //没获取到 跳转相应页面
                    jumpLoginPage();
                }
            }

            @Override
            public void onFailure(Call<queryAdvertisementBean> call, Throwable throwable) {
                // On a network failure the new-user ad slot is tried; its own error or timeout
                // callbacks still lead to jumpLoginPage.
                loadSplashAd(1, AdvertCode.getNewAdStartPageId());
            }
        });
    }

    //获取系统参数
    private void getSystemParams() {
        // Fetches system parameters, caches them in serialized form and continues to the
        // permission requests whatever the outcome.
        RequestAgent.getRetrofit(mContext).create(UrlPath.register.class).postSysParams().enqueue(new Callback<SysParamsBean>() {
            @Override
            public void onResponse(Call<SysParamsBean> call, Response<SysParamsBean> response) {
                SysParamsBean sysParamsBean = response.body();
                // The body is cached only when its code matches UrlPath.CODE and its data is
                // present.
                if (sysParamsBean != null && UrlPath.CODE.equals(sysParamsBean.getCode())) {
                    if (sysParamsBean.getData() != null) {
                        LogUtils.e("devtrace", "系统参数获取成功");
                        try {
                            // A serialization or storage failure is logged and does not stop
                            // startup.
                            ConfigUtils.setSystemParams(ConfigUtils.serialize(sysParamsBean.getData()));
                        } catch (Exception e) {
                            LogUtils.e("devtrace", "系统参数缓存异常" + e.getMessage());
                        }
                    }

                }
                // Runs after success or a failed check alike, so permissions are always requested
                // next.
                startpage();
            }

            @Override
            public void onFailure(Call<SysParamsBean> call, Throwable throwable) {
                LogUtils.e("devtrace", "系统参数获取失败");
                startpage();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from calling jumpLoginPage after the activity is
        // gone.
        if (downTimer != null) {
            downTimer.cancel();
        }

        // Dismissing a still-showing window before destroy keeps it from outliving the activity.
        if (loadingWindow != null && loadingWindow.isShowing()) {
            loadingWindow.dismiss();
        }

        super.onDestroy();
    }

    /**
     * Counts down AD_TIME_OUT in 1000 ms steps, shows whole seconds left and jumps on finish
     * unless a tap already did.
     */
    private final CountDownTimer downTimer = new CountDownTimer(AD_TIME_OUT, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division truncates, so 2500 ms left shows "2s".
            backTime.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Checks and sets clickJump so a tap and the timer's finish do not both navigate.
            if (!clickJump) {
                clickJump = true;
                jumpLoginPage();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 for request code 1 closes the splash.
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }
        // Coming back from the GPS settings screen continues to the phone permission request
        // whether or not GPS was turned on.
        if (requestCode == 222) {
            getPhonePermission();
        }
    }

    /**
     * Loads one splash ad from the given slot id and puts its view in the container; load errors,
     * timeout, skip and countdown end all go through jumpLoginPage.
     */
    private void loadSplashAd(int userType, String pageId) {
        try {
            // A new native loader is made for each call and kept in mTTAdNative.
            mTTAdNative = TTVfSdk.getVfManager().createVfNative(this);

            // Builds a slot for a single ad with deep links allowed, sized for a 1080 by 1920
            // image.
            VfSlot adSlot = new VfSlot.Builder()
                    .setCodeId(pageId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(1080, 1920)
                    .build();

            // The AD_TIME_OUT passed at the end bounds the load, after which onTimeout fires.
            mTTAdNative.loadSphVs(adSlot, new TTVfNative.SphVfListener() {
                @Override
                public void onError(int code, String message) {
                    LogUtils.e("广告", message);
                    // A failed load leaves the splash at once rather than waiting for the timer.
                    jumpLoginPage();
                }

                @Override
                public void onTimeout() {
                    LogUtils.e("广告", "超时");
                    jumpLoginPage();
                }

                @Override
                public void onSphVsLoad(TTSphObject ad) {
                    LogUtils.e("广告", "成功");
                    // Flips isadLoad on first use, so a repeated load callback does not redo this
                    // block.
                    if (isadLoad) {
                        isadLoad = false;
                        androidx.collection.ArrayMap map = new androidx.collection.ArrayMap<String, Integer>();
                        //广告加载到
                        map.put("adReplySuccessNum", 1);
                        map.put("codeBit", 1);
                        map.put("adType", 1);
                        map.put("userType", userType);
                    }

                    // A null ad leaves the screen as is; no jump is made here.
                    if (ad == null) {
                        return;
                    }
                    //获取SplashView
                    View view = ad.getSplashView();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.removeAllViews();
                    // Old views are cleared first so only this ad's splash view stays in the
                    // container.
                    mSplashContainer.addView(view);
                    // The interaction callbacks build count maps keyed with the userType argument;
                    // only onShow also records an event and starts the progress bar.
                    ad.setSplashInteractionListener(new TTSphObject.VfInteractionListener() {
                        @Override
                        public void onClicked(View view, int type) {

                            androidx.collection.ArrayMap map = new androidx.collection.ArrayMap<String, Integer>();
                            //广告点击
                            map.put("adClickNum", 1);
                            map.put("codeBit", 1);
                            map.put("adType", 1);
                            map.put("userType", userType);
                        }

                        @Override
                        public void onShow(View view, int type) {
                            androidx.collection.ArrayMap map = new androidx.collection.ArrayMap<String, Integer>();
                            //广告展示
                            map.put("adShowNum", 1);
                            map.put("codeBit", 1);
                            map.put("adType", 1);
                            map.put("userType", userType);


                            ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.OPEN_SCREEN_AD, -1, "", "");
                            // Animates the progress bar to 100 over AD_TIME_OUT, in step with the
                            // ad's display time.
                            ProgressBarAnimationUtil.setAnimation(progressBar, 100, AD_TIME_OUT);

                        }

                        // Skip and countdown end both exit through the guarded jumpLoginPage.
                        @Override
                        public void onSkip() {
                            //点击跳过
                            jumpLoginPage();
                        }

                        @Override
                        public void onTimeOver() {
                            //倒计时结束
                            jumpLoginPage();
                        }
                    });

                }
            }, AD_TIME_OUT);
        } catch (Exception e) {
            // If the SDK throws, navigation is chosen from the stored token directly and bypasses
            // the jump guard, with the same houtai exception for the main screen.
            if (!StringUtils.isEmpty(ConfigUtils.getUserToken())) {
                if (!houtai.equals("houtai")) {
                    Intent maintIntent = new Intent(WelcomeActivity.this, MainActivity.class);
                    maintIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(maintIntent);
                }
            } else {
                Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
            finish();
        }

    }

    /**
     * Fetches the agreement list for the app's version value; only a successful non-empty list can
     * show the privacy dialog, and every other outcome goes straight to getSystemParams.
     */
    private void requestProtocol() {
        RequestAgent.getRetrofit(mContext).create(UrlPath.register.class).postagreementList(String.valueOf(YouXinApplication.getInstance().getIsVersion())).enqueue(new Callback<AgreementBean>() {
            @Override
            public void onResponse(Call<AgreementBean> call, Response<AgreementBean> response) {
                AgreementBean agreementBean = response.body();
                // 10000 is the success code; anything else, including a null body, takes the else
                // branch.
                if (agreementBean != null && agreementBean.getCode() == 10000) {
                    if (agreementBean.getData() != null && agreementBean.getData().size() > 0) {
                        // The list is stored under "xieyi_list" whether or not the dialog will be
                        // shown.
                        xieyiList = agreementBean.getData();
                        SharedPreferenceUtil.putBean("xieyi_list", xieyiList);

                        // A treaty flag of 1 means the user accepted before, so the dialog is
                        // skipped.
                        if (ConfigUtils.getIsCheckTreaty() != 1) {

                            privacyAgreementDialog = new PrivacyAgreementDialog(WelcomeActivity.this);
                            privacyAgreementDialog.setProtocol(xieyiList);
                            // Cancelling or declining closes the splash, so the app does not start
                            // without acceptance.
                            privacyAgreementDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    privacyAgreementDialog.cancel();
                                    finish();
                                }
                            });
                            privacyAgreementDialog.setNoOnclickListener(new PrivacyAgreementDialog.OnNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    finish();
                                }
                            });
                            // Only acceptance continues the chain through onAgreed.
                            privacyAgreementDialog.setYesOnclickListener(() -> onAgreed());
                            // The non-short-circuit & evaluates all three checks; the dialog shows
                            // only while the activity is alive and the dialog is not already up.
                            if (!((Activity) mContext).isDestroyed() & !((Activity) mContext).isFinishing() & !privacyAgreementDialog.isShowing()) {
                                privacyAgreementDialog.show();
                            }

                        } else {
                            getSystemParams();
                        }
                    } else {
                        getSystemParams();
                    }
                } else {
                    // The try covers a null body, where reading its message would throw; the
                    // failure is logged and startup continues.
                    try {
                        ToastUtils.showCenterMessage(mContext, agreementBean.getMessage());

                    } catch (Exception e) {
                        LogUtils.e("dt", e.toString());
                    }
                    getSystemParams();
                }
            }

            // Saves acceptance as flag 1 so later launches skip the dialog, then continues with
            // system parameters.
            private void onAgreed() {
                privacyAgreementDialog.dismiss();
                ConfigUtils.setIsCheckTreaty(1);
                LogUtils.e("devtrace", "isCheckTreaty1 =" + ConfigUtils.getIsCheckTreaty());
                getSystemParams();
            }

            @Override
            public void onFailure(Call<AgreementBean> call, Throwable throwable) {
                // A network failure skips the agreement step, including the dialog.
                getSystemParams();
            }
        });
    }

    /**
     * Back finishes the splash at once and consumes the event, so a pending request or ad cannot
     * navigate from a screen the user left.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//捕捉返回键

        //判断按下的事件
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();

            return true;
        }

        //捕捉其他键盘事件事件交给父类处理
        return super.onKeyDown(keyCode, event);
    }
}
