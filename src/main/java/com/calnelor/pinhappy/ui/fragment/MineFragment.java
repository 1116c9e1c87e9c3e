/*
 * Runs the "mine" screen: a masked login name, a notification switch, a daily calendar reminder
 * switch, and click targets that open other screens, show a contact dialog or log out. Views are
 * bound and the bus is registered in onCreateView, and both are released in onDestroyView. The
 * calendar switch requests calendar permissions through AndPermission, then writes or deletes
 * reminders on a background thread and posts EVENT_UPDATE_TASK. An UPDATE_MINE_STATUS integer on
 * the bus re-reads notification and calendar state into both switches.
 */
package com.calnelor.pinhappy.ui.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yanzhenjie.permission.AndPermission;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.application.YouXinApplication;
import com.calnelor.pinhappy.base.BaseFragment;
import com.calnelor.pinhappy.constant.EventBusCode;
import com.calnelor.pinhappy.ui.activity.WinningRecordActivity;
import com.calnelor.pinhappy.ui.activity.login.LoginActivity;
import com.calnelor.pinhappy.ui.activity.mine.AboutUsActivity;
import com.calnelor.pinhappy.ui.activity.mine.FeedBackActivity;
import com.calnelor.pinhappy.ui.activity.mine.ShouHuoAdressActiivty;
import com.calnelor.pinhappy.ui.dialog.EmailDialog;
import com.calnelor.pinhappy.util.CalendarReminderUtils;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.ConfigUtils;
import com.calnelor.pinhappy.util.DateUtil;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.NotificationUtil;
import com.calnelor.pinhappy.util.StringUtils;
import com.calnelor.pinhappy.util.WechatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MineFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Unbinder unbinder;
    @BindView(R.id.open_zhongjian_sitch)
    Switch openZhongjianSitch;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.open_qiandao_sitch)
    Switch openQiandaoSitch;
    @BindView(R.id.right_img_genxin)
    ImageView rightImgGenxin;
    @BindView(R.id.version_text)
    TextView versionText;
    @BindView(R.id.mine_check_about_click)
    RelativeLayout mineCheckAboutClick;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.login_out_click)
    TextView loginOutClick;

    public MineFragment() {
        // Required empty public constructor
    }


    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /***
         *init user phone
         */
        if (!StringUtils.isEmpty(ConfigUtils.getUserToken()))
        {
            // Masks the login name by keeping characters 0–2 and 7–10 around four asterisks. The
            // name needs at least 11 characters, or substring throws.
            String nikStr = ConfigUtils.getLoginUserName();
            number.setText(nikStr.substring(0, 3) + "****" + nikStr.substring(7, 11));
        }

        /**
         *开启通知
         */
        openNotification();
        // The switch shows whether the reminder already exists, read only when calendar write
        // permission is held. It is set before the listener is attached below, so this initial
        // state writes and deletes nothing.
        if (checkCalenderPermission())
            openQiandaoSitch.setChecked(CalendarReminderUtils.queryEvent(getActivity(), "【拼快乐】快去签到领取大额金币~"));

        openQiandaoSitch.setOnCheckedChangeListener((buttonView, isChecked) -> onQiandaoSwitchChanged(buttonView, isChecked));
    }

    private void onQiandaoSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        checkCalenderPermission((Switch)buttonView);
    }

    /***
     * open notification
     */
    private void openNotification() {
        openZhongjianSitch.setOnCheckedChangeListener((buttonView, isChecked) -> onNotificationSwitchChanged(buttonView, isChecked));
    }

    /**
     * Stores 2 for off and 1 for on. Turning the switch on while the system has notifications
     * disabled sends the user to the notification settings. setChecked calls from onResume or the
     * bus event run this same path when they change the state.
     */
    private void onNotificationSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            ConfigUtils.setOpenNotifca(2);
        } else {
            EventBus.getDefault().post(EventBusCode.EVENT_UPDATE_TASK);
            ConfigUtils.setOpenNotifca(1);
            if (!isOpen()) {
                NotificationUtil.gotoSet(getContext());
            }
        }
    }

    @OnClick({R.id.mine_check_about_click, R.id.update_click, R.id.login_out_click, R.id.gongzonghao_lay, R.id.yijian_fankui, R.id.zhongjiang_history, R.id.shou_huo_adress, R.id.my_enjoy_jiang, R.id.lxwm, R.id.share_app})
    public void onClick(View view) {
        LogUtils.e("devuser","dsda");
        switch (view.getId()){
            case R.id.mine_check_about_click:
                Bundle bundle = new Bundle();
                bundle.putInt("AboutUsActivity", 1);
                startActivity(AboutUsActivity.class, bundle);
                break;
            case R.id.login_out_click:
                showloading();
                // Waits 1100 ms behind the loading indicator, then logs out.
                new Handler().postDelayed(() -> logout(), 1100);
                break;
            case R.id.update_click:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("AboutUsActivity", 2);
                startActivity(AboutUsActivity.class, bundle2);
                break;
            case R.id.gongzonghao_lay:
                WechatUtil.getWechatApi(getContext());
                break;
            case R.id.yijian_fankui:
                startActivity(FeedBackActivity.class);
                break;
            case R.id.zhongjiang_history:
                Bundle bundlerec = new Bundle();
                bundlerec.putInt("WinningRecordActivity", 2);
                startActivity(WinningRecordActivity.class, bundlerec);
                break;
            case R.id.shou_huo_adress:
                startActivity(ShouHuoAdressActiivty.class);
                break;
            case R.id.my_enjoy_jiang:
                Bundle bundlerec1 = new Bundle();
                bundlerec1.putInt("WinningRecordActivity", 1);
                startActivity(WinningRecordActivity.class, bundlerec1);
                break;
            case R.id.lxwm:
                showContact();
                break;
        }
    }

    private void logout() {
        // Stored data is cleared and the application's activities are cleared before the login
        // screen is started.
        ConfigUtils.removeAllData();
        dismissLoading();
        YouXinApplication.getInstance().clearActivities();
        startActivity(LoginActivity.class);
    }

    /**
     * Reads the system-level notification setting for the app, independent of the value stored by
     * setOpenNotifca.
     */
    private boolean isOpen() {
        //判断是否开启了推送权限
        androidx.core.app.NotificationManagerCompat manager = androidx.core.app.NotificationManagerCompat.from(getContext());
        return manager.areNotificationsEnabled();
    }

    private void showContact() {
        EmailDialog emailDialog = new EmailDialog(getContext());
        emailDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches notifications being disabled in system settings while the screen was away.
        // Unchecking fires the switch listener, which stores the off value.
        if (!isOpen()) {
            openZhongjianSitch.setChecked(false);
        }
    }

    /**
     * The switch's checked state when permission is granted picks the action: checked writes
     * reminders, unchecked deletes them. If permission is denied, the switch is unchecked.
     */
    private void checkCalenderPermission(Switch view) {
        AndPermission.with(this).requestCode(100).permission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR").callback(new com.yanzhenjie.permission.PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                if (view.isChecked()) {
                    ClickRecordingUtil.eventPoint(getContext(), 1007, 3, "", "");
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

    private void writeCalenderEvents() {

        showloading();
        new Thread(() -> addCalendarReminders()).start();
    }

    private void addCalendarReminders() {

        // Adds one reminder per day, at 10:00, for CoinFragment.ADD_CALENDER_DAYS days. Before 10
        // o'clock the first reminder is today; from 10 o'clock on, every date shifts by one. At
        // 09:30, i=0 gives today 10:00; at 11:00, i=0 gives tomorrow 10:00.
        for (int i = 0; i < CoinFragment.ADD_CALENDER_DAYS; i++) {
            Calendar now = Calendar.getInstance();
            int dayDif = now.get(Calendar.HOUR_OF_DAY) < 10 ? i : i + 1;
            now.add(Calendar.DATE, dayDif);
            // The date is formatted as yyyy-MM-dd and joined with a fixed time so DateUtil can
            // turn it into milliseconds.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateSTr = dateFormat.format(now.getTime());
            CalendarReminderUtils.addCalendarEvent(getActivity(), "【拼快乐】快去签到领取大额金币~",
                    "起来签到啦", DateUtil.dateToMillions(dateSTr + " 10:00:00"), 0);
        }
        dismissLoading();
        // Posted only after every reminder has been added, so subscribers see the finished
        // calendar state.
        EventBus.getDefault().post(EventBusCode.EVENT_UPDATE_TASK);
    }

    private void deleteCalenderEvents() {
        showloading();
        new Thread(() -> removeCalendarReminders()).start();
    }

    private void removeCalendarReminders() {
        // Deletion matches events by the same title used when adding and querying, so that text
        // must stay identical in all three places.
        CalendarReminderUtils.deleteCalendarEvent(getActivity(), "【拼快乐】快去签到领取大额金币~");
        dismissLoading();
        EventBus.getDefault().post(EventBusCode.EVENT_UPDATE_TASK);
    }

    /**
     * Checks only the write permission, which decides whether the reminder state is read into the
     * switch.
     */
    private boolean checkCalenderPermission() {
        PackageManager pm = context.getPackageManager();
        return (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.WRITE_CALENDAR", context.getPackageName()));
    }
    @OnClick(R.id.login_out_click)
    public void onClick() {
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCode(Integer code) {
        // Refreshes both switches from system state. The notification switch keeps its listener,
        // so a change made here also updates the stored setting.
        if (code == EventBusCode.UPDATE_MINE_STATUS) {
            openZhongjianSitch.setChecked(isOpen());
            if (checkCalenderPermission()) {
                openQiandaoSitch.setOnCheckedChangeListener(null); // shows the calendar's state without writing or deleting reminders again
                openQiandaoSitch.setChecked(CalendarReminderUtils.queryEvent(getActivity(), "【拼快乐】快去签到领取大额金币~"));
                // Re-attaches the listener so that later user taps write or delete reminders
                // again.
                openQiandaoSitch.setOnCheckedChangeListener((buttonView, isChecked) -> onQiandaoSwitchChanged(buttonView, isChecked));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
