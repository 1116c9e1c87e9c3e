/*
 * Initialises the app process and tracks its lifetime. onCreate logs startup events, then initView
 * sets the WebView data directory, opens the greenDAO session, sets up third-party SDKs, crash
 * handling and analytics, and registers a foreground/background listener. That listener uses
 * count, time and isFirst to detect a return from background after more than backTime and then
 * open WelcomeActivity. It also restarts a four-hour timer whose 30-second ticks record a usage
 * point while the app is in the foreground and online. The class keeps registered activities and
 * services so exitApp can close them before killing the process.
 */
package com.calnelor.pinhappy.application;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.db.DaoMaster;
import com.calnelor.pinhappy.db.DaoSession;
import com.calnelor.pinhappy.ui.activity.WelcomeActivity;
import com.calnelor.pinhappy.util.AppSigning;
import com.calnelor.pinhappy.util.AppVersionInfoUtils;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.NetUtils;
import com.calnelor.pinhappy.util.SystemUtil;
import com.calnelor.pinhappy.constant.BuryingPointCode;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;

public class YouXinApplication extends Application {
    private static YouXinApplication instance;
    /**
     * Stays -1 until setSelectedTab is called.
     */
    private int selectedTab = -1;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // This runs once, when the class is loaded and before any SmartRefreshLayout is built,
            // so every such layout uses these creators unless it sets its own.
            layout.setPrimaryColorsId(R.color.white, R.color.color_999999);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header，默认是 贝塞尔雷达Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer，默认是 BallPulseFooter
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    /**
     * Activities are added through addActivity; clearActivities finishes them but leaves them in
     * the list, so entries leave only through removeActivity.
     */
    public ArrayList<Activity> mActivityList = new ArrayList<>();
    private LinkedList<Service> mServiceList = new LinkedList();

    private static final int backTime = 10000;// 后台返回超时时间（毫秒）
    private int count = 0;// 处于前台的Activity计数
    private boolean isFirst = true;//是否第一次进入前台
    /**
     * Holds the moment the app last went to the background; the -2 start value is never compared,
     * because isFirst skips the check on the first foreground.
     */
    private long time = -2;

