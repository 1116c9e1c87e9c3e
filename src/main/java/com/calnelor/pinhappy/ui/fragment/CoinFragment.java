/*
 * Shows the coin and task screen: the user's gold total and sign-in state, a horizontal strip of
 * hourly reward slots, a horizontal strip of cumulative rewards, and stacked new-user and daily
 * task groups built by hand into ll_root. Each list is loaded through getTaskList, whose callback
 * fills the matching field and adapter. Every reward claim goes through getTaskCoin, which adds to
 * the local mUserGold, shows a dialog and refetches the list for the given task type. The new-user
 * fetch chains into the daily fetch, and only the daily response rebuilds the grouped views.
 * EventBus codes trigger refetches and claims, and calendar reminders are written off the main
 * thread and reported back through mHandler.
 */
package com.calnelor.pinhappy.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.ad.CsjAd;
import com.calnelor.pinhappy.adapter.CoinAdditionalAdapter;
import com.calnelor.pinhappy.adapter.CoinSignAdapter;
import com.calnelor.pinhappy.base.BaseFragment;
import com.calnelor.pinhappy.bean.GoldBean;
import com.calnelor.pinhappy.bean.IntegerBean;
import com.calnelor.pinhappy.bean.TaskBean;
import com.calnelor.pinhappy.constant.AdvertCode;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.constant.EventBusCode;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.login.WebContentActivity;
import com.calnelor.pinhappy.ui.activity.coin.AddFriendActivity;
import com.calnelor.pinhappy.ui.view.ScrollLinearLayoutManager;
import com.calnelor.pinhappy.util.AbScreenUtils;
import com.calnelor.pinhappy.util.CalendarReminderUtils;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.DateUtil;
import com.calnelor.pinhappy.util.DialogUtils;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.MessageEvent;
import com.calnelor.pinhappy.util.NotificationUtil;
import com.calnelor.pinhappy.util.StatusBarUtil;
import com.calnelor.pinhappy.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CoinFragment extends BaseFragment {
    /**
     * Task type codes are sent as strings to the task list endpoint. They also select the branch
     * in getTaskList's callback and the refetch in getTaskCoin.
     */
    public static final int DAY_TASK_TYPE = 3;
    public static final int CUMULATIVE_TASK_TYPE = 5;
    public static final int SIGN_VIDEO_TASK_TYPE = 6;
    public static final int NEW_USER_TASK_TYPE = 2;
    public static final int HOUR_TASK_TYPE=1;
    /**
     * Title of every calendar reminder. updateTaskList searches the calendar for this exact title
     * to decide whether the calendar task can be claimed, so changing it stops reminders written
     * earlier from counting.
     */
    public static final String calenderTitle = "【拼快乐】快去签到领取大额金币~";
    /**
     * Appended to a yyyy-MM-dd string, so the leading space is what separates date and time before
     * DateUtil.dateToMillions converts the result.
     */
    public static final String calendeAddTime = " 10:00:00";
    /**
     * Number of consecutive days for which addCalendarReminders writes one reminder each.
     */
    public static final int ADD_CALENDER_DAYS = 90;
    @BindView(R.id.recyclerView_sign)
    RecyclerView recyclerView_sign;
    @BindView(R.id.recyclerView_other)
    RecyclerView recyclerView_other;
    @BindView(R.id.tv_coin)
    TextView tv_coin;
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.tv_strategy)
    TextView tv_strategy;
    @BindView(R.id.framelayout_header)
    FrameLayout framelayout_header;
    @BindView(R.id.frame_sign)
    FrameLayout frame_sign;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Released in onDestroyView together with the EventBus registration.
     */
    private Unbinder unbinder;
    private CoinSignAdapter coinSignAdapter;
    private CoinAdditionalAdapter coinAdditionalAdapter;
    /**
     * Kept as a field because the hourly callback scrolls it to the current hour.
     */
    private ScrollLinearLayoutManager signLayoutManager;
    /**
     * Created in onActivityCreated and handed to CsjAd.jumpAd for rewarded videos; it is null
     * until then.
     */
    private TTVfNative mTTAdNative;

    /**
     * 整点任务
     **/
    private List<TaskBean.TaskData> mSignData = new ArrayList<>();
    /**
     * --累计任务
     **/
    private List<TaskBean.TaskData> mAdditionalData = new ArrayList<>();
    /**
     * --新手+日常任务
     ***/
    private List<List<TaskBean.TaskData>> mTasks = new ArrayList<>();
    /**
     * Parallel to mTasks: entry i holds the type code, NEW_USER_TASK_TYPE or DAY_TASK_TYPE, that
     * picks the heading for group i.
     */
    private List<Integer> mTaskTitle = new ArrayList<>();

    /**
     * Local running gold total. getGold replaces it and each successful claim adds to it; these
     * are the only two paths that change it.
     */
    private int mUserGold;
    /**
     * Sign banner state: -1 until getGold sets it, 1 while the sign-in video is unwatched, 2 once
     * it is watched. getGold leaves it unchanged while today is unsigned, and onSignClick ignores
     * any value other than 1 and 2.
     */
    private int mSignStatus=-1;
    /**
     * Task id of the sign-in rewarded video, filled by getGold and passed to CsjAd.jumpAd; it is 0
     * until loaded.
     */
    private int mSignVideoId=0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Rebuilds the task groups from the cached lists on every resume. This also rechecks
        // notification and calendar state, for example after the user returns from system
        // settings.
        updateTaskList();
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coin, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so bus events reach this fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Top padding equals the status bar height so the header content sits below it; the sides
        // get 12dp and the bottom 8dp.
        framelayout_header.setPadding(AbScreenUtils.dp2px(getActivity(), 12), StatusBarUtil.getStatusBarHeight(getActivity()), AbScreenUtils.dp2px(getActivity(), 12), AbScreenUtils.dp2px(getActivity(), 8));
        // Starts the new-user fetch, which then chains the daily fetch. Its callbacks touch only
        // mTasks and ll_root, so it can start before the adapters exist.
        getTaskList(NEW_USER_TASK_TYPE);
        // The adapters and signLayoutManager must be created before the hourly and cumulative
        // responses arrive, because those callbacks use them.
        initRecycerView();
        initRecycerViewAdditional();
        setListener();
        getTaskList(HOUR_TASK_TYPE);
        getTaskList(CUMULATIVE_TASK_TYPE);
        // Loads the total gold and sign-in state for the header banner.
        getGold();

        // Created last because it is only read when a video is launched from a click.
        mTTAdNative = TTVfSdk.getVfManager().createVfNative(context);
    }

    private void setListener() {
        // For both strips, only taps on the icon inside an item are handled.
        coinSignAdapter.addChildClickViewIds(R.id.iv_icon);
        coinSignAdapter.setOnItemChildClickListener((adapter, view, position) -> onSignItemChildClick(adapter, view, position));
        coinAdditionalAdapter.addChildClickViewIds(R.id.iv_icon);
        coinAdditionalAdapter.setOnItemChildClickListener((adapter, view, position) -> onAdditionalItemChildClick(adapter, view, position));
        tv_strategy.setOnClickListener(view -> openStrategyPage(view));
        frame_sign.setOnClickListener(view->onSignClick(view));
    }

    /**
     * Claims the hourly slot at the tapped position. On success the hourly list is refetched.
     */
    private void onSignItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_icon){
            getTaskCoin(coinSignAdapter.getItem(position).getId(), HOUR_TASK_TYPE);
        }

    }
    private void onAdditionalItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Items whose canReceive is not 1 are ignored, so a claim is sent only for ready
        // cumulative rewards.
        if (coinAdditionalAdapter.getItem(position).getCanReceive() != 1) return;
        if (view.getId() == R.id.iv_icon){
            getTaskCoin(coinAdditionalAdapter.getItem(position).getId(), CUMULATIVE_TASK_TYPE);
        }
    }

    private void openStrategyPage(View v) {
        // Opens the strategy page in the in-app web view, passing a title and a page address as
        // extras.
        startActivity(new Intent(getActivity(),WebContentActivity.class).putExtra("Title","赚金币攻略").putExtra("URL","https://h5.app.example/sweepstakes_rules.html"));
    }

    private void onSignClick(View v) {
        // Status 1 launches the sign-in rewarded video; the MessageEvent subscriber claims it when
        // EVENT_FINISH_SIGN_WATCH_VIDEO arrives. Status 2 posts a request for the sign dialog, and
        // any other value does nothing.
        if (mSignStatus==1){//签到
            ClickRecordingUtil.eventPoint(context,BuryingPointCode.SIGN_IN_VIDEO_CLICK,2,"","");
            CsjAd.jumpAd(context, 1, mSignVideoId, SIGN_VIDEO_TASK_TYPE, mTTAdNative, AdvertCode.getJiliCoinId());
        }else if (mSignStatus==2){//明日签到
            EventBus.getDefault().post(EventBusCode.SHOW_SIGN_ADDED_DIALOG);
        }
    }

    private void initRecycerView() {
        // Horizontal strip of hourly slots.
        signLayoutManager = new ScrollLinearLayoutManager(getActivity());
        signLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_sign.setLayoutManager(signLayoutManager);
        coinSignAdapter = new CoinSignAdapter();
        recyclerView_sign.setAdapter(coinSignAdapter);
    }

    private void initRecycerViewAdditional() {
        // Horizontal strip of cumulative rewards. This manager is not kept because nothing scrolls
        // it later.
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_other.setLayoutManager(linearLayoutManager);
        coinAdditionalAdapter = new CoinAdditionalAdapter();
        recyclerView_other.setAdapter(coinAdditionalAdapter);
    }

    public void onClick(View view) {
    }

    /**
     * updateTaskList uses this to auto-claim the notification task once notifications are allowed.
     */
    private boolean isOpenNotifycation() {//获取通知是否已开启
        NotificationManagerCompat manager = NotificationManagerCompat.from(getContext());
        return manager.areNotificationsEnabled();
    }

    private void checkCalenderPermission(long taskId) {
        // Requests read and write calendar permission at runtime with request code 100. On grant
        // the reminders are written; on denial nothing happens and the task stays in its to-do
        // state.
        AndPermission.with(this)
                .requestCode(100)
                .permission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                .callback(new PermissionListener() {

                    @Override
                    public void onSucceed(int i, @NonNull List<String> list) {
                        LogUtils.v("日历权限开启成功");
                        // Logs an analytics event with code 1007 and type 2 before the reminders
                        // are written.
                        ClickRecordingUtil.eventPoint(getContext(),1007,2,"","");
                        writeCalenderEvents(taskId);
                    }

                    @Override
                    public void onFailed(int i, @NonNull List<String> list) {

                    }
                })
                .start();
    }

    private void writeCalenderEvents(long taskId) {
        // The loading indicator covers the background write, which inserts one event per day.
        showloading();
        // Runs on a plain thread so the ninety calendar inserts do not block the main thread; the
        // result comes back through mHandler.
        new Thread(() -> addCalendarReminders(taskId)).start();
    }

    /**
     * Writes one reminder per day at 10:00. If the current hour is before 10 the first reminder is
     * today, otherwise tomorrow. For example, at 09:30 the day offsets run 0 to 89, and at 11:00
     * they run 1 to 90.
     */
    private void addCalendarReminders(long taskId) {
        // Set if any insert fails. The loop still tries every day, and a single failure suppresses
        // the success message.
        boolean isFaild = false;
        for (int i = 0; i < ADD_CALENDER_DAYS; i++) {
            // A fresh Calendar on each pass, so the offset is added to the current time instead of
            // accumulating.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int day = hour < 10 ? i : (i + 1);
            calendar.add(Calendar.DAY_OF_MONTH, day);
            Date date = calendar.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateAction = dateFormat.format(date);
            // The reminder time is the formatted day plus calendeAddTime, converted to epoch
            // milliseconds.
            if (!CalendarReminderUtils.addCalendarEvent(getActivity(), calenderTitle, "起来签到啦", DateUtil.dateToMillions(dateAction + calendeAddTime), 0)) {
                isFaild = true;
            }
        }
        // The task is completed only when every insert succeeds. The handler then refetches or
        // claims on its looper, and UPDATE_MINE_STATUS is posted.
        if (!isFaild) {
            Message message = new Message();
            message.what = 1;
            // Boxed as a Long in both branches, which the handler's cast relies on.
            message.obj = taskId == 0 ? 0L : taskId;
            mHandler.sendMessage(message);
            EventBus.getDefault().post(EventBusCode.UPDATE_MINE_STATUS);
        }
        // Hides the loading indicator whether or not the inserts succeeded.
        dismissLoading();
    }

    /**
     * Carries the calendar thread's result back to the looper of the thread that created this
     * fragment, where the views and network calls are used.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // An id of 0 means there is nothing to claim, so the new-user list is
                    // refetched; any other id is claimed as a new-user task.
                    long id = (Long) msg.obj;
                    if (id == 0) {
                        getTaskList(NEW_USER_TASK_TYPE);
                    } else {
                        getTaskCoin((Long) msg.obj, NEW_USER_TASK_TYPE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fetches one task list by type and routes the result by that same type. Failures are ignored,
     * which leaves the previous data in place.
     */
    private void getTaskList(int taskType) {
        RequestAgent.getRetrofit(getActivity()).create(UrlPath.Coin.class)
                .getTasks(String.valueOf(taskType))
                .enqueue(new Callback<TaskBean>() {
                    @Override
                    public void onResponse(Call<TaskBean> call, Response<TaskBean> response) {
                        // Skips responses that arrive after the view is destroyed, because the
                        // bound views are no longer valid.
                        if (getView() == null) return;
                        switch (taskType){
                            case HOUR_TASK_TYPE:
                                if (response.body() != null && response.body().getData() != null) {
                                    mSignData = response.body().getData();
                                    // Labels each slot with its index as an hour of the day,
                                    // replacing the server description. For example, index 7
                                    // becomes 07:00 and index 15 becomes 15:00.
                                    for (int i = 0; i < mSignData.size(); i++) {
                                        if (i<10){
                                            mSignData.get(i).setDescription("0"+i+":00");
                                        }else {
                                            mSignData.get(i).setDescription(i+":00");
                                        }
                                    }
                                    coinSignAdapter.setNewInstance(mSignData);
                                    // At hours 4 to 20 the current slot shows with three earlier
                                    // slots before it; at hour 14, for example, position 11 comes
                                    // first. At hours 0 to 3 and 21 to 23 the current slot itself
                                    // comes first.
                                    int current = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                                    if (current > 3 && current < 21) {
                                        signLayoutManager.scrollToPositionWithOffset(current - 3, 0);
                                    } else {
                                        signLayoutManager.scrollToPositionWithOffset(current, 0);
                                    }
                                }
                                break;
                            case NEW_USER_TASK_TYPE:
                                if (response.body() != null && response.body().getData() != null) {
                                    // A valid new-user response replaces both parallel lists with
                                    // a single group, so mTasks has size 1 afterwards.
                                    mTasks.clear();
                                    mTaskTitle.clear();
                                    mTasks.add(response.body().getData());
                                    mTaskTitle.add(NEW_USER_TASK_TYPE);
                                }
                                // The daily fetch is chained only when mTasks holds exactly one
                                // group. If the response was empty and two older groups remain, no
                                // daily fetch or rebuild follows.
                                if (mTasks.size()==1){
                                    getTaskList(DAY_TASK_TYPE);
                                }
                                break;
                            case DAY_TASK_TYPE:
                                // The size check keeps the daily group at index 1 and prevents it
                                // from being added twice if two daily responses arrive.
                                if (response.body() !=null && response.body().getData() != null && mTasks.size() == 1){
                                    mTasks.add(response.body().getData());
                                    mTaskTitle.add(DAY_TASK_TYPE);
                                }
                                // Rebuilds the grouped views even when the daily response had no
                                // data, so the new-user group still shows.
                                updateTaskList();
                                break;
                            case CUMULATIVE_TASK_TYPE:
                                // When the body is missing, the previous cumulative list is set on
                                // the adapter again.
                                if (response.body() != null) {
                                    mAdditionalData = response.body().getData();
                                }
                                coinAdditionalAdapter.setNewInstance(mAdditionalData);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<TaskBean> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Claims a task's reward by id; taskType only selects what is refreshed afterwards.
     */
    private void getTaskCoin(long taskId, int taskType) {
        RequestAgent.getRetrofit(getActivity()).create(UrlPath.Coin.class)
                .getTaskCoin(taskId)
                .enqueue(new Callback<IntegerBean>() {
                    @Override
                    public void onResponse(Call<IntegerBean> call, Response<IntegerBean> response) {
                        if (getView() == null) return;
                        // Code 10000 marks success. Any other code or an empty body does nothing,
                        // and a network failure shows a no-connection toast.
                        if (response.body() != null && response.body().getCode() == 10000) {
                            ToastUtils.showMessage(getActivity(), "成功领取" + response.body().getData() + "金币");
                            // The award is added to the local total rather than refetched.
                            // REFRS_GOLD is then posted, and this fragment's own MessageEvent
                            // subscriber answers it with getGold.
                            mUserGold += response.body().getData();
                            tv_coin.setText(String.valueOf(mUserGold));
                            MessageEvent event = MessageEvent.getInstance();
                            event.mCode = EventBusCode.REFRS_GOLD;
                            EventBus.getDefault().post(event);
                            // Above 100 gold the dialog gets a second action that posts
                            // EVENT_GO_HOME; at 100 or less that action is null.
                            if (mUserGold > 100) {
                                DialogUtils.showCoinReceiveDialog(getActivity(), mUserGold, response.body().getData(), (dialog, which) -> dialog.dismiss(), (dialog, which) -> {
                                    dialog.dismiss();
                                    EventBus.getDefault().post(EventBusCode.EVENT_GO_HOME);
                                });
                            } else {
                                DialogUtils.showCoinReceiveDialog(getActivity(), mUserGold, response.body().getData(), (dialog, which) -> dialog.dismiss(), null);
                            }
                            // Refetches the list matching the claimed type, while the sign-video
                            // claim reloads gold instead. DAY_TASK_TYPE and any other code refetch
                            // nothing here.
                            switch (taskType) {
                                case NEW_USER_TASK_TYPE:
                                    getTaskList(NEW_USER_TASK_TYPE);
                                    break;
                                case HOUR_TASK_TYPE:
                                    getTaskList(HOUR_TASK_TYPE);
                                    break;
                                case SIGN_VIDEO_TASK_TYPE:
                                    getGold();
                                    break;
                                case CUMULATIVE_TASK_TYPE:
                                    getTaskList(CUMULATIVE_TASK_TYPE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<IntegerBean> call, Throwable throwable) {
                        ToastUtils.showMessage(context, "当前无网络连接");
                    }
                });
    }

    /**
     * Loads the gold summary: the total, the sign-in video id, and the sign-in state that drives
     * the banner text and mSignStatus.
     */
    private void getGold(){
        RequestAgent.getRetrofit(getActivity()).create(UrlPath.Coin.class)
                .getUserGold()
                .enqueue(new Callback<GoldBean>() {
                    @Override
                    public void onResponse(Call<GoldBean> call, Response<GoldBean> response) {
                        if (getView() == null) return;
                        if (response.body() != null && response.body().getCode() == 10000) {
                            mUserGold=response.body().getData().getTotalGoldNum();
                            mSignVideoId=response.body().getData().getIncentiveVideoId();
                            tv_coin.setText(response.body().getData().getTotalGoldNum() + "");
                            // Not signed today: shows today's award and posts
                            // SHOW_AUTO_SIGN_DIALOG, leaving mSignStatus as it was.
                            if (response.body().getData().getIsSign() == 0) {//没有签到
                                tv_gold.setText("今日签到获取" + response.body().getData().getTodaySignAward());
                                EventBus.getDefault().post(EventBusCode.SHOW_AUTO_SIGN_DIALOG);
                            } else {
                                // Already signed: status 1 offers the sign-in video reward, and
                                // status 2 shows tomorrow's award.
                                if (response.body().getData().getIsIncentiveVideo()==0){//未观看视频
                                    mSignStatus=1;
                                    tv_gold.setText("看视频领取" + response.body().getData().getIncentiveVideoAward() + "金币");
                                }else {
                                    mSignStatus=2;
                                    tv_gold.setText("明日可领" + response.body().getData().getTomorrowSignAward());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GoldBean> call, Throwable throwable) {

                    }
                });
    }

    //更新新手任务和日常任务列表
    private void updateTaskList() {
        //清空列表
        if (ll_root.getChildCount() != 0) {
            // Removes the old groups so each call rebuilds from scratch instead of appending
            // duplicates.
            ll_root.removeAllViews();
        }

        //遍历任务组下标
        for (int i = 0; i < mTasks.size(); i++) {

            //获得父布局
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.include_task_parent, null);

            //设置任务标题
            TextView textView_taskType = linearLayout.findViewById(R.id.tv_task_type);
            // One group view is built per entry of mTasks, and its heading comes from the same
            // index of mTaskTitle, so both lists must stay the same length.
            int taskType = mTaskTitle.get(i);
            String title = taskType == NEW_USER_TASK_TYPE ? "新手任务" : "日常任务";
            textView_taskType.setText(title);

            //获得子布局容器
            LinearLayout linearLayout_child = linearLayout.findViewById(R.id.ll_child);

            //遍历任务组里面任务个数
            for (int j = 0; j < mTasks.get(i).size(); j++) {

                //单个任务实例
                RelativeLayout relativeLayout_child = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.include_task_child, null);

                //设置任务标题
                TextView textView_title = relativeLayout_child.findViewById(R.id.tv_title);
                textView_title.setText(mTasks.get(i).get(j).getTaskName());

                //设置金币
                TextView textView_coin = relativeLayout_child.findViewById(R.id.tv_coin);
                textView_coin.setText("+" + mTasks.get(i).get(j).getGoldAward() + "金币");

                //设置任务说明
                TextView textView_description = relativeLayout_child.findViewById(R.id.tv_description);
                // Names containing 视频 get a generated line with the award and the completed and
                // limit counts, for example award 50 with 2 of 5 done. Other tasks show the server
                // description.
                String description = mTasks.get(i).get(j).getTaskName().contains("视频") ? String.format("看视频可得%s金币,每日上限%d/%d次", mTasks.get(i).get(j).getGoldAward(), mTasks.get(i).get(j).getComplete(), mTasks.get(i).get(j).getLimitNum()) : mTasks.get(i).get(j).getDescription();
                textView_description.setText(description);

                //设置任务状态
                String taskName = mTasks.get(i).get(j).getTaskName();
                long taskId = mTasks.get(i).get(j).getId();
                // The status drives both the tap handling in onTaskStatusClick and whether the row
                // is added. Rows with status 0 or 2 are shown, and rows with status 1 are dropped.
                int taskStatus = 0;//0--去完成;1--已完成;2--待领取;
                TextView textView_status = relativeLayout_child.findViewById(R.id.tv_status);
                // Branches on substrings of the task name, so order matters: a name that matches
                // an earlier check never reaches a later one.
                if (taskName.contains("通知")) {
                    if (mTasks.get(i).get(j).getComplete() < mTasks.get(i).get(j).getLimitNum()) {
                        textView_status.setText("去开启");
                        // When notifications are already on, the claim is sent during the build
                        // itself and the row stays at status 0. A successful claim refetches the
                        // new-user list, which rebuilds the groups.
                        if (isOpenNotifycation())//如果开启通知，则默认完成任务
                        {
                            getTaskCoin(taskId, NEW_USER_TASK_TYPE);
                            EventBus.getDefault().post(EventBusCode.UPDATE_MINE_STATUS);
                        }
                    } else {
                        textView_status.setText("已完成");
                        taskStatus = 1;
                    }
                } else if (taskName.contains("日历")) {
                    if (mTasks.get(i).get(j).getComplete() < mTasks.get(i).get(j).getLimitNum()) {//未完成该任务
                        // The row is claimable only when write permission is granted and a
                        // reminder titled calenderTitle already exists; otherwise it invites the
                        // user to set one up.
                        if (checkCalenderPermission() && CalendarReminderUtils.queryEvent(getActivity(), calenderTitle)) {
                            textView_status.setText("待领取");
                            taskStatus = 2;
                        } else {
                            textView_status.setText("去开启");
                        }
                    } else {
                        textView_status.setText("已完成");
                        taskStatus = 1;
                    }
                } else if (taskName.contains("参与一次抽奖") || taskName.contains("中奖一次")) {
                    if (mTasks.get(i).get(j).getComplete() < mTasks.get(i).get(j).getLimitNum()) {
                        // canReceive 0 means the draw has not happened yet, so the button leads to
                        // it; any other value means the reward is waiting to be claimed.
                        if (mTasks.get(i).get(j).getCanReceive() == 0) {
                            textView_status.setText("去抽奖");
                        } else {
                            textView_status.setText("待领取");
                            taskStatus = 2;
                        }
                    } else {
                        // Completed draw tasks get status 1 and no label, so they are left out of
                        // the group.
                        taskStatus = 1;
                    }
                } else if (taskName.contains("看视频")) {
                    // Video tasks under their limit keep status 0, so a tap launches the ad.
                    if (mTasks.get(i).get(j).getComplete() < mTasks.get(i).get(j).getLimitNum()) {
                        textView_status.setText("看视频");
                    } else {
                        textView_status.setText("已完成");
                        // Completed video tasks get a gray background and status 2. The row
                        // therefore stays in the group, and onTaskStatusClick does nothing when it
                        // is tapped.
                        textView_status.setBackgroundDrawable(getActivity().getDrawable(R.drawable.corner_gray_grident_bg));
                        taskStatus = 2;
                    }

                } else if (taskName.contains("邀请好友")) {
                    // A limit of -1 shows the invite label. The status stays 0 either way, so the
                    // row is shown and a tap opens the invite screen.
                    if (mTasks.get(i).get(j).getLimitNum() == -1) {
                        textView_status.setText("去邀请");
                    }
                }
                // Copied into an effectively final local so the lambda can capture it.
                int finalTaskStatus = taskStatus;
                textView_status.setOnClickListener(view -> onTaskStatusClick(taskName, finalTaskStatus, taskId, view));

                //设置“展开更多”控制显示与隐藏的逻辑
                if (j >= 2) {
                    // From the third data item on, a row is hidden once two rows are already in
                    // the group, so at most two added rows start visible. For example, statuses
                    // 1,1,0,0,0 keep items 2 and 3 visible and hide item 4.
                    if (linearLayout_child.getChildCount() >= 2) {
                        //任务状态为待完成或者待领取就隐藏
                        if (taskStatus == 0 || taskStatus == 2) {
                            relativeLayout_child.setVisibility(View.GONE);
                        }
                    }
                    //设置监听
                    linearLayout.findViewById(R.id.tv_more).setOnClickListener(view -> {
                        // Each tap toggles row by row: hidden rows are shown and the label
                        // switches to collapse, while visible rows past the second are hidden and
                        // the label switches to expand. The listener is set again for each later
                        // item, and the last assignment wins.
                        for (int k = 0; k < linearLayout_child.getChildCount(); k++) {
                            //如果是隐藏就显示
                            if (linearLayout_child.getChildAt(k).getVisibility() == View.GONE) {
                                linearLayout_child.getChildAt(k).setVisibility(View.VISIBLE);
                                ((TextView) linearLayout.findViewById(R.id.tv_more)).setText("点击收起");
                            } else {
                                if (k >= 2) {
                                    ((TextView) linearLayout.findViewById(R.id.tv_more)).setText("点击展开更多");
                                    linearLayout_child.getChildAt(k).setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }

                //创建每个item配置
                RelativeLayout.LayoutParams layoutParams_child = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Sets an 18dp top margin between rows; the same params are passed when the row is
                // added.
                layoutParams_child.setMargins(0, AbScreenUtils.dp2px(getActivity(), 18), 0, 0);
                relativeLayout_child.setLayoutParams(layoutParams_child);
                //如果不是已完成，就添加
                if (taskStatus == 0 || taskStatus == 2) {
                    // Appended at the end, which keeps data order among the shown rows.
                    linearLayout_child.addView(relativeLayout_child, linearLayout_child.getChildCount(), layoutParams_child);
                }

                //如果超过两行就显示“展开更多”
                if (linearLayout_child.getChildCount() > 2) {
                    // The more button appears once a third row has been added.
                    linearLayout.findViewById(R.id.tv_more).setVisibility(View.VISIBLE);
                }

                //如果到了最后一项并且没有添加任何任务才隐藏
                if (j == (mTasks.get(i).size() - 1) && linearLayout_child.getChildCount() == 0) {
                    // After the last item, a group with no rows hides its whole box. A group with
                    // no items never reaches this check and shows only its heading.
                    linearLayout.findViewById(R.id.ll_task_root).setVisibility(View.GONE);
                }

            }

            //创建布局参数
            LinearLayout.LayoutParams layoutParams_parent = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //排除第一个上拉距离
            layoutParams_parent.setMargins(0, AbScreenUtils.dp2px(getActivity(), i == 0 ? 0 : 10), 0, 0);

            //添加父布局
            ll_root.addView(linearLayout, layoutParams_parent);
        }
    }

    /**
     * Acts on a tapped status button using the task name and the status captured at build time;
     * the name checks run in the same order as in updateTaskList.
     */
    private void onTaskStatusClick(String taskName, int finalTaskStatus, long taskId, View v) {
        if (taskName.contains("通知")) {
            if (finalTaskStatus == 0) {
                // Status 0 opens the notification settings; once notifications are on, the next
                // rebuild on resume sends the claim.
                NotificationUtil.gotoSet(getContext());
            } else {
                getTaskCoin(taskId, NEW_USER_TASK_TYPE);
            }
        } else if (taskName.contains("日历")) {
            if (finalTaskStatus == 0) {//去日历
                // Requests calendar permission, then writes the reminders and completes the task
                // through mHandler.
                checkCalenderPermission(taskId);
            } else if (finalTaskStatus == 2) {//领取金币
                getTaskCoin(taskId, NEW_USER_TASK_TYPE);
            }
        } else if (taskName.contains("参与一次抽奖")) {
            if (finalTaskStatus == 0) {
                // Status 0 posts EVENT_GO_HOME for the draw; status 2 claims the reward.
                EventBus.getDefault().post(EventBusCode.EVENT_GO_HOME);
            } else if (finalTaskStatus == 2) {
                getTaskCoin(taskId, NEW_USER_TASK_TYPE);
            }
        } else if (taskName.contains("中奖一次")) {
            if (finalTaskStatus == 0) {
                EventBus.getDefault().post(EventBusCode.EVENT_GO_HOME);
            } else if (finalTaskStatus == 2) {
                getTaskCoin(taskId, NEW_USER_TASK_TYPE);
            }
        } else if (taskName.contains("看视频")) {
            if (finalTaskStatus == 0) {
                ClickRecordingUtil.eventPoint(context,BuryingPointCode.SIGN_IN_VIDEO_CLICK,3,"","");
                // Launches the rewarded video with this task id, the daily type code and the
                // new-user ad slot id.
                CsjAd.jumpAd(getActivity(), 1, taskId, DAY_TASK_TYPE, mTTAdNative, AdvertCode.getJiliNewId());
            }
        } else if (taskName.contains("邀请好友")) {
            if (finalTaskStatus == 0) {
                startActivity(AddFriendActivity.class);
            } else {
                // Any status other than 0 only shows a toast; no claim is sent from here.
                ToastUtils.showMessage(getActivity(), "去领取");
            }
        }
    }

    /**
     * Receives plain Integer codes posted on the bus. EventBus picks this method or the
     * MessageEvent overload by the type of the posted object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCode(Integer code) {
        // The boxed Integer is unboxed against the int constants, so the codes compare by value.
        if (code == EventBusCode.EVENT_UPDATE_TASK) {
            getTaskList(NEW_USER_TASK_TYPE);
        } else if (code == EventBusCode.EVENT_UPDATE_HOUR_TASK) {
            getTaskList(HOUR_TASK_TYPE);
        } else if (code == EventBusCode.EVENT_FINISH_TASK_WATCH_VIDEO) {
            getTaskList(NEW_USER_TASK_TYPE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCode(MessageEvent messageEvent) {
        // For the two video-finish codes, mData is taken as the task id to claim. The two gold
        // codes only reload gold, and getTaskCoin itself posts REFRS_GOLD.
        int code = messageEvent.mCode;
        if (code == EventBusCode.EVENT_FINISH_TASK_WATCH_VIDEO) {
            getTaskCoin((long) messageEvent.mData, NEW_USER_TASK_TYPE);
        } else if (code==EventBusCode.EVENT_FINISH_SIGN_WATCH_VIDEO){
            getTaskCoin((long) messageEvent.mData,SIGN_VIDEO_TASK_TYPE);
        }else if (code==EventBusCode.REFRS_LIST_AND_GOLD || code==EventBusCode.REFRS_GOLD){
            getGold();
        }
    }

    /**
     * Checks only WRITE_CALENDAR and never prompts; the overload taking a task id is the one that
     * requests permission.
     */
    private boolean checkCalenderPermission() {
        PackageManager pm = context.getPackageManager();
        return (pm.checkPermission("android.permission.WRITE_CALENDAR",
                context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views and leaves the bus together, matching the setup in onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
