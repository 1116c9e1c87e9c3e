/*
 * Shows the home screen: a banner, the gold and sign-in state, and a tab pager of product
 * categories, all filled from network calls started in onCreateView. Each Retrofit callback writes
 * shared fields (userDetail, locationData, mSignStatus, mSignVideoId, mTitleList) that later
 * clicks and events read. getUserInfo starts a chain: only its success calls getUserGold, which
 * sets the sign-in label and the status that showSignDialog acts on. EventBus messages that arrive
 * while the view exists trigger gold refreshes, a profile reload, a guide overlay or a coin claim.
 * The fragment unregisters from EventBus and unbinds its views in onDestroyView.
 */
package com.calnelor.pinhappy.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.ad.CsjAd;
import com.calnelor.pinhappy.base.BaseFragment;
import com.calnelor.pinhappy.bean.ByLocationBean;
import com.calnelor.pinhappy.bean.GoldBean;
import com.calnelor.pinhappy.bean.GoodsClassBean;
import com.calnelor.pinhappy.bean.IntegerBean;
import com.calnelor.pinhappy.bean.UserInfoBean;
import com.calnelor.pinhappy.constant.AdvertCode;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.constant.EventBusCode;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.LotteryHallActivity;
import com.calnelor.pinhappy.ui.activity.SearchActivity;
import com.calnelor.pinhappy.ui.activity.WinningRecordActivity;
import com.calnelor.pinhappy.util.AntiShakeUtils;
import com.calnelor.pinhappy.util.BannerJumpUtil;
import com.calnelor.pinhappy.util.BuryingPointUtils;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.CurtainUtil;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.MessageEvent;
import com.calnelor.pinhappy.util.PicUtil;
import com.calnelor.pinhappy.util.SharedPreferenceUtil;
import com.calnelor.pinhappy.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Unbinder unbinder;
    @BindView(R.id.tv_hall)
    TextView tvHall;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_make_gold)
    TextView tvMakeGold;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.viwe_gold_bg)
    View viweGoldBg;
    @BindView(R.id.window_banner)
    RelativeLayout windowBanner;
    @BindView(R.id.tv_my_gold)
    TextView tv_my_gold;
    @BindView(R.id.home_bottom_window)
    ImageView homeBottomWindow;
    @BindView(R.id.tv_sign_in)
    TextView tv_sign_in;
    private TextView tv_tab;
    private ImageView tv_tab_down;
    /**
     * Tab categories in pager order. Index 0 is the fixed entry added in requestGoodsClassify, and
     * initView and setTabTitle both index this list by the same position.
     */
    private ArrayList<GoodsClassBean.DataDTO> mTitleList = new ArrayList<>();
    private UserInfoBean.DataBean userDetail;
    private TTVfNative mTTAdNative;
    private ByLocationBean.DataBean locationData;
    /**
     * Stays -1 until getUserGold sees a day that is already signed, and while it is -1,
     * showSignDialog does nothing.
     */
    private int mSignStatus = -1; //1看视频领取，2明日可领
    /**
     * Raw list of HomeProListFragment pages, kept index-aligned with mTitleList and cast back to
     * Fragment by the adapter.
     */
    private ArrayList mFragments = new ArrayList<>();
    /**
     * Overwritten by every successful gold response and passed to the ad call in showSignDialog.
     */
    private int mSignVideoId = 0; //可以看的视频id

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the argument bundle so onCreate can read them back, including when
     * the system recreates the fragment from its saved arguments.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before the requests below, because their callbacks write to bound
        // views such as tv_my_gold and windowBanner.
        unbinder = ButterKnife.bind(this, view);
        // Ad loader kept for the sign-in video that showSignDialog opens; context comes from
        // BaseFragment.
        mTTAdNative = TTVfSdk.getVfManager().createVfNative(context);
        // Registration happens once per view, and onDestroyView unregisters, so getCode only
        // receives events while the view exists.
        EventBus.getDefault().register(this);
        // The three requests run in parallel and may finish in any order. Only getUserGold waits,
        // because getUserInfo's success starts it.
        getBanner();
        getUserInfo();
        requestGoodsClassify();
        ClickRecordingUtil.eventPoint(context, BuryingPointCode.ENTER_HOME, -1, "", "");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        RequestAgent.getRetrofit(getContext()).create(UrlPath.mine.class)
                .getUserInfo()
                .enqueue(new Callback<UserInfoBean>() {
                    @Override
                    public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                        UserInfoBean userInfoBean = response.body();
                        // 10000 is the success code, which the banner, gold and coin callbacks
                        // also check.
                        if (userInfoBean != null && userInfoBean.getCode() == 10000 && userInfoBean.getData() != null) {
                            userDetail = userInfoBean.getData();
                            // The profile is saved before the view check, so it is stored and
                            // userDetail is set even when the view is already gone. Only the UI
                            // steps below are skipped in that case.
                            SharedPreferenceUtil.putBean("user_detail", userInfoBean.getData());
                            if (getView() == null) return;
                            // Status 0 with a step below 3 highlights the gold area. Otherwise,
                            // status 0 or any step below 5 shows the record overlay. For example,
                            // status 0 with step 4 gives the record overlay, and status 1 with
                            // step 5 gives none.
                            if (userDetail.getGuideStatus() == 0 && userDetail.getGuideStep() < 3) {
                                CurtainUtil.showCurtain(getContext(), viweGoldBg);
                            }else if (userDetail.getGuideStatus() == 0 || userDetail.getGuideStep() < 5) {
                                CurtainUtil.showRecordCurtain(getContext(), tvHistory, tvMakeGold);
                            }
                            // Gold is fetched only after a successful profile load, which sets the
                            // userDetail that the gold callback reads.
                            getUserGold();
                        } else {
                            LogUtils.e("ghh", "用户详情");
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoBean> call, Throwable t) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null. It throws if called twice, so it must pair
        // with the single bind in onCreateView.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Rebuilds one HomeProListFragment per title, so the pager and the tabs have as many entries
     * as mTitleList. Each successful classify response calls this again, which replaces the
     * adapter and attaches a new mediator.
     */
    private void initView() {
        mFragments.clear();
        for (int i = 0; i < mTitleList.size(); i++) {
            mFragments.add(HomeProListFragment.newInstance(mTitleList.get(i)));
        }
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance at that index instead of creating a new one.
                return (Fragment) mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });
        // Swiping is off, so pages change only when a tab is selected.
        viewPager.setUserInputEnabled(false);
        // The mediator asks setTabTitle for each position, and setTabTitle reads the same index in
        // mTitleList.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabTitle(tab, position)).attach();
    }

    /**
     * 设置tab标题
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(mTitleList.get(position).getName());
    }

    /**
     * 获取banner
     */
    private void getBanner() {
        // Requests location 1 and shows only the first item returned.
        RequestAgent.getRetrofit(getContext()).create(UrlPath.mine.class)
                .byLocation(1)
                .enqueue(new Callback<ByLocationBean>() {
                    @Override
                    public void onResponse(Call<ByLocationBean> call, Response<ByLocationBean> response) {
                        ByLocationBean byLocationBean = response.body();
                        if (byLocationBean != null) {
                            if (byLocationBean.getCode() == 10000 && byLocationBean.getData() != null && byLocationBean.getData().size() > 0) {
                                // Any exception while showing the banner is caught and logged, so
                                // the callback itself does not throw.
                                try {
                                    windowBanner.setVisibility(View.VISIBLE);
                                    // A tap on home_bottom_window passes this item to
                                    // BannerJumpUtil.
                                    locationData = byLocationBean.getData().get(0);
                                    PicUtil.setGlideImg(getActivity(), locationData.getImgUrl(), homeBottomWindow);
                                } catch (Exception e) {
                                    LogUtils.e("ghh", "悬浮窗异常" + e.toString());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ByLocationBean> call, Throwable t) {

                    }
                });
    }

    private void requestGoodsClassify() {
        RequestAgent.getRetrofit(getActivity()).create(UrlPath.product.class)
                .postGoodsClassify()
                .enqueue(new Callback<GoodsClassBean>() {
                    @Override
                    public void onResponse(Call<GoodsClassBean> call, Response<GoodsClassBean> response) {
                        // If there is no body, no data, or no view, the tabs stay as they were.
                        if (response.body() != null && response.body().getData() != null && getView() != null) {
                            mTitleList.clear();
                            // A fixed "热门" entry is always placed first, ahead of the server list.
                            // For example, three server categories give the pager four tabs.
                            mTitleList.add(new GoodsClassBean.DataDTO(0, "热门", 2));
                            mTitleList.addAll(response.body().getData());
                            initView();
                        }
                    }

                    @Override
                    public void onFailure(Call<GoodsClassBean> call, Throwable t) {
                        LogUtils.e(t.getMessage());
                    }
                });
    }


    /**
     * 签到
     */
    private void showSignDialog() {
        // Status 1 logs the click and opens a video ad for mSignVideoId. Status 2 posts
        // SHOW_SIGN_ADDED_DIALOG. Any other status, including the initial -1, does nothing.
        if (mSignStatus == 1) {
            ClickRecordingUtil.eventPoint(context, BuryingPointCode.SIGN_IN_VIDEO_CLICK, 2, "", "");
            CsjAd.jumpAd(context, 1, mSignVideoId, CoinFragment.SIGN_VIDEO_TASK_TYPE, mTTAdNative, AdvertCode.getJiliHomeId());
        } else if (mSignStatus == 2) {
            // The constant is posted on its own rather than inside a MessageEvent, so getCode in
            // this class, which takes MessageEvent, does not receive it.
            EventBus.getDefault().post(EventBusCode.SHOW_SIGN_ADDED_DIALOG);
        }
    }

    /**
     * 获取用户签到信息
     */
    private void getUserGold() {
        RequestAgent.getRetrofit(getActivity()).create(UrlPath.register.class)
                .postGold()
                .enqueue(new Callback<GoldBean>() {
                    @Override
                    public void onResponse(Call<GoldBean> call, Response<GoldBean> response) {
                        // The labels and sign state change only on a success code with the view
                        // still present.
                        if (response.body() != null && response.body().getCode() == 10000 && getView() != null) {
                            // Prefixing an empty string turns the number into text, so setText
                            // gets a string and not an int resource id.
                            tv_my_gold.setText("" + response.body().getData().getTotalGoldNum());
                            mSignVideoId = response.body().getData().getIncentiveVideoId();
                            // When today is not signed, the label offers today's award, and guide
                            // status 1 asks for the auto-sign dialog. mSignStatus keeps its
                            // earlier value.
                            if (response.body().getData().getIsSign() == 0) {
                                tv_sign_in.setText("今日签到获取" + response.body().getData().getTodaySignAward());
                                if (userDetail.getGuideStatus() == 1) {
                                    EventBus.getDefault().post(EventBusCode.SHOW_AUTO_SIGN_DIALOG);
                                }
                            } else {
                                // When today is already signed, status 1 offers the video bonus if
                                // it has not been taken; otherwise status 2 shows tomorrow's
                                // award.
                                if (response.body().getData().getIsIncentiveVideo() == 0) {
                                    mSignStatus = 1;
                                    tv_sign_in.setText("看视频领取" + response.body().getData().getIncentiveVideoAward() + "金币");
                                } else {
                                    mSignStatus = 2;
                                    tv_sign_in.setText("明日可领" + response.body().getData().getTomorrowSignAward());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GoldBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 领取金币
     */
    private void getTaskCoin(long taskId) {
        // Claims coins for a task, shows the amount in a toast, and posts REFRS_GOLD, which
        // getCode in this fragment turns into a getUserGold refresh of the label.
        RequestAgent.getRetrofit(getActivity()).create(UrlPath.Coin.class)
                .getTaskCoin(taskId)
                .enqueue(new Callback<IntegerBean>() {
                    @Override
                    public void onResponse(Call<IntegerBean> call, Response<IntegerBean> response) {
                        if (response.body() != null && response.body().getCode() == 10000) {
                            ToastUtils.showMessage(getActivity(), "成功领取" + response.body().getData() + "金币");
                            MessageEvent event = MessageEvent.getInstance();
                            event.mCode = EventBusCode.REFRS_GOLD;
                            EventBus.getDefault().post(event);
                        }
                    }

                    @Override
                    public void onFailure(Call<IntegerBean> call, Throwable t) {

                    }
                });
    }

    /**
     * All seven ids share this handler.
     */
    @OnClick({R.id.tv_search, R.id.tv_make_gold, R.id.tv_hall, R.id.tv_history, R.id.close_window, R.id.home_bottom_window, R.id.iv_sign_in})
    public void onViewClick(View view) {
        // Any click that AntiShakeUtils reports as invalid is dropped before any action runs.
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        switch (view.getId()) {
            case R.id.tv_search:
                startActivity(SearchActivity.class);
                break;
            case R.id.tv_make_gold:
                EventBus.getDefault().post(EventBusCode.COIN_FRAGMET);
                break;
            case R.id.tv_hall:
                startActivity(LotteryHallActivity.class);
                break;
            case R.id.tv_history:
                startActivity(WinningRecordActivity.class);
                break;
            case R.id.home_bottom_window:
                // Passes the banner item saved by getBanner, which stays null if no banner data
                // arrived.
                BannerJumpUtil.jump(getContext(), 1, locationData, false);
                break;
            case R.id.iv_sign_in:
                BuryingPointUtils.createBuryingPointData(BuryingPointCode.SIGN_IN_DIALOG, "2");
                showSignDialog();
                break;
            case R.id.close_window:
                // Hides the banner only for the current view. A later getBanner success in a new
                // view shows it again.
                windowBanner.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Receives every MessageEvent posted while this fragment is registered, and codes not listed
     * here are ignored.
     */
    @Subscribe
    public void getCode(MessageEvent event) {
        switch (event.mCode) {
            case EventBusCode.REFRS_GOLD:
            case EventBusCode.REFRS_LIST_AND_GOLD:
                getUserGold();
                break;
            case EventBusCode.CURTAIN_FIVE:
                getUserInfo();
                break;
            case EventBusCode.CURTAIN_RECORD:
                CurtainUtil.showRecordCurtain(getContext(), tvHistory, tvMakeGold);
                break;
            case EventBusCode.EVENT_FINISH_SIGN_WATCH_VIDEO:
                // The payload must be a boxed Long: the cast unboxes it, and any other type throws
                // ClassCastException.
                long taskId = (long) event.mData;
                getTaskCoin(taskId);
                break;
        }
    }

    /**
     * Shortens a count to one decimal and a unit. 9999 stays "9999", 25000 gives "2.5万", 1234567
     * gives "1.2百万", and any value of 100000000 or more is divided by 100000000 and gets "亿".
     */
    private String getShowNum(int num) {
        String showNum = "";
        if (num < 10000) {
            showNum = String.valueOf(num);
        } else if (num < 1000000) {
            String wan = txfloat(num, 10000);
            showNum = wan + "万";
        } else if (num < 10000000) {
            String wan = txfloat(num, 1000000);
            showNum = wan + "百万";
        } else if (num < 100000000) {
            String wan = txfloat(num, 10000000);
            showNum = wan + "千万";
        } else {
            String wan = txfloat(num, 100000000);
            showNum = wan + "亿";
        }
        return showNum;
    }

    /**
     * Divides in float and formats to one decimal, so num 25000 with coeff 10000 gives "2.5".
     */
    public String txfloat(int num, int coeff) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format((float) num / coeff);
    }
}
