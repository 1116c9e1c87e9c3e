/*
 * Shows one prize-draw product and lets the user join the draw, add coins to an entry, exchange
 * coins for the item outright, or claim a won prize, alongside promotional banners. Each server
 * call goes through Retrofit with a callback. Successful gold and detail responses both call
 * setViewData, which rebuilds every view from the shared fields mData, goodsDTO and totalGoldNum.
 * Balance and detail arrive separately, so the page renders once per arrival and uses whatever the
 * other field holds at that moment. Results are broadcast with EventBus so other screens can
 * refresh, and every back route waits on a banner request before the page closes.
 */
package com.calnelor.pinhappy.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import com.calnelor.pinhappy.ui.activity.mine.ShouHuoAdressActiivty;
import com.calnelor.pinhappy.util.BannerJumpUtil;
import com.calnelor.pinhappy.util.BuryingPointUtils;
import com.calnelor.pinhappy.util.DialogUtils;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.MessageEvent;
import com.calnelor.pinhappy.util.PicUtil;
import com.calnelor.pinhappy.util.SharedPreferenceUtil;
import com.calnelor.pinhappy.util.ShowNumUtils;
import com.calnelor.pinhappy.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

public class ProductDetailsActivity extends BaseActivity {
    /**
     * Views injected by ButterKnife.bind in onCreate; they stay null until that call, which is why
     * showLoading and every render run after binding.
     */
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_mine_win)
    ImageView iv_mine_win;
    @BindView(R.id.tv_receive_pri)
    TextView tv_receive_pri;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.progress)
    SeekBar progress;
    @BindView(R.id.tv_mine_join_money)
    TextView tv_mine_join_money;
    @BindView(R.id.iv_mine_join_money)
    ImageView iv_mine_join_money;
    @BindView(R.id.tv_mine_again)
    TextView tv_mine_again;
    @BindView(R.id.tv_add_gold)
    TextView tv_add_gold;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;
    @BindView(R.id.tv_mine_win)
    TextView tv_mine_win;
    @BindView(R.id.tv_add_money)
    TextView tv_add_money;
    @BindView(R.id.tv_win_nums)
    TextView tv_win_nums;
    @BindView(R.id.tv_all_join_nums)
    TextView tv_all_join_nums;
    @BindView(R.id.tv_lack_money)
    TextView tv_lack_money;
    @BindView(R.id.iv_product_details)
    ImageView iv_product_details;
    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.tv_user_one)
    TextView tv_user_one;
    @BindView(R.id.tv_user_two)
    TextView tv_user_two;
    @BindView(R.id.tv_user_three)
    TextView tv_user_three;
    @BindView(R.id.tv_user_four)
    TextView tv_user_four;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_show_text)
    TextView tv_show_text;
    @BindView(R.id.tv_reference_pri)
    TextView tv_reference_pri;
    @BindView(R.id.tv_all_need_money)
    TextView tv_all_need_money;
    @BindView(R.id.tv_not_money)
    TextView tvNotMoney;
    @BindView(R.id.home_bottom_window)
    ImageView homeBottomWindow;
    @BindView(R.id.window_banner)
    RelativeLayout windowBanner;
    /**
     * Detail payload on screen; first taken from the intent's "data" extra and later replaced by
     * getDetail, while requestGetTheWin writes the claim status back into its goods.
     */
    private GoodsDetailBean.DataDTO mData = null;
    /**
     * Goods part of mData, cached by setViewData; setCounts, exchange, participateIn and
     * showExcharge read it, so they rely on a render having happened first.
     */
    private GoodsDetailBean.DataDTO.GoodsDTO goodsDTO = null;
    /**
     * User's coin balance, copied from goldBean during a render; it stays 0 until a gold request
     * succeeds, so the first render from the intent treats the user as short of coins.
     */
    private int totalGoldNum = 0;
    /**
     * Coin amount of one entry, taken from the goods; it is both the step of the plus and minus
     * buttons and the stake sent when joining.
     */
    private int haveInCoin = 0;
    /**
     * Holds the skeleton placeholders built by showLoading and cleared by the first render.
     */
    private me.samlss.broccoli.Broccoli broccoli;//骨架屏
    /**
     * True until the first setViewData call, so the placeholders are removed only once.
     */
    private boolean isShowBro = true;
    /**
     * Last gold response body; setViewData reads the balance from it only when it and its data are
     * non-null.
     */
    private GoldBean goldBean;
    /**
     * First item of the bottom-banner response, followed when that banner image is tapped.
     */
    private ByLocationBean.DataBean locationData;
    /**
     * Binds the views before showLoading needs them, starts the skeleton and logs entry. It then
     * renders at once from the intent extra and asks for the balance, which renders again when it
     * arrives. Without a "data" extra nothing is rendered and the placeholders remain. The bottom
     * banner is requested either way.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productdetails);
        ButterKnife.bind(this);
        setTitleBarVisiable(false);
        showLoading();
        BuryingPointUtils.createBuryingPointData(BuryingPointCode.ENTER_PRODUCT_DETAIL,null);
        // Disabled so the seek bar only displays progress and cannot be dragged.
        progress.setEnabled(false);
        tv_reference_pri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        if (getIntent().getSerializableExtra("data")!=null){
            mData = (GoodsDetailBean.DataDTO) getIntent().getSerializableExtra("data");
            setViewData();
            getUsetGold();
        }
        getBanner(YunYingLocation.PRODUCT_DETAIL);
    }

    /**
     * Reloads the detail for a goods id and issue number and re-renders on an ok body. A non-ok
     * body shows the server message. A null body or a network failure leaves the page as it is.
     */
    private void getDetail(int goodsId,Long id){
        Retrofit retrofit = RequestAgent.getRetrofit(this);
        UrlPath.product requestApi = retrofit.create(UrlPath.product.class);
        final Call<GoodsDetailBean> call = requestApi.postGoodsDetail(goodsId,id);
        call.enqueue(new Callback<GoodsDetailBean>() {
            @Override
            public void onResponse(Call<GoodsDetailBean> call, Response<GoodsDetailBean> response) {
                GoodsDetailBean goodsDetailBean = response.body();
                if (goodsDetailBean!=null){
                    if (goodsDetailBean.isOk()){
                        mData = goodsDetailBean.getData();
                        setViewData();
                    }else {
                        ToastUtils.showCenterMessage(ProductDetailsActivity.this,goodsDetailBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GoodsDetailBean> call, Throwable t) {

            }
        });
    }
    /**
     * show Loading
     */
    private void showLoading(){
        // Builds eight placeholders, slots 0 to 7, one per view. Each gets its own gradient
        // drawable between two grays with a linear interpolator, and all of them show until
        // setViewData removes them.
        broccoli = new me.samlss.broccoli.Broccoli();
        me.samlss.broccoli.PlaceholderParameter[] placeholders = new me.samlss.broccoli.PlaceholderParameter[8];
        me.samlss.broccoli.PlaceholderParameter.Builder productImageBuilder = new me.samlss.broccoli.PlaceholderParameter.Builder();
        productImageBuilder.setView(iv_product_details);
        productImageBuilder.setDrawable(new me.samlss.broccoli.BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),Color.parseColor("#CCCCCC"), 0,1000,
                new LinearInterpolator()));
        placeholders[0] = productImageBuilder.build();
        me.samlss.broccoli.PlaceholderParameter.Builder lackMoneyBuilder = new me.samlss.broccoli.PlaceholderParameter.Builder();
        lackMoneyBuilder.setView(tv_lack_money);
        lackMoneyBuilder.setDrawable(new me.samlss.broccoli.BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),Color.parseColor("#CCCCCC"), 0,1000,
                new LinearInterpolator()));
        placeholders[1] = lackMoneyBuilder.build();
        me.samlss.broccoli.PlaceholderParameter.Builder joinMoneyBuilder = new me.samlss.broccoli.PlaceholderParameter.Builder();
        joinMoneyBuilder.setView(tv_mine_join_money);
        joinMoneyBuilder.setDrawable(new me.samlss.broccoli.BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),Color.parseColor("#CCCCCC"), 0,1000,
                new LinearInterpolator()));
        placeholders[2] = joinMoneyBuilder.build();
        me.samlss.broccoli.PlaceholderParameter.Builder exchangeBuilder = new me.samlss.broccoli.PlaceholderParameter.Builder();
        exchangeBuilder.setView(tv_exchange);
        exchangeBuilder.setDrawable(new me.samlss.broccoli.BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),Color.parseColor("#CCCCCC"), 0,1000,
                new LinearInterpolator()));
        placeholders[3] = exchangeBuilder.build();
        me.samlss.broccoli.PlaceholderParameter.Builder progressBuilder = new me.samlss.broccoli.PlaceholderParameter.Builder();
        progressBuilder.setView(progress);
        progressBuilder.setDrawable(new me.samlss.broccoli.BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),Color.parseColor("#CCCCCC"), 0,1000,
                new LinearInterpolator()));
        placeholders[4] = progressBuilder.build();
        me.samlss.broccoli.PlaceholderParameter.Builder showTextBuilder = new me.samlss.broccoli.PlaceholderParameter.Builder();
        showTextBuilder.setView(tv_show_text);
        showTextBuilder.setDrawable(new me.samlss.broccoli.BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),Color.parseColor("#CCCCCC"), 0,1000,
                new LinearInterpolator()));
        placeholders[5] = showTextBuilder.build();
        me.samlss.broccoli.PlaceholderParameter.Builder bottomBuilder = new me.samlss.broccoli.PlaceholderParameter.Builder();
        bottomBuilder.setView(view_bottom);
        bottomBuilder.setDrawable(new me.samlss.broccoli.BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),Color.parseColor("#CCCCCC"), 0,1000,
                new LinearInterpolator()));
        placeholders[6] = bottomBuilder.build();
        me.samlss.broccoli.PlaceholderParameter.Builder addGoldBuilder = new me.samlss.broccoli.PlaceholderParameter.Builder();
        addGoldBuilder.setView(tv_add_gold);
        addGoldBuilder.setDrawable(new me.samlss.broccoli.BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),Color.parseColor("#CCCCCC"), 0,1000,
                new LinearInterpolator()));
        placeholders[7] = addGoldBuilder.build();
        broccoli.addPlaceholders(placeholders);
        broccoli.show();
    }
    /**
     * 填充数据
     */
    private void setViewData() {
        // Rebuilds the page from mData and the latest balance. It runs on each detail or gold
        // arrival, so the branches set visibilities explicitly rather than relying on the starting
        // layout.
        goodsDTO = mData.getGoods();
        // When goldBean or its data is null, totalGoldNum keeps its previous value, which is 0
        // before the first successful gold response.
        if (goldBean!=null){
            if (goldBean.getData()!=null){
                totalGoldNum = goldBean.getData().getTotalGoldNum();
            }
        }
        // Status 1 and 2 share the in-progress layout, and 3 uses the ended layout. Any other
        // value leaves visibilities untouched, and only the shared texts below are updated.
        switch (goodsDTO.getWinStatus()){
            case 1:
            case 2:
                tv_show_text.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
                tv_lack_money.setVisibility(View.VISIBLE);
                tv_all_need_money.setVisibility(View.VISIBLE);
                // For type 2 goods the exchange button is hidden in this layout but keeps its
                // space, since it is INVISIBLE rather than GONE.
                if (goodsDTO.getType() == 2){
                    tv_exchange.setVisibility(View.INVISIBLE);
                }
                if (goodsDTO.getMyCoin()>0){//参与了
                    tv_mine_again.setVisibility(View.GONE);
                    tv_receive_pri.setVisibility(View.GONE);
                    tv_mine_join_money.setVisibility(View.VISIBLE);
                    iv_mine_join_money.setVisibility(View.VISIBLE);
                    tv_mine_join_money.setText("我参与了"+goodsDTO.getMyCoin()+"金币");
                    // The add controls appear only when the balance strictly exceeds one entry's
                    // stake. For example, a balance of 50 against a stake of 10 shows them, while
                    // 10 against 10 hides them.
                    if (totalGoldNum>goodsDTO.getHaveInCoin()){
                        tv_add_gold.setVisibility(View.VISIBLE);
                        iv_down.setVisibility(View.VISIBLE);
                        tv_add_money.setVisibility(View.VISIBLE);
                        iv_add.setVisibility(View.VISIBLE);
                        view_bottom.setVisibility(View.VISIBLE);
                        tvNotMoney.setVisibility(View.GONE);
                    }else {
                        view_bottom.setVisibility(View.GONE);
                        iv_down.setVisibility(View.GONE);
                        tv_add_money.setVisibility(View.GONE);
                        iv_add.setVisibility(View.GONE);
                        tv_add_gold.setVisibility(View.GONE);
                        tvNotMoney.setVisibility(View.INVISIBLE);
                    }
                }else {//未参与
                    // Not joined yet: the secondary button offers direct exchange and the add
                    // controls are hidden. That leaves the main button either to join or to send
                    // the user off to earn coins.
                    tv_mine_again.setVisibility(View.VISIBLE);
                    tv_mine_again.setText("直接兑换");
                    tv_receive_pri.setVisibility(View.VISIBLE);
                    tv_mine_join_money.setVisibility(View.GONE);
                    tv_add_gold.setVisibility(View.GONE);
                    iv_add.setVisibility(View.GONE);
                    tv_add_money.setVisibility(View.GONE);
                    iv_down.setVisibility(View.GONE);
                    view_bottom.setVisibility(View.GONE);

                    // The label chosen here is what the click handler later compares to choose
                    // between joining and earning coins. With a balance of 10 and a stake of 10
                    // the test is false, so the not-enough label is set.
                    if (totalGoldNum>goodsDTO.getHaveInCoin()){
                        tv_receive_pri.setText("参与抽奖");
                        tv_receive_pri.setBackground(ContextCompat.getDrawable(this,R.drawable.origan_bg_23));
                    }else {
                        tv_receive_pri.setText(R.string.not_money);
                        tv_receive_pri.setBackground(ContextCompat.getDrawable(this,R.drawable.gray_down_bg_23));
                    }
                }
                tv_mine_win.setVisibility(View.GONE);
                iv_mine_win.setVisibility(View.GONE);

                break;
            case 3://已结束
                tv_show_text.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                tv_lack_money.setVisibility(View.GONE);
                tv_all_need_money.setVisibility(View.GONE);
                view_bottom.setVisibility(View.GONE);
                iv_down.setVisibility(View.GONE);
                tv_add_money.setVisibility(View.GONE);
                iv_add.setVisibility(View.GONE);
                tv_add_gold.setVisibility(View.GONE);
                tv_exchange.setVisibility(View.GONE);
                tv_mine_join_money.setText("我参与了"+goodsDTO.getMyCoin()+"金币");
                tv_mine_win.setVisibility(View.VISIBLE);
                iv_mine_win.setVisibility(View.VISIBLE);
                tv_mine_join_money.setVisibility(View.VISIBLE);
                iv_mine_join_money.setVisibility(View.VISIBLE);
                // Ended draw. With ifSelf 0 the page shows the winner line and the other-winner
                // icon, with no claim buttons. Otherwise the claim button shows, and its label
                // follows the intent's drawPrizeStatus.
                if (goodsDTO.getIfSelf() == 0) {//非本人
                    tvAgain.setVisibility(View.VISIBLE);
                    tv_mine_win.setText("中奖者：" + goodsDTO.getActualWinPrize()+"，他参与了"+goodsDTO.getWinHaveCoin()+"金币");
                    iv_mine_win.setImageResource(R.mipmap.icon_other_win);
                    tv_mine_join_money.setVisibility(View.VISIBLE);
                    iv_mine_join_money.setVisibility(View.VISIBLE);
                    tv_mine_again.setVisibility(View.GONE);
                    tv_receive_pri.setVisibility(View.GONE);
                }else {//本人
                    tv_mine_join_money.setText("我参与了"+goodsDTO.getMyCoin()+"金币");
                    iv_mine_win.setImageResource(R.mipmap.icon_win_piz);
                    tv_receive_pri.setVisibility(View.VISIBLE);
                    tv_mine_again.setVisibility(View.VISIBLE);
                    tv_mine_again.setVisibility(View.VISIBLE);
                    tv_mine_again.setText("继续抽");
                    tv_receive_pri.setVisibility(View.VISIBLE);
                    tv_receive_pri.setText("领取奖励");
                    // drawPrizeStatus is read from the intent, which requestGetTheWin updates
                    // after a claim, so a re-render keeps the result label. Status 5 matches what
                    // is set for code 50006, and 4 what is set on success.
                    if (getIntent().getIntExtra("drawPrizeStatus",0) == 5){
                        tv_receive_pri.setText("领取失败");
                        tv_receive_pri.setBackground(ContextCompat.getDrawable(this,R.drawable.gray_down_bg_23));
                    }else  if (getIntent().getIntExtra("drawPrizeStatus",0) == 4){
                        tv_receive_pri.setText("已领取");
                        tv_receive_pri.setBackground(ContextCompat.getDrawable(this,R.drawable.origan_bg_23));
                    }
                }
                break;
        }
        // These fields are set for every status, including values the switch does not handle.
        PicUtil.setGlideImg(this,goodsDTO.getLogOne(),iv_product_details);
        tv_money.setText(""+goodsDTO.getCoinNum());
        // ShowNumUtils.txfloatTwo is given the price together with 100 to form the reference price
        // text.
        tv_reference_pri.setText("参考价格："+ ShowNumUtils.txfloatTwo(goodsDTO.getPrice(),100)+"元");
        tv_reference_pri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_show_text.setText(goodsDTO.getName());
        // The bar position comes from ShowNumUtils.txInt, applied to the collected coins times 100
        // and the total needed, so it follows the collected share of the goal.
        progress.setProgress(ShowNumUtils.txInt(goodsDTO.getCountCoin()*100,goodsDTO.getCoinNum()));
        // The remaining coins are the total minus the amount collected; for example, 1000 needed
        // with 300 collected gives 700.
        tv_lack_money.setText("还差"+(goodsDTO.getCoinNum()-goodsDTO.getCountCoin())+"金币开奖");
        tv_all_need_money.setText("共需"+goodsDTO.getCoinNum()+"金币");
        tv_win_nums.setText(goodsDTO.getActualWinPrize()+"人中奖");
        tv_all_join_nums.setText(goodsDTO.getActualHaveIn()+"人参与");
        // Resets the stepper to one stake on every render, discarding any amount the user had
        // stepped to.
        haveInCoin = goodsDTO.getHaveInCoin();
        tv_add_money.setText(""+haveInCoin);

        // The first switch makes rows visible and the second fills them, both by fall-through from
        // the list size. For example, size 3 enters at case 3 and runs cases 3, 2 and 1, so rows
        // three, two and one show items 2, 1 and 0. Sizes 0 or above 4 match no case, so no row
        // changes.
        List<GoodsDetailBean.DataDTO.DrawPrizeInfoDTO> prizeInfoDTOList =  mData.getDrawPrizeInfo();
        if (prizeInfoDTOList!=null){
            switch (prizeInfoDTOList.size()){
                case 4:
                    tv_user_four.setVisibility(View.VISIBLE);
                case 3:
                    tv_user_three.setVisibility(View.VISIBLE);
                case 2:
                    tv_user_two.setVisibility(View.VISIBLE);
                case 1:
                    tv_user_one.setVisibility(View.VISIBLE);
                    break;
            }
            switch (prizeInfoDTOList.size()){
                case 4:
                    tv_user_four.setText("用户"+prizeInfoDTOList.get(3).getPhone()+"刚刚参与抽奖");
                case 3:
                    tv_user_three.setText("用户"+prizeInfoDTOList.get(2).getPhone()+"刚刚参与抽奖");
                case 2:
                    tv_user_two.setText("用户"+prizeInfoDTOList.get(1).getPhone()+"刚刚参与抽奖");
                case 1:
                    tv_user_one.setText("用户"+prizeInfoDTOList.get(0).getPhone()+"刚刚参与抽奖");
                    break;
            }
        }

        // Placeholders come off after the first render only; later renders skip this.
        if (isShowBro){
            isShowBro = false;
            broccoli.removeAllPlaceholders();
        }
    }
    //金币数量的改变 type: add 加, 其他 减
    private void setCounts(String type){
        // Reads the current amount back from the text view and steps it by one stake; any type
        // other than "add" steps down. The result is capped at the coins still missing and never
        // shown below one stake. Example with stake 10 and 35 missing: from 30, add gives 40,
        // capped to 35. From 35, down gives 25. From 10, down gives 0, shown as 10. If fewer coins
        // are missing than one stake, the floor wins and one stake is shown.
        int counts = Integer.parseInt(tv_add_money.getText().toString());
        int maxCount = goodsDTO.getCoinNum()-goodsDTO.getCountCoin();
        int result;
        if (type.equals("add")){
            result = counts + haveInCoin;
        }else {
            result = counts - haveInCoin;
        }
        if (result>maxCount){
            result = maxCount;
        }
        tv_add_money.setText(result<haveInCoin?String.valueOf(haveInCoin):String.valueOf(result));
    }
    //兑换
    private void exchange(){
        // Buys the goods with coins. On an ok body it broadcasts REFRS_GOLD, shows a toast and
        // refetches the balance, whose response re-renders the page. A non-ok body shows the
        // server message, and null bodies and failures are ignored.
        Retrofit retrofit = RequestAgent.getRetrofit(this);
        UrlPath.product requestApi = retrofit.create(UrlPath.product.class);
        final Call<BaseBean> call = requestApi.postExchangeGoods(goodsDTO.getGoodsId());
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body()!=null){
                    if (response.body().isOk()){
                        MessageEvent messageEvent = MessageEvent.getInstance();
                        messageEvent.mCode = EventBusCode.REFRS_GOLD;
                        EventBus.getDefault().post(messageEvent);
                        ToastUtils.showCenterMessage(ProductDetailsActivity.this,"兑换成功");
                        getUsetGold();
                    }else {
                        ToastUtils.showCenterMessage(ProductDetailsActivity.this,response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }
    //参与游戏 isAdd true追加
    private void participateIn(int coinNum, boolean isAdd){
        // Sends a stake for the current issue and goods. Success needs both isOk and code 10000;
        // any other reply with a body shows the server message.
        Retrofit retrofit = RequestAgent.getRetrofit(this);
        UrlPath.product requestApi = retrofit.create(UrlPath.product.class);
        final Call<BaseBean> call = requestApi.postParticipateIn(goodsDTO.getIssueNumber(),goodsDTO.getGoodsId(),coinNum);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body()!=null){
                    if (response.body().isOk() && response.body().getCode() == 10000){
                        MessageEvent messageEvent = MessageEvent.getInstance();
                        messageEvent.mCode = EventBusCode.REFRS_LIST_AND_GOLD;
                        // Listeners receive the staked coins in mPos together with the
                        // list-and-gold refresh code.
                        messageEvent.mPos = coinNum;
                        EventBus.getDefault().post(messageEvent);
                        // A first entry reloads the detail, which re-renders with the new
                        // participation, and posts the task update code. An added stake shows its
                        // toast and closes the page instead.
                        if (!isAdd){
                            ToastUtils.showCenterMessage(ProductDetailsActivity.this,"参与成功");
                            getDetail(goodsDTO.getGoodsId(),goodsDTO.getIssueNumber());
                            EventBus.getDefault().post(EventBusCode.EVENT_UPDATE_TASK);
                        }else {
                            ToastUtils.showCenterMessage(ProductDetailsActivity.this,"追加成功");
                            finish();
                        }

                    }else {
                        ToastUtils.showCenterMessage(ProductDetailsActivity.this,response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }
    //获取金币
    private void getUsetGold(){
        // Fetches the coin balance and re-renders on an ok body. The body is stored in goldBean
        // even when it is not ok, and setViewData reads the balance only through its data.
        Retrofit retrofit = RequestAgent.getRetrofit(this);
        UrlPath.register requestApi = retrofit.create(UrlPath.register.class);
        final Call<GoldBean> call = requestApi.postGold();
        call.enqueue(new Callback<GoldBean>() {
            @Override
            public void onResponse(Call<GoldBean> call, Response<GoldBean> response) {
                goldBean = response.body();
                if (goldBean!=null){
                    if (goldBean.isOk()){
                        setViewData();
                    }else {
                        ToastUtils.showCenterMessage(ProductDetailsActivity.this,goldBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GoldBean> call, Throwable t) {

            }
        });
    }
    //领取奖励
    private void requestGetTheWin(Long issueNumber, int goodsId,int type){
        // Claims a won prize and records the outcome. status starts at -1 and becomes 4 when isOk
        // holds with code 10000. Any other reply leaves it at -1, except code 50006, handled
        // below. When a body arrives, the server message is always toasted.
        Retrofit retrofit = RequestAgent.getRetrofit(this);
        UrlPath.register requestApi = retrofit.create(UrlPath.register.class);
        final Call<BaseBean> call = requestApi.postGetTheWin(issueNumber,goodsId);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                int status = -1;
                if (baseBean!=null){
                    if (baseBean.isOk() && baseBean.getCode() == 10000){
                        tv_receive_pri.setVisibility(View.VISIBLE);
                        status = 4;
                        mData.getGoods().setDrawPrizeStatus(status);
                        tv_receive_pri.setText("已领取");
                        tv_receive_pri.setBackgroundResource(R.drawable.gray_bg_23);
                        // Only type 2 claims get the follow-up notice dialog after success.
                        if (type==2){
                            DialogUtils.showSingleDialog(ProductDetailsActivity.this, "提示",
                                    "奖品发放中，具体进度可在微信公众号中咨询客服查看官方微信公众号：公众号名字点击复制", "我知道了",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    }
                    // Checked on its own after the success block, so code 50006 sets status 5
                    // whatever isOk says.
                    if (baseBean.getCode() == 50006){
                        status = 5;
                        tv_receive_pri.setVisibility(View.VISIBLE);
                        mData.getGoods().setDrawPrizeStatus(status);
                        tv_receive_pri.setText("领取失败");
                        tv_receive_pri.setBackgroundResource(R.drawable.gray_bg_23);
                    }
                    if (status != -1){//领取状态记回意图，按钮与点击按它判断
                        getIntent().putExtra("drawPrizeStatus",status);
                    }
                    // Posted even when status is still -1, so listeners get -1 for replies that
                    // were neither success nor 50006.
                    MessageEvent messageEvent = MessageEvent.getInstance();
                    messageEvent.mCode = EventBusCode.REFRS_LIST_STATUS;
                    messageEvent.mPos = status;
                    EventBus.getDefault().post(messageEvent);
                    ToastUtils.showCenterMessage(ProductDetailsActivity.this,baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }
    //兑换dialog
    private void showExcharge() {
        // Opens the exchange dialog with the goods name, the user's balance and the coin price.
        // The second listener runs exchange and dismisses, and the third opens MainActivity with
        // position 1. The first listener does nothing.
        DialogUtils.showExchargeDialog(this, goodsDTO.getName(), totalGoldNum,
                goodsDTO.getCoinNum(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exchange();
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position",1);
                        startActivity(MainActivity.class,bundle);
                    }
                });
    }
    /**
     * Single handler for every clickable view, dispatched on the view id.
     */
    @OnClick({R.id.tv_rule,R.id.iv_back,R.id.tv_add_gold,R.id.tv_exchange,R.id.tv_again,R.id.iv_add,
    R.id.tv_mine_again,R.id.tv_receive_pri,R.id.iv_down,R.id.close_window,R.id.home_bottom_window})
    public void onClickListener(View view){
        switch (view.getId()){
            case R.id.home_bottom_window:
                // Follows the bottom-banner item that getBanner stored for the product-detail
                // location.
                BannerJumpUtil.jump(mContext,YunYingLocation.PRODUCT_DETAIL,locationData,false);
                break;
            case R.id.close_window:
                windowBanner.setVisibility(View.GONE);
                break;
            case R.id.iv_down:
                setCounts("down");
                break;
            case R.id.iv_back:
                // Back does not finish directly; getBanner for the back location either shows the
                // exit dialog or finishes.
                getBanner(YunYingLocation.PRO_DETAIL_BACK);
                break;
            case R.id.tv_add_gold:
                ToastUtils.showCenterMessage(this,"正在追加");
                // Sends whatever the stepper text shows. Only setViewData and setCounts write that
                // text, always as an integer string, so the parse matches the amount displayed.
                participateIn(Integer.parseInt(tv_add_money.getText().toString()),true);
                break;
            case R.id.tv_exchange:
                showExcharge();
                break;
            case R.id.tv_again:
                startActivity(MainActivity.class);
                finish();
                break;
            case R.id.iv_add:
                setCounts("add");
                break;
            case R.id.tv_receive_pri:
                // Order matters. The label checks come first, because the join and not-enough
                // labels are set only in the in-progress layout. Next, the claim status from the
                // intent stops repeated claims. Only then does the goods type pick the claim
                // route.
                if (tv_receive_pri.getText().toString().equals("参与抽奖")){
                    participateIn(haveInCoin,false);
                    return;
                }
                if (tv_receive_pri.getText().toString().equals(getString(R.string.not_money))){
                    Bundle bundle = new Bundle();
                    bundle.putInt("position",1);
                    startActivity(MainActivity.class,bundle);
                    return;
                }
                // 4 and 5 are the statuses requestGetTheWin writes back after a claim, so a
                // claimed or failed prize ignores further taps.
                if (getIntent().getIntExtra("drawPrizeStatus",0) == 5 ||
                        getIntent().getIntExtra("drawPrizeStatus",0) == 4){
                    return;
                }
                switch (mData.getGoods().getType()){
                    case 1://红包
                        // Red-packet prizes need an AliAccount in the cached user_detail bean;
                        // without one the user is sent to bind it and no claim is made.
                        if (TextUtils.isEmpty(((UserInfoBean.DataBean)SharedPreferenceUtil.getBean("user_detail")).getAliAccount())){
                            startActivity(BindAliPayActivity.class);
                        }else {
                            requestGetTheWin(mData.getGoods().getIssueNumber(),mData.getGoods().getGoodsId(),1);
                            ToastUtils.showCenterMessage(ProductDetailsActivity.this,"正在领取");
                        }
                        break;
                    case 2:
                        // Type 2 claims straight away; its success notice is shown inside
                        // requestGetTheWin.
                        requestGetTheWin(mData.getGoods().getIssueNumber(),mData.getGoods().getGoodsId(),2);
                        break;
                    case 3://实物
                        // Physical prizes send no claim request here. They only check for a stored
                        // address, then show either the address prompt or a contact notice.
                        if (TextUtils.isEmpty(((UserInfoBean.DataBean)SharedPreferenceUtil.getBean("user_detail")).getAddressDetail())){
                            DialogUtils.showCommonDialog(ProductDetailsActivity.this, "收货地址", "你还没有填写收货地址，请先去填写收货地址", "去填写",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            startActivity(ShouHuoAdressActiivty.class);
                                            dialog.dismiss();
                                        }
                                    }, "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }else {
                            DialogUtils.showSingleDialog(ProductDetailsActivity.this, "提示",
                                    "请到微信公众号中联系客服领取官方微信公众号：公众号名字点击复制", "我知道了",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }
                        break;
                }
                break;
            case R.id.tv_mine_again:
                // The same button exchanges when an unjoined in-progress draw labels it for direct
                // exchange. In every other case it returns to MainActivity and closes this page.
                if (tv_mine_again.getText().toString().equals("直接兑换")){
                    showExcharge();
                }else {
                    startActivity(MainActivity.class);
                    finish();
                }
                break;
            case R.id.tv_rule:
                startWebViewActivity("抽奖规则","https://h5.example/sweepstakes_rules.html");
                break;
        }
    }
    /**
     * The title bar's left button goes through the same back-banner check as the back key.
     */
    @Override
    public void leftBtnClick(){
        getBanner(YunYingLocation.PRO_DETAIL_BACK);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only the back key's down event, and the exit flow then runs through getBanner.
        // Other keys and actions get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {  //按下的如果是BACK
            getBanner(YunYingLocation.PRO_DETAIL_BACK);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // location 2: bottom banner, 4: exit interception dialog
    private void getBanner(int location) {
        // Loads the operations banner for a location. A usable reply needs a body, code 10000 and
        // a non-empty list, and only its first item is used.
        Retrofit retrofit = RequestAgent.getRetrofit(mContext);
        UrlPath.mine requestApi = retrofit.create(UrlPath.mine.class);
        final Call<ByLocationBean> call = requestApi.byLocation(location);
        call.enqueue(new Callback<ByLocationBean>() {
            @Override
            public void onResponse(Call<ByLocationBean> call, Response<ByLocationBean> response) {
                ByLocationBean byLocationBean = response.body();
                if (byLocationBean != null && byLocationBean.getCode() == 10000
                        && byLocationBean.getData() != null && byLocationBean.getData().size() > 0) {
                    try {
                        // The product-detail location reveals the bottom banner and stores the
                        // item in the field, so a tap on the image can follow it.
                        if (location == YunYingLocation.PRODUCT_DETAIL) {
                            windowBanner.setVisibility(View.VISIBLE);
                            locationData = byLocationBean.getData().get(0);
                            PicUtil.setGlideImg((Activity) mContext, locationData.getImgUrl(), homeBottomWindow);
                        } else if (location == YunYingLocation.PRO_DETAIL_BACK) {
                            // This local item shadows the field, so the exit dialog never changes
                            // which banner the bottom image follows.
                            final ByLocationBean.DataBean locationData = byLocationBean.getData().get(0);
                            // The first callback cancels the dialog and finishes; the second
                            // cancels it and follows the banner item.
                            DialogUtils.showExitDialog(mContext, locationData.getImgUrl(), (dialog, which) -> {
                                cancelAndFinish(dialog,which);
                            }, (dialog, which) -> {
                                cancelAndJump(locationData,dialog,which);
                            });
                        }
                    } catch (Exception e) {
                        // Errors while showing the banner or the dialog are logged and not
                        // rethrown.
                        LogUtils.e("devlog", "退出拦截弹窗异常" + e.toString());
                    }
                } else if (location == YunYingLocation.PRO_DETAIL_BACK) {
                    // With no usable reply for the back location the page closes directly, so back
                    // still works when no exit banner is configured.
                    finish();
                }
            }

            private void cancelAndFinish(DialogInterface dialog, int which) {
                dialog.cancel();
                finish();
            }

            private void cancelAndJump(ByLocationBean.DataBean locationData,DialogInterface dialog, int which) {
                dialog.cancel();
                BannerJumpUtil.jump(mContext,YunYingLocation.PRODUCT_DETAIL,locationData,true);
            }

            @Override
            public void onFailure(Call<ByLocationBean> call, Throwable t) {
                // A failed request for the back location also closes the page; a failed
                // bottom-banner request changes nothing.
                if (location == YunYingLocation.PRO_DETAIL_BACK) {
                    finish();
                }
            }
        });
    }
    /**
     * Receives EventBus messages. Only EVENT_FINISH_THIS_PAGE_GO is handled, by closing the page,
     * and every other code is ignored.
     */
    @Override
    @Subscribe
    public void getCode(MessageEvent event) {
        if (event.mCode == EventBusCode.EVENT_FINISH_THIS_PAGE_GO){
            finish();
        }
    }
}
