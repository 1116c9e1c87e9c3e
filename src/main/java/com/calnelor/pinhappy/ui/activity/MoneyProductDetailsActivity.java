/*
 * Shows the detail screen for one coin prize item and drives joining its draw or claiming its
 * reward. onCreate binds the views, covers them with shimmer placeholders, asks for user info to
 * decide on a guide overlay, reads the item from the "data" extra and requests the gold balance;
 * that callback calls setStatus, which fills every view from the item's winStatus and category.
 * The bottom button's click handler branches on the same winStatus, on the gold total saved by
 * setStatus, and on the "drawPrizeStatus" intent extra, which requestGetTheWin rewrites after a
 * claim. Back presses and the back icon go through getBanner, which shows an exit dialog or
 * finishes.
 */
package com.calnelor.pinhappy.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.base.BaseActivity;
import com.calnelor.pinhappy.bean.BaseBean;
import com.calnelor.pinhappy.bean.ByLocationBean;
import com.calnelor.pinhappy.bean.GoldBean;
import com.calnelor.pinhappy.bean.GoodsDetailBean;
import com.calnelor.pinhappy.bean.UserInfoBean;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.constant.EventBusCode;
import com.calnelor.pinhappy.constant.YunYingLocation;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.mine.BindAliPayActivity;
import com.calnelor.pinhappy.util.BannerJumpUtil;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.CurtainUtil;
import com.calnelor.pinhappy.util.DialogUtils;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.MessageEvent;
import com.calnelor.pinhappy.util.PicUtil;
import com.calnelor.pinhappy.util.SharedPreferenceUtil;
import com.calnelor.pinhappy.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