    /**
     * Set by setupDatabase during onCreate, so getDaoInstant returns null before that.
     */
    private static DaoSession daoSession;        //greendao的管理类
    private boolean isRelease = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is assigned before the startup events and initView, so later code that reads it
        // sees this object.
        instance = this;
        LogUtils.setDebug(isRelease);
        ClickRecordingUtil.point(getApplicationContext(),20);
        ClickRecordingUtil.eventPoint(getApplicationContext(), BuryingPointCode.MAIN_PROCESS_START, -1, "", "");
        this.initView();

    }

    private void initView() {

        // This has to run before any WebView is created in this process, because the
        // data-directory suffix can only be set before first use.
        initWebView();//设置多进程
        setupDatabase();

        // The SDK setup in this block runs only when SystemUtil.getProcessNameByPid returns a
        // name; the database, crash handler, analytics and state listener run either way.
        if(SystemUtil.getProcessNameByPid(this) != null){
            TTAdManagerHolder.init(this);
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            ZXingLibrary.initDisplayOpinion(this);


            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_SHANYAN_APP_ID", new InitListener() {
                @Override
                public void getInitStatus(int code, String result) {
                    LogUtils.e("ghh", "创蓝初始化" + code);
                }
            });
        }
        LogUtils.e("sha1", AppSigning.getSha1(this));
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "a");
        // backgrounding stamps time when count reaches 0, and the next foreground arrival with
        // count 0 measures the gap against that stamp.
        AppStateMonitor.track(this, new AppStateMonitor.AppStateChangeListener() {
            @Override
            public void appTurnIntoForeground(Activity activity) {
                Log.e("tag", "App - 处于前台");
                ClickRecordingUtil.eventPoint(getApplicationContext(), BuryingPointCode.FRONT_DESK_OPENS, -1, "", "");
                countDownTimer.cancel();// 重新计时,不叠加上一次的计时
                // Each foreground arrival restarts the full four-hour window of 30-second ticks.
                countDownTimer.start();
                // The first foreground after launch only clears the flag, so launching never opens
                // the welcome screen.
                if (isFirst) {
                    isFirst = false;
                } else if (count == 0) {//当count=0说明应用从后台返回

                    Date date = new Date(); // 此时date为当前的时间
                    long returntime = date.getTime();
                    //=10000，时间间隔为10秒
                    if (returntime - time > backTime) {
                        // Example: backgrounded at 100000 ms and back at 115000 ms gives 15000,
                        // which is above backTime (10000), so WelcomeActivity opens with the
                        // houtai extra; back at 108000 ms, it does not.
                        Intent intent = new Intent(activity, WelcomeActivity.class);
                        Bundle bundle = new Bundle();
                        // 后台
                        bundle.putString("houtai", "houtai");
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                }
                // Incremented after the check, so count is still 0 while deciding whether this is
                // a return from background.
                count++;
            }

            @Override
            public void appTurnIntoBackGround() {
                Log.e("tag", "App - 处于后台");
                // Decremented before the test, so the last activity leaving brings count to 0 and
                // stamps time.
                count--;
                if (count == 0) {//当count=0说明应用已进入后台
                    Date date = new Date(); // 此时date为当前的时间
                    time = date.getTime(); // 当前的时间戳
                }

            }
        });
    }

    private void setupDatabase() {
        //创建数据库 QuMoneyapp.db
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "QuMoneyapp.db", null);
        //获取可写数据库
        SQLiteDatabase db = helper.getWritableDatabase();
        //获取数据库对象
        DaoMaster daoMaster = new DaoMaster(db);
        //获取Dao对象管理者
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }
    /**
     * 设置WebView多进程存储
     */
    private void initWebView() {
        // Any exception here is only logged, and startup continues.
        try {
            // From API 28, processes other than the main one need their own WebView data
            // directory, so they use their process name as the suffix; the main process, whose
            // name equals the package name, keeps the default.
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = SystemUtil.getProcessName(this);
                String packageName = getPackageName();
                assert processName != null;
                if (!processName.equals(packageName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e){
            LogUtils.e("P行为变更", e.toString());
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

    }


    public static YouXinApplication getInstance() {
        // Normally returns the object assigned in onCreate; the lazy branch runs only if this is
        // called before that.
        if (instance == null) {
            synchronized (YouXinApplication.class) {
                if (instance == null) {
                    instance = new YouXinApplication();
                }
            }
        }
        return instance;
    }

    public int getIsVersion() {
        // Returns 7 when the UMENG_CHANNEL meta-data equals vivo_guoniu and 0 otherwise; if the
        // lookup returns null, equals throws.
        String localPlatform = AppVersionInfoUtils.getAppMetaData("UMENG_CHANNEL");
        int isVersion = localPlatform.equals("vivo_guoniu") ? 7 : 0;
        LogUtils.e("马甲值", "isVersion：" + isVersion);
        return isVersion;
    }


    public boolean getisRelease() {
        return isRelease;
    }

    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list once, even when it is registered
        // twice.
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    /**
     * 逐个关闭Activity
     * @param activity
     */
    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }


    /**
     * 关闭所有的Activity
     */
    public void clearActivities() {
        if (null != mActivityList && mActivityList.size() > 0) {
            for (Activity item : mActivityList) {
                // Null entries and activities already finishing are skipped, and the list itself
                // is left unchanged.
                if (null != item && !item.isFinishing()) {
                    item.finish();
                }
            }
        }
    }

    /**
     * 结束所有的Service
     */
    public void finishService() {
        for (Service service : mServiceList) {
            service.stopSelf();
        }
    }


    public void exitApp() {
        // Activities and services are asked to close before the process is killed.
        clearActivities();
        finishService();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so that classes in secondary dex files can
        // be loaded on devices without native multidex support.
        androidx.multidex.MultiDex.install(this);
    }


    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    private static final long millisInFuture = 1000 * 60 * 60 * 4L; // 总共4小时
    private static final long countDownInterval = 1000 * 30L; // 倒计时的间隔为30秒

    /**
     * Created with the Application object and started only from the foreground callback; with a
     * four-hour span and a 30-second interval it ticks about 480 times before onFinish, which does
     * nothing.
     */
    CountDownTimer countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
        @Override
        public void onTick(long l) {

            // A tick records point 15 only while the app is in the foreground and the network is
            // available; other ticks record nothing and are not retried.
            if (!SystemUtil.isBackground(instance) && NetUtils.isNetworkAvailable(instance)) {
                LogUtils.e("countDownTimer", "countDownTimer44545");
                ClickRecordingUtil.point(getApplicationContext(), 15);
            }
        }

        @Override
        public void onFinish() {
        }
    };

}
