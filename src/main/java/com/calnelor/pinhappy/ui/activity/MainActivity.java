/*
 * Hosts the app's four bottom tabs and switches between them by hiding every created fragment and
 * adding or showing the chosen one in a single transaction, while the application object stores
 * the selected tab as position plus one. Tab clicks, the launch intent's "position" extra and
 * Integer codes from the default EventBus all lead into doCheckView. At start, a non-empty user
 * token triggers an update check that may show an update dialog. Back presses first fetch an exit
 * banner dialog, and only after it is closed do they use a two-press exit. Sign-in events open a
 * sign dialog whose switch, once calendar permission is granted, adds or removes 90 days of
 * reminders on a background thread.
 */
package com.calnelor.pinhappy.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.application.YouXinApplication;
import com.calnelor.pinhappy.base.BaseActivity;
import com.calnelor.pinhappy.bean.ByLocationBean;
import com.calnelor.pinhappy.bean.TaskBean;
import com.calnelor.pinhappy.bean.UpdateVersionBean;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.constant.EventBusCode;
import com.calnelor.pinhappy.constant.YunYingLocation;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.dialog.UpdateDialog;
import com.calnelor.pinhappy.ui.dialog.UserSignDialog;
import com.calnelor.pinhappy.ui.fragment.CaculaterFragment;
import com.calnelor.pinhappy.ui.fragment.CoinFragment;
import com.calnelor.pinhappy.ui.fragment.HomeFragment;
import com.calnelor.pinhappy.ui.fragment.MineFragment;
import com.calnelor.pinhappy.util.AppVersionInfoUtils;
import com.calnelor.pinhappy.util.BannerJumpUtil;
import com.calnelor.pinhappy.util.BuryingPointUtils;
import com.calnelor.pinhappy.util.CalendarReminderUtils;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.ConfigUtils;
import com.calnelor.pinhappy.util.DateUtil;
import com.calnelor.pinhappy.util.DeviceUtils;
import com.calnelor.pinhappy.util.DialogUtils;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.MessageEvent;
import com.calnelor.pinhappy.util.StringUtils;
import com.calnelor.pinhappy.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Implements both click and touch listeners so the same four tab views get selection on click and
 * a press-scale effect on touch.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always toasts because the current time is far more than 2000 ms past zero.
     */
    private long exitTime = 0;
    /**
     * Time of the last exit-banner request; back presses within 2000 ms of it send no new request.
     */
    private long exitBannerTime = 0;

    /**
     * Status values passed to the sign dialog; getCode picks 0 for SHOW_AUTO_SIGN_DIALOG and 1 for
     * SHOW_SIGN_ADDED_DIALOG.
     */
    public final static int SIGN_STATUS = 0;
    public final static int SIGN_VIDEO_STATUS = 1;
    /**
     * Task type sent as the string "4" when fetching sign tasks.
     */
    public final static int SIGN_TASK_TYPE = 4;

    private TextView llMine;
    private TextView llHome, llTie, llTools;

    private LinearLayout bottomLayout;

    /**
     * Tab fragments are created on first selection and kept afterwards; null means that tab has
     * never been shown.
     */
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private CoinFragment coinFragment;
    private CaculaterFragment upMoneyFragment;
    /**
     * Set true once the exit banner dialog is closed by either button; from then on back goes
     * straight to the two-press exit.
     */
    private boolean isBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_main);
        LogUtils.e("\u65f6\u95f4time", "\u9996\u98753\u65f6\u95f4time:" + System.currentTimeMillis());

        // initView must run first, because doCheckView in initData touches the tab views it looks
        // up.
        initView();
        initData();
        LogUtils.e("\u65f6\u95f4time", "\u9996\u98754\u65f6\u95f4time:" + System.currentTimeMillis());
    }

    private void initData() {
        try {
            // The update check only starts with a non-empty user token; an exception thrown while
            // starting it is logged and does not stop the tab setup below.
            if (!StringUtils.isEmpty(ConfigUtils.getUserToken())) {
                requestUpdate();
            }
        } catch (Exception e) {
            LogUtils.e("ghh", "MainActivity\u66f4\u65b0\u8bf7\u6c42\u5f02\u5e38" + e.getMessage());
        }
        // Opens the tab named by the launch intent's "position" extra, defaulting to 0 (home).
        doCheckView(getIntent().getIntExtra("position", 0), getSupportFragmentManager());
        // Registers the login user name as the push alias.
        JPushInterface.setAlias(this.getApplicationContext(), 666, ConfigUtils.getLoginUserName());

    }


    private void initView() {
        setTitleBarVisiable(false);
        llHome = findViewById(R.id.llHome);
        bottomLayout = findViewById(R.id.bottom_layout);
        llTools = findViewById(R.id.llTools);
        llMine = findViewById(R.id.llMine);

        llTie = findViewById(R.id.ll_tie);

        llHome.setOnClickListener(this);

        llTools.setOnClickListener(this);
        llTie.setOnClickListener(this);
        llMine.setOnClickListener(this);
        // The simulated click goes through onClick, which skips the switch when the application
        // already records 1 (home) as the selected tab.
        llHome.performClick();

        llHome.setOnTouchListener(this);
        llTools.setOnTouchListener(this);
        llTie.setOnTouchListener(this);
        llMine.setOnTouchListener(this);
    }

    /**
     * Switches to a tab in one transaction: 0 is home, 1 coin, 2 calculator, 3 mine. It clears all
     * highlights, hides every created fragment, highlights the target, then adds or shows its
     * fragment and commits. The application stores position + 1, e.g. 1 for home, which onClick
     * and llToolsClicked compare against. A position outside 0..3 leaves everything hidden and no
     * tab highlighted.
     */
    public void doCheckView(int position, FragmentManager fragmentManager) {

        YouXinApplication.getInstance().setSelectedTab(position + 1);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setAllFalse();
        hideFragment(transaction);
        setSelectedNavigation(position);
        addFragmentToFrameLayout(position, transaction);
    }

    private void setAllFalse() {
        llHome.setSelected(false);
        llTools.setSelected(false);
        llTie.setSelected(false);
        llMine.setSelected(false);
    }

    private void hideFragment(FragmentTransaction transaction) {
        // Records the ENTER_HOME point on every switch, whichever tab is chosen, since every
        // doCheckView passes through here.
        BuryingPointUtils.createBuryingPointData(BuryingPointCode.ENTER_HOME, null);

        // Only fragments already created are hidden; hide keeps them attached with their state, so
        // a later show restores them.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (coinFragment != null) {
            transaction.hide(coinFragment);
        }
        if (upMoneyFragment != null) {
            transaction.hide(upMoneyFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * Highlights the tab view for the position, in the same order as addFragmentToFrameLayout,
     * with llTools as tab 1 and ll_tie as tab 2.
     */
    private void setSelectedNavigation(int position) {
        switch (position) {
            case 0:
                llHome.setSelected(true);
                break;
            case 1:
                llTools.setSelected(true);
                break;
            case 2:
                llTie.setSelected(true);
                break;
            case 3:
                llMine.setSelected(true);
                break;
            default:
                break;
        }
    }


    private void addFragmentToFrameLayout(int position, FragmentTransaction transaction) {

        // Dark status bar icons are requested on API 23 and above each time a tab is shown; this
        // call replaces any other system UI visibility flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        switch (position) {
            case 0:
                // First selection adds the fragment into fyAddView; later selections only show the
                // existing instance.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.fyAddView, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                // Local broadcasts tell receivers in this process that a tab was selected; each
                // tab uses its own action and boolean extra name, which receivers filter on and
                // read.
                Intent intentMy = new Intent("Home");
                intentMy.putExtra("isHomeClicked", true);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intentMy);
                break;
            case 1:
                if (coinFragment == null) {
                    coinFragment = new CoinFragment();
                    transaction.add(R.id.fyAddView, coinFragment);
                } else {
                    transaction.show(coinFragment);
                }
                // The coin tab records an entry point with value 1 (getCode's COIN_FRAGMET path
                // records the same point with 2) and posts EVENT_UPDATE_HOUR_TASK to subscribers.
                ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_EARN_GOLD, 1, "", "");
                EventBus.getDefault().post(EventBusCode.EVENT_UPDATE_HOUR_TASK);

                Intent intentMyLoan = new Intent("Loan");
                intentMyLoan.putExtra("isLoanClicked", true);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intentMyLoan);
                break;
            case 2:
                if (upMoneyFragment == null) {
                    upMoneyFragment = new CaculaterFragment();
                    transaction.add(R.id.fyAddView, upMoneyFragment);
                } else {
                    transaction.show(upMoneyFragment);
                }
                Intent intentUpMoney = new Intent("UpMoney");
                intentUpMoney.putExtra("isTabClicked", true);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intentUpMoney);
                break;
            case 3:
                if (mineFragment == null) {
                    // The mine fragment is built through newInstance with fixed arguments.
                    mineFragment = MineFragment.newInstance("1", "2");
                    transaction.add(R.id.fyAddView, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_MINE_CENTER, -1, "", "");
                break;
        }
        // One commit applies the hides and the add or show together.
        transaction.commit();
    }

    /**
     * Visible gives the bottom bar full width and 45 dp height and shows it; otherwise its layout
     * params get height 1 and the bar becomes invisible.
     */
    private void setTabVisiblevipNotFragment(boolean visible) {
        if (visible) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = DeviceUtils.dpTopx(mContext, 45);
            bottomLayout.setLayoutParams(params);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = 1;
            bottomLayout.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // Home and tools skip the switch when their tab is already selected (stored values 1 and
        // 2); the other two tabs always rerun doCheckView, which then only shows the existing
        // fragment again.
        switch (v.getId()) {
            case R.id.llHome:
                if (YouXinApplication.getInstance().getSelectedTab() != 1) {
                    doCheckView(0, getSupportFragmentManager());
                }
                break;
            case R.id.llTools:
                llToolsClicked();
                break;
            case R.id.ll_tie:
                llTieClicked();
                break;
            case R.id.llMine:
                llMineClicked();
                break;
            default:
                break;
        }
    }


    private void requestUpdate() {
        // Asks the server for the newest version; Retrofit runs the callback on the Android main
        // thread, where the update dialog may be shown.
        RequestAgent.getRetrofit(this).create(UrlPath.register.class).updateInfoRequest().enqueue(new Callback<UpdateVersionBean>() {

            @Override
            public void onResponse(Call<UpdateVersionBean> call, Response<UpdateVersionBean> response) {
                // body() is null for an unsuccessful HTTP response, so such replies show nothing.
                UpdateVersionBean versionBean = response.body();
                if (versionBean != null) {
                    if (UrlPath.CODE.equals(versionBean.getCode()) && versionBean.getData() != null) {
                        String isUpdate = versionBean.getData().getIsUpdate();
                        String paltForm = versionBean.getData().getPlatform();
                        String localPlatform = AppVersionInfoUtils.getAppMetaData("UMENG_CHANNEL");
                        LogUtils.e("\u7248\u672c\u66f4\u65b0", "\u66f4\u65b0\uff1a" + isUpdate + paltForm + localPlatform);
                        // The dotted version string loses its dots and is read as an integer to
                        // compare with the local version code; e.g. "1.2.3" becomes 123. parseInt
                        // throws NumberFormatException if non-digit characters remain after the
                        // dots are removed.
                        int newestVersion = Integer.parseInt(versionBean.getData().getNewestVersion().replace(".", ""));
                        LogUtils.e("\u7248\u672c\u66f4\u65b0", "\u66f4\u65b0newestVersion\uff1a" + newestVersion);
                        LogUtils.e("\u7248\u672c\u66f4\u65b0", "\u672c\u5730VersionCode\uff1a" + AppVersionInfoUtils.getVersionCode(MainActivity.this));
                        // only when the server version is newer, marked for update and meant for this channel
                        if (newestVersion > AppVersionInfoUtils.getVersionCode(MainActivity.this)) {
                            // isUpdate must be the string "1" and the server platform must equal
                            // this build's UMENG_CHANNEL meta-data.
                            if ("1".equals(isUpdate) && paltForm.equals(localPlatform)) {

                                UpdateDialog updateDialog = new UpdateDialog(MainActivity.this);
                                updateDialog.setData(1, versionBean.getData().getUpdateDoc(), versionBean.getData().getDownloadUrl(), versionBean.getData().getNewestVersion());
                                showDialog(updateDialog);
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateVersionBean> call, Throwable t) {

            }
        });
    }

    private void llMineClicked() {
        doCheckView(3, getSupportFragmentManager());
    }

    private void llTieClicked() {
        doCheckView(2, getSupportFragmentManager());
    }


    private void llToolsClicked() {
        // Tab 1's stored value is 2, so a repeat tap on it does nothing.
        if (YouXinApplication.getInstance().getSelectedTab() != 2) {
            doCheckView(1, getSupportFragmentManager());
        }
    }

    /**
     * Double-press exit: a press more than 2000 ms after the last toast shows the toast and
     * restarts the window, and a press within it exits through the application. E.g. toast at t,
     * then a press at t+1500 exits, while a press at t+2500 toasts again.
     */
    public void exitApp() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {

            String outTipsStr = "\u518d\u6309\u4e00\u6b21\u9000\u51fa" + getResources().getString(R.string.yx_name);
            ToastUtils.showMessage(this, outTipsStr);
            exitTime = System.currentTimeMillis();
        } else {
            YouXinApplication.getInstance().exitApp();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key-down is handled, and returning true consumes it, so default back
        // handling never finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {

            // the first back press shows the exit banner; after it is closed, back exits the app
            if (!isBack) {
                // Presses within 2000 ms of the previous banner request send nothing.
                if ((System.currentTimeMillis() - exitBannerTime) > 2000) {
                    exitBannerTime = System.currentTimeMillis();
                    getBanner();
                }
            } else {
                exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the items for location HOME_BACK and shows the first as an exit dialog; with no
     * usable item or on failure it falls back to exitApp, which shows the exit toast the first
     * time.
     */
    private void getBanner() {
        RequestAgent.getRetrofit(mContext).create(UrlPath.mine.class)
                .byLocation(YunYingLocation.HOME_BACK)
                .enqueue(new Callback<ByLocationBean>() {
                    @Override
                    public void onResponse(Call<ByLocationBean> call, Response<ByLocationBean> response) {
                        ByLocationBean byLocationBean = response.body();
                        // Code 10000, non-null data and a non-empty list are all required; only
                        // the first item is used.
                        if (byLocationBean != null && byLocationBean.getCode() == 10000 && byLocationBean.getData() != null && byLocationBean.getData().size() > 0) {
                            try {
                                ByLocationBean.DataBean locationData = byLocationBean.getData().get(0);
                                // Both buttons close the dialog and set isBack; the second also
                                // opens the item's target through BannerJumpUtil with location
                                // HOME.
                                DialogUtils.showExitDialog(mContext, locationData.getImgUrl(), (dialog, which) -> {
                                    dialog.cancel();
                                    isBack = true;
                                }, (dialog, which) -> {
                                    isBack = true;
                                    dialog.cancel();
                                    BannerJumpUtil.jump(mContext, YunYingLocation.HOME, locationData, true);

                                });
                            } catch (Exception e) {
                                // An exception while building the dialog is only logged, leaving
                                // isBack false so the next back press tries the banner again.
                                LogUtils.e("ghh", "\u9000\u51fa\u62e6\u622a\u5f39\u7a97\u5f02\u5e38" + e.toString());
                            }

                        } else {
                            exitApp();
                        }
                    }

                    @Override
                    public void onFailure(Call<ByLocationBean> call, Throwable t) {
                        exitApp();
                    }
                });
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setChenge(1, v);
                break;
            case MotionEvent.ACTION_UP:
                setChenge(2, v);
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * A scalltype of 1 means pressed and any other value restores full size; touches on views
     * other than the four tabs are ignored.
     */
    private void setChenge(int scalltype, View v) {
        switch (v.getId()) {
            case R.id.llHome:
                setSmall(scalltype, llHome);
                break;
            case R.id.llTools:
                setSmall(scalltype, llTools);
                break;
            case R.id.ll_tie:
                setSmall(scalltype, llTie);
                break;
            case R.id.llMine:
                setSmall(scalltype, llMine);


                break;
            default:
                break;
        }
    }

    private void setSmall(int scalltype, TextView view) {
        view.setScaleX(scalltype == 1 ? 0.95f : 1.0f);
        view.setScaleY(scalltype == 1 ? 0.95f : 1.0f);
    }

    /**
     * Fetches tasks of type SIGN_TASK_TYPE and, on code 10000, opens the sign dialog with mStatus;
     * toggling its switch starts the calendar permission flow.
     */
    private void getSignTask(int mStatus) {
        RequestAgent.getRetrofit(this).create(UrlPath.Coin.class).getTasks(String.valueOf(SIGN_TASK_TYPE)).enqueue(new Callback<TaskBean>() {
            @Override
            public void onResponse(Call<TaskBean> call, Response<TaskBean> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    UserSignDialog.Builder builder = new UserSignDialog.Builder(mContext);
                    builder.setData(response.body().getData());
                    builder.setStatus(mStatus);
                    builder.setOnSwitchCheckedListener(s -> onSignSwitchChecked(s));
                    builder.create().show();
                    // The event from MessageEvent.getInstance gets its code set to REFRS_GOLD and
                    // is posted after the dialog is shown.
                    MessageEvent event = MessageEvent.getInstance();
                    event.mCode = EventBusCode.REFRS_GOLD;
                    EventBus.getDefault().post(event);
                }
            }

            private void onSignSwitchChecked(Switch mSwitch) {
                checkCalenderPermission(mSwitch);
            }

            @Override
            public void onFailure(Call<TaskBean> call, Throwable t) {

            }
        });
    }

    /**
     * Receives Integer codes on the main thread: go home, open the coin tab with an entry record,
     * or fetch sign tasks for either dialog status. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCode(Integer mCode) {
        if (mCode == EventBusCode.EVENT_GO_HOME) {
            doCheckView(0, getSupportFragmentManager());
        } else if (mCode == EventBusCode.COIN_FRAGMET) {
            ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_EARN_GOLD, 2, "", "");
            doCheckView(1, getSupportFragmentManager());
        } else if (mCode == EventBusCode.SHOW_AUTO_SIGN_DIALOG) {
            ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.SIGN_IN_DIALOG, 1, "", "");
            getSignTask(SIGN_STATUS);
        } else if (mCode == EventBusCode.SHOW_SIGN_ADDED_DIALOG) {
            ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.SIGN_IN_DIALOG, 2, "", "");
            getSignTask(SIGN_VIDEO_STATUS);
        }
    }

    /**
     * Shows the loading indicator, then writes reminders on a new thread so the calendar inserts
     * do not block the main thread.
     */
    private void writeCalenderEvents() {
        showloading();
        new Thread(() -> addCalendarEvents()).start();
    }

    // adds a daily 10:00 sign-in reminder for the next 90 days, starting tomorrow once 10:00 has passed
    private void addCalendarEvents() {
        for (int i = 0; i < 90; i++) {
            Calendar now = Calendar.getInstance();
            // Day offset: before 10:00 the loop starts today, otherwise tomorrow. E.g. at 09:30,
            // i=0 gives today at 10:00; at 11:00, i=0 gives tomorrow. So all 90 reminders lie in
            // the future.
            now.add(Calendar.DATE, now.get(Calendar.HOUR_OF_DAY) < 10 ? i : i + 1);
            // Only the date is formatted, then joined with the fixed time " 10:00:00" and turned
            // into milliseconds by DateUtil.
            String endDate = new SimpleDateFormat("yyyy-MM-dd").format(now.getTime());
            // This title is also the key removeCalendarEvents deletes by, so both literals must
            // stay identical.
            CalendarReminderUtils.addCalendarEvent(this, "\u3010\u62fc\u5feb\u4e50\u3011\u5feb\u53bb\u7b7e\u5230\u9886\u53d6\u5927\u989d\u91d1\u5e01~", "\u8d77\u6765\u7b7e\u5230\u5566", DateUtil.dateToMillions(endDate + " 10:00:00"), 0);
        }
        // After all 90 inserts, loading is closed and UPDATE_MINE_STATUS is posted for
        // subscribers.
        dismissLoading();
        EventBus.getDefault().post(EventBusCode.UPDATE_MINE_STATUS);
    }

    /**
     * Requests read and write calendar access with request code 100. Once granted, the switch's
     * current state decides between writing and removing reminders; a denial turns the switch back
     * off.
     */
    private void checkCalenderPermission(Switch view) {
        AndPermission.with(this)
                .requestCode(100)
                .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        if (view.isChecked()) {
                            ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.SIGN_IN_OPEN, 1, "", "");
                            writeCalenderEvents();
                        } else {
                            deleteCalenderEvents();
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        view.setChecked(false);
                    }
                }).start();
    }

    /**
     * Like writeCalenderEvents, removal runs on a new thread behind the loading indicator.
     */
    private void deleteCalenderEvents() {
        showloading();
        new Thread(() -> removeCalendarEvents()).start();
    }

    private void removeCalendarEvents() {
        // Deletes events by the same title used when adding them, then closes loading and posts
        // UPDATE_MINE_STATUS as addCalendarEvents does.
        CalendarReminderUtils.deleteCalendarEvent(this, "\u3010\u62fc\u5feb\u4e50\u3011\u5feb\u53bb\u7b7e\u5230\u9886\u53d6\u5927\u989d\u91d1\u5e01~");
        dismissLoading();
        EventBus.getDefault().post(EventBusCode.UPDATE_MINE_STATUS);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