public class MoneyProductDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_show_text)
    TextView tv_show_text;

    @BindView(R.id.iv_product_details)
    ImageView iv_product_details;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_add_up_nums)
    TextView tv_add_up_nums;

    @BindView(R.id.tv_bottom_content)
    TextView tv_bottom_content;

    @BindView(R.id.tv_result)
    TextView tv_result;

    @BindView(R.id.view_result)
    View view_result;

    @BindView(R.id.tv_result_content)
    TextView tv_result_content;

    @BindView(R.id.home_bottom_window)
    ImageView homeBottomWindow;

    @BindView(R.id.tv_result_money)
    TextView tv_result_money;

    @BindView(R.id.tv_end)
    TextView tv_end;

    @BindView(R.id.iv_standard)
    ImageView iv_standard;

    @BindView(R.id.iv_draw_prize)
    ImageView iv_draw_prize;

    @BindView(R.id.window_banner)
    RelativeLayout windowBanner;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_user_one)
    TextView tv_user_one;

    @BindView(R.id.tv_user_two)
    TextView tv_user_two;

    @BindView(R.id.tv_user_three)
    TextView tv_user_three;

    @BindView(R.id.tv_user_four)
    TextView tv_user_four;

    /**
     * Item passed in the "data" extra; setStatus and the claim path read it, so both assume it is
     * non-null.
     */
    private GoodsDetailBean.DataDTO mData;//数据
    /**
     * First banner returned for the PRODUCT_DETAIL location, kept so the bottom window click can
     * jump to it.
     */
    private ByLocationBean.DataBean locationData;
    private GoodsDetailBean.DataDTO.GoodsDTO goodsDTO;    //商品数据
    /**
     * Stays 0 until a gold response with data arrives, so without one every stake above 0 counts
     * as not enough gold.
     */
    private int totalGoldNum = 0;    //用户拥有金币
    /**
     * Last gold response body; null when the request failed, and setStatus then leaves
     * totalGoldNum unchanged.
     */
    private GoldBean goldBean;
    /**
     * Lets setStatus remove the placeholders only the first time it runs.
     */
    private boolean isShowBro = true;
    private Broccoli broccoli;

    /**
     * Order matters: ButterKnife.bind must come before showLoading because the placeholders attach
     * to bound views. When the "data" extra is missing, no gold request is sent, so setStatus
     * never runs and the placeholders stay on screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_productdetails);
        ButterKnife.bind(this);
        setTitleBarVisiable(false);
        showLoading();
        getUserInfo(2);
        mData = (GoodsDetailBean.DataDTO) getIntent().getSerializableExtra("data");
        // The ternary keeps the analytics call from reading a name off a missing item.
        ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_PRODUCT_DETAIL, -1, "", mData != null ? mData.getGoods().getName() : "");
        if (mData != null) {
            getUsetGold();
        }
        // Asks for the PRODUCT_DETAIL banner; the callback shows windowBanner only if one comes
        // back.
        getBanner(YunYingLocation.PRODUCT_DETAIL);
    }

    //初始化骨架屏
    private void showLoading() {
        // Each of the eight content views gets the same grey gradient placeholder with a 1000 ms
        // shimmer, shown until setStatus clears them.
        broccoli = new Broccoli();
        broccoli.addPlaceholders(new PlaceholderParameter.Builder().setView(iv_product_details).setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#CCCCCC"),
                        0.0f,
                        1000,
                        new LinearInterpolator()))
                        .build(),

                new PlaceholderParameter.Builder().setView(tv_money).setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#CCCCCC"),
                        0.0f,
                        1000,
                        new LinearInterpolator()))
                        .build(),

                new PlaceholderParameter.Builder().setView(tv_add_up_nums).setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#CCCCCC"),
                        0.0f,
                        1000,
                        new LinearInterpolator()))
                        .build(),

                new PlaceholderParameter.Builder().setView(tv_result).setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#CCCCCC"),
                        0.0f,
                        1000,
                        new LinearInterpolator()))
                        .build(),

                new PlaceholderParameter.Builder().setView(tv_result_content).setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#CCCCCC"),
                        0.0f,
                        1000,
                        new LinearInterpolator()))
                        .build(),

                new PlaceholderParameter.Builder().setView(tv_show_text).setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#CCCCCC"),
                        0.0f,
                        1000,
                        new LinearInterpolator()))
                        .build(),

                new PlaceholderParameter.Builder().setView(view_result).setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#CCCCCC"),
                        0.0f,
                        1000,
                        new LinearInterpolator()))
                        .build(),

                new PlaceholderParameter.Builder().setView(tv_bottom_content).setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#CCCCCC"),
                        0.0f,
                        1000,
                        new LinearInterpolator()))
                        .build());
        broccoli.show();
    }

    //赋值
    private void setStatus() {
        // Runs only from the gold callbacks, which are only started when mData is non-null; the
        // gold total is refreshed first because the button state below compares against it.
        goodsDTO = mData.getGoods();
        if (goldBean != null) {
            if (goldBean.getData() != null) {
                totalGoldNum = goldBean.getData().getTotalGoldNum();
            }
        }

        if (isShowBro) {
            isShowBro = false;
            broccoli.removeAllPlaceholders();
        }

        PicUtil.setGlideImg(this, goodsDTO.getLogOne(), iv_product_details);
        // Only winStatus 1 and 2 (not yet won) and 3 (won) are handled; any other value leaves the
        // bottom button and result views as the layout defines them.
        int winStatus = goodsDTO.getWinStatus();
        if (winStatus == 1 || winStatus == 2) {    //未中奖，或一次中奖
            tv_bottom_content.setVisibility(View.VISIBLE);
            // A positive stake from this user means they already joined this round, so the button
            // is disabled until the next one.
            if (goodsDTO.getMyCoin() > 0) {    //已经投注,按钮禁用
                tv_bottom_content.setText(R.string.join_tomorrow);
                tv_bottom_content.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_bg_23));
                tv_bottom_content.setEnabled(false);
            } else {    //未投注
                // Example: with 500 gold and a stake of 300 the button reads as join; with 200 it
                // shows not enough gold but stays enabled, and the click handler then opens
                // MainActivity instead of joining.
                if (totalGoldNum >= goodsDTO.getHaveInCoin()) {    //金币足够，去投注
                    tv_bottom_content.setText(R.string.join_prize);
                    tv_bottom_content.setBackground(ContextCompat.getDrawable(this, R.drawable.origan_bg_23));
                } else {    //金币不足
                    tv_bottom_content.setText(R.string.not_money);
                    tv_bottom_content.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_bg_23));
                }
            }
            if (goodsDTO.getCategory() == 1) {    //达标  未中奖
                tv_result.setVisibility(View.GONE);
                tv_result_content.setVisibility(View.GONE);

            } else {    //散金  未中奖
                tv_result.setVisibility(View.VISIBLE);
                tv_result_content.setVisibility(View.VISIBLE);
            }
            // These calls run after the category branch, so for winStatus 1 and 2 the four result
            // views end up INVISIBLE (still taking layout space) whatever category was seen.
            view_result.setVisibility(View.INVISIBLE);
            tv_result.setVisibility(View.INVISIBLE);
            tv_result_content.setVisibility(View.INVISIBLE);
            tv_result_money.setVisibility(View.INVISIBLE);
        } else if (winStatus == 3) {    //中奖了
            tv_bottom_content.setVisibility(View.VISIBLE);
            view_result.setVisibility(View.VISIBLE);
            tv_result.setVisibility(View.VISIBLE);
            tv_result_content.setVisibility(View.VISIBLE);
            tv_result_money.setVisibility(View.VISIBLE);
            // The extra defaults to 0; 4 means claimed, 3 claimable, 5 claim failed, and any other
            // value shows the participant count and coins per person instead.
            if (getIntent().getIntExtra("drawPrizeStatus", 0) == 4) {
                tv_bottom_content.setText("已领取");
                tv_bottom_content.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_bg_23));
            } else if (getIntent().getIntExtra("drawPrizeStatus", 0) == 3) {
                tv_bottom_content.setText("领取奖励");
                tv_bottom_content.setBackground(ContextCompat.getDrawable(this, R.drawable.origan_bg_23));
            } else if (getIntent().getIntExtra("drawPrizeStatus", 0) == 5) {
                tv_bottom_content.setText("领取失败");
                tv_bottom_content.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_bg_23));
            } else {
                tv_result_content.setText("共" + goodsDTO.getHaveUserNum() + "人参与，每人获得");
                tv_result_money.setText(goodsDTO.getWinCoin() + "金币");
            }
            tv_result.setVisibility(View.VISIBLE);
            tv_result_content.setVisibility(View.VISIBLE);
            // This runs after the drawPrizeStatus branch, so for any category other than 1 the
            // button text and background set there are replaced with the join-again state.
            if (goodsDTO.getCategory() == 1) {    //达标   中奖
                tv_result.setText("本期开奖结果");
                tv_result_money.setVisibility(View.GONE);
            } else {    //散金   中奖
                tv_result.setText("本期瓜分结果");
                tv_bottom_content.setText(R.string.again_join);
                tv_bottom_content.setBackground(ContextCompat.getDrawable(this, R.drawable.origan_bg_23));
                tv_result_money.setVisibility(View.VISIBLE);
            }

        }

        // The empty-string concatenation turns the int into text so setText(CharSequence) is used;
        // passing the int alone would pick the resource-id overload.
        tv_money.setText("" + goodsDTO.getCoinNum());
        tv_show_text.setText(goodsDTO.getName());

        // Category 1 is the gold-target type and everything else the split-the-pot type; this also
        // overwrites the result text set earlier for winStatus 3.
        if (goodsDTO.getCategory() == 1) {
            tv_center.setText("金币达标");
            tv_add_up_nums.setText("累计" + goodsDTO.getActualHaveIn() + "万人获得红包");
            iv_standard.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_standard));
            iv_draw_prize.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_draw_prize));
            tv_end.setText("开奖");
            // Set for category 1 even when the user has not won; the result view itself was hidden
            // above for winStatus 1 and 2.
            tv_result_content.setText("恭喜您中奖啦~");
        } else {
            tv_add_up_nums.setText("累计" + goodsDTO.getTotalNum() + "万人瓜分到金币");
            tv_center.setText("次日开奖");
            iv_standard.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_draw_prize));
            iv_draw_prize.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_carve_money));
            tv_end.setText("瓜分奖金");
        }

        // Up to four recent participants fill the four rows in order, e.g. a list of two shows
        // rows one and two. An empty list or more than four entries matches no case, so the rows
        // keep their layout visibility.
        List<GoodsDetailBean.DataDTO.DrawPrizeInfoDTO> drawPrizeInfoDTOList = mData.getDrawPrizeInfo();
        if (drawPrizeInfoDTOList != null) {
            int size = drawPrizeInfoDTOList.size();
            switch (size) {
                case 1:
                    tv_user_one.setVisibility(View.VISIBLE);
                    tv_user_one.setText("用户" + drawPrizeInfoDTOList.get(0).getPhone() + "刚刚参与抽奖");
                    break;
                case 2:
                    tv_user_two.setVisibility(View.VISIBLE);
                    tv_user_one.setVisibility(View.VISIBLE);
                    tv_user_one.setText("用户" + drawPrizeInfoDTOList.get(0).getPhone() + "刚刚参与抽奖");
                    tv_user_two.setText("用户" + drawPrizeInfoDTOList.get(1).getPhone() + "刚刚参与抽奖");
                    break;
                case 3:
                    tv_user_three.setVisibility(View.VISIBLE);
                    tv_user_two.setVisibility(View.VISIBLE);
                    tv_user_one.setVisibility(View.VISIBLE);
                    tv_user_one.setText("用户" + drawPrizeInfoDTOList.get(0).getPhone() + "刚刚参与抽奖");
                    tv_user_two.setText("用户" + drawPrizeInfoDTOList.get(1).getPhone() + "刚刚参与抽奖");
                    tv_user_three.setText("用户" + drawPrizeInfoDTOList.get(2).getPhone() + "刚刚参与抽奖");
                    break;
                case 4:
                    tv_user_four.setVisibility(View.VISIBLE);
                    tv_user_three.setVisibility(View.VISIBLE);
                    tv_user_two.setVisibility(View.VISIBLE);
                    tv_user_one.setVisibility(View.VISIBLE);
                    tv_user_one.setText("用户" + drawPrizeInfoDTOList.get(0).getPhone() + "刚刚参与抽奖");
                    tv_user_two.setText("用户" + drawPrizeInfoDTOList.get(1).getPhone() + "刚刚参与抽奖");
                    tv_user_three.setText("用户" + drawPrizeInfoDTOList.get(2).getPhone() + "刚刚参与抽奖");
                    tv_user_four.setText("用户" + drawPrizeInfoDTOList.get(3).getPhone() + "刚刚参与抽奖");
                    break;
            }
        }


    }

    //去投注
    private void participateIn() {
        // Sends issue number, goods id and the stake. On success the button is locked and
        // EVENT_UPDATE_TASK is posted so other screens can refresh; a refusal shows the server
        // message. A network failure only logs and leaves the button as it was. goodsDTO must
        // already be set by setStatus.
        RequestAgent.getRetrofit(this).create(UrlPath.product.class).postParticipateIn(goodsDTO.getIssueNumber(), goodsDTO.getGoodsId(), goodsDTO.getHaveInCoin()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(retrofit2.Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null) {
                    if (baseBean.isOk()) {
                        tv_bottom_content.setText(R.string.join_tomorrow);
                        tv_bottom_content.setEnabled(false);
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventBusCode.EVENT_UPDATE_TASK);
                        tv_bottom_content.setBackground(ContextCompat.getDrawable(MoneyProductDetailsActivity.this, R.drawable.gray_down_bg_23));
                    } else {
                        ToastUtils.showCenterMessage(MoneyProductDetailsActivity.this, baseBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseBean> call, Throwable t) {
                LogUtils.e(call.toString());
            }
        });
    }

    /**
     * Claims the reward for one issue. type 2 also shows an information dialog on success; the
     * click handler passes 1, so that dialog is skipped there.
     */
    private void requestGetTheWin(Long issueNumber, int goodsId, int type) {
        RequestAgent.getRetrofit(this).create(UrlPath.register.class).postGetTheWin(issueNumber, goodsId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(retrofit2.Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null) {
                    // Stays -1 unless the response is a success with code 10000 (claimed, 4) or
                    // code 50006 (failed, 5); the same value is posted to listeners.
                    int pos = -1;
                    if (baseBean.isOk() && baseBean.getCode() == 10000) {
                        pos = 4;
                        mData.getGoods().setDrawPrizeStatus(4);
                        tv_bottom_content.setText("已领取");
                        tv_bottom_content.setBackground(ContextCompat.getDrawable(MoneyProductDetailsActivity.this,
                                R.drawable.origan_bg_23));
                        if (type == 2) {
                            DialogUtils.showSingleDialog(MoneyProductDetailsActivity.this, "提示", "奖品发放中，具体进度可在微信公众号中咨询客服查看官方微信公众号：公众号名字点击复制", "我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        }

                    }
                    if (baseBean.getCode() == 50006) {//领取失败，显示灰色
                        pos = 5;
                        mData.getGoods().setDrawPrizeStatus(5);
                        tv_bottom_content.setText("领取失败");
                        tv_bottom_content.setBackground(ContextCompat.getDrawable(MoneyProductDetailsActivity.this,
                                R.drawable.gray_down_bg_23));
                    }
                    if (pos != -1) {//领取状态记回意图，按钮点击按它判断
                        // Writing the new status into the activity's own intent is what makes
                        // later clicks and setStatus see it, since both read "drawPrizeStatus"
                        // from getIntent().
                        getIntent().putExtra("drawPrizeStatus", pos);
                    }
                    // REFRS_LIST_STATUS is posted for every non-null body, even when pos is still
                    // -1, and the server message is always shown afterwards.
                    MessageEvent messageEvent = MessageEvent.getInstance();
                    messageEvent.mCode = EventBusCode.REFRS_LIST_STATUS;
                    messageEvent.mPos = pos;
                    org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                    ToastUtils.showCenterMessage(MoneyProductDetailsActivity.this, baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseBean> call, Throwable t) {
                ToastUtils.showCenterMessage(MoneyProductDetailsActivity.this, "当前无网络连接");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_bottom_content, R.id.tv_rule, R.id.close_window, R.id.home_bottom_window})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back icon does not finish here; getBanner's callback either shows the exit
                // dialog or finishes.
                getBanner(YunYingLocation.PRO_DETAIL_BACK);
                break;

            case R.id.close_window://隐藏蒙层
                windowBanner.setVisibility(View.GONE);
                break;
            case R.id.home_bottom_window://跳转广告页面
                BannerJumpUtil.jump(mContext, YunYingLocation.PRODUCT_DETAIL, locationData, false);
                break;
            case R.id.tv_rule:
                //抽奖规则
                startWebViewActivity("抽奖规则", "https://h5.lottery.example/sweepstakes_rules.html");
                break;

            case R.id.tv_bottom_content://去投注
                // goodsDTO is null until setStatus runs, so clicks before the gold response do
                // nothing.
                if (goodsDTO != null) {
                    int winStatus = goodsDTO.getWinStatus();
                    if (winStatus == 1 || winStatus == 2) {    //未中奖，或一次中奖
                        if (totalGoldNum >= goodsDTO.getHaveInCoin()) {
                            participateIn();
                        } else {
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("position", 1);
                            startActivity(MainActivity.class, mBundle);
                        }
                    } else if (winStatus == 3) {
                        // Claimed (4) or failed (5) rewards leave the button inert.
                        if (getIntent().getIntExtra("drawPrizeStatus", 0) == 4
                                || getIntent().getIntExtra("drawPrizeStatus", 0) == 5) {

                        } else {
                            if (getIntent().getIntExtra("drawPrizeStatus", 0) == 3) {//领取
                                // Claiming needs an Alipay account from the cached "user_detail"
                                // profile; an empty one sends the user to bind it first, and the
                                // claim is only sent when it is present.
                                UserInfoBean.DataBean dataBean = (UserInfoBean.DataBean) SharedPreferenceUtil.getBean("user_detail");
                                String aliAccount = dataBean.getAliAccount();
                                if (TextUtils.isEmpty(aliAccount)) {
                                    startActivity(BindAliPayActivity.class);
                                } else {
                                    requestGetTheWin(mData.getGoods().getIssueNumber(),
                                            mData.getGoods().getGoodsId(), 1);
                                    ToastUtils.showCenterMessage(this, "正在领取");
                                }
                            } else { //再次参与
                                // Won but not claimable: asks the hot list to refresh and closes
                                // this screen so the user can join again there.
                                MessageEvent messageEvent1 = MessageEvent.getInstance();
                                messageEvent1.mCode = EventBusCode.REFRS_HOT_LIST;
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent1);
                                finish();
                            }
                        }

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * CURTAIN_THREE comes from the guide overlay: it joins the draw, then fetches user info with
     * type 1, whose callback opens the winner dialog. EVENT_FINISH_THIS_PAGE_GO simply closes the
     * screen.
     */
    @Override
    @Subscribe
    public void getCode(MessageEvent messageEvent) {
        switch (messageEvent.mCode) {
            case EventBusCode.CURTAIN_THREE:
                participateIn();
                getUserInfo(1);
                break;
            case EventBusCode.EVENT_FINISH_THIS_PAGE_GO:
                finish();
                break;
        }
    }

    //获取用户信息
    private void getUserInfo(int type) {
        RequestAgent.getRetrofit(mContext).create(UrlPath.mine.class).getUserInfo().enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(retrofit2.Call<UserInfoBean> call, Response<UserInfoBean> response) {
                UserInfoBean userInfoBean = response.body();
                if (userInfoBean != null && userInfoBean.getCode() == 10000 && userInfoBean.getData() != null) {
                    if (userInfoBean.getData().getGuideStatus() == 0 && userInfoBean.getData().getGuideStep() < 3 && type == 2) {
                        CurtainUtil.showDetailCashCurtain(mContext, tv_bottom_content);
                    } else if (type == 1) {
                        showChouZhongDialog();
                    }
                } else {
                    LogUtils.e("ghh", "用户详情");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<UserInfoBean> call, Throwable t) {
            }
        });
    }

    //显示中奖弹窗
    private void showChouZhongDialog() {
        // Both dialog buttons do the same thing: close it and go back home. It reads goodsDTO, so
        // setStatus must have run first.
        ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_NEW_GUIDE, 4, "", "");

        DialogUtils.showWinnerDialog(mContext, "0.3", goodsDTO.getLogTwo(), (dialog, which) -> {
            dialog.cancel();
            jumpHomeBack();
        }, (dialog, which) -> {
            dialog.cancel();
            jumpHomeBack();
        });
    }

    //跳转到首页
    private void jumpHomeBack() {
        // Posts CURTAIN_RECORD before finishing so a subscriber can record the guide step.
        MessageEvent messageEvent = MessageEvent.getInstance();
        messageEvent.mCode = EventBusCode.CURTAIN_RECORD;
        org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
        finish();
    }

    /**
     * Only a successful response, or a network failure, calls setStatus; a refusal shows the
     * message and a null body does nothing, so in those two cases the placeholders stay.
     */
    private void getUsetGold() {
        RequestAgent.getRetrofit(this).create(UrlPath.register.class).postGold().enqueue(new Callback<GoldBean>() {
            @Override
            public void onResponse(retrofit2.Call<GoldBean> call, Response<GoldBean> response) {
                goldBean = response.body();
                if (goldBean != null) {
                    if (goldBean.isOk()) {
                        setStatus();
                    } else {
                        ToastUtils.showCenterMessage(MoneyProductDetailsActivity.this, goldBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<GoldBean> call, Throwable t) {
                // On failure goldBean stays null, so the screen is filled with the previous gold
                // total, 0 on first load.
                setStatus();
            }
        });
    }

    @Override
    public void leftBtnClick() {
        // Title bar back goes through the same exit-banner path as the hardware back key.
        getBanner(YunYingLocation.PRO_DETAIL_BACK);
    }

    //返回键注册
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the screen closes only when getBanner's
        // callback calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            getBanner(YunYingLocation.PRO_DETAIL_BACK);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Serves both the bottom window banner and the exit dialog; only the first item of the
     * response is used.
     */
    private void getBanner(int location) {
        RequestAgent.getRetrofit(mContext).create(UrlPath.mine.class).byLocation(location).enqueue(new Callback<ByLocationBean>() {
            @Override
            public void onResponse(retrofit2.Call<ByLocationBean> call, Response<ByLocationBean> response) {
                ByLocationBean byLocationBean = response.body();

                if (byLocationBean != null && byLocationBean.getCode() == 10000 && byLocationBean.getData() != null
                        && byLocationBean.getData().size() > 0) {

                    try {
                        if (location == YunYingLocation.PRODUCT_DETAIL) {
                            // Stores the banner in the field so the home_bottom_window click can
                            // jump to it.
                            windowBanner.setVisibility(View.VISIBLE);
                            locationData = byLocationBean.getData().get(0);
                            PicUtil.setGlideImg((Activity) mContext, locationData.getImgUrl(), homeBottomWindow);
                        } else if (location == YunYingLocation.PRO_DETAIL_BACK) {
                            // This local shadows the field, so the exit dialog's jump uses the
                            // back-location banner without changing the bottom window's target.
                            ByLocationBean.DataBean locationData = byLocationBean.getData().get(0);
                            // The first button closes the screen; the second jumps to the banner
                            // while staying on this screen.
                            DialogUtils.showExitDialog(mContext, locationData.getImgUrl(), (dialog, which) -> {
                                dialog.cancel();
                                finish();
                            }, (dialog, which) -> {
                                dialog.cancel();
                                BannerJumpUtil.jump(mContext, YunYingLocation.PRODUCT_DETAIL, locationData, true);
                            });
                        }
                    } catch (Exception e) {
                        LogUtils.e("ghh", "退出拦截弹窗异常" + e.toString());
                    }
                } else {
                    // With no usable banner, the back request finishes right away so back presses
                    // still close the screen; a missing PRODUCT_DETAIL banner just leaves the
                    // window hidden.
                    if (location == YunYingLocation.PRO_DETAIL_BACK) {
                        finish();
                    }
                }

            }

            @Override
            public void onFailure(retrofit2.Call<ByLocationBean> call, Throwable t) {
                // A network failure on the back request also finishes, so back still works
                // offline.
                if (location == YunYingLocation.PRO_DETAIL_BACK) {
                    finish();
                }
            }
        });
    }
}
