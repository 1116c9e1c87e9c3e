/*
 * Shows a paged list of lottery hall records with pull-to-refresh and load-more. onCreate binds
 * views, records an entry event, wires listeners and then fetches the first page. Refresh resets
 * currentPage to 1 and clears the list, while load-more increments it, and both reuse
 * requestLotteryHall. That request's callback replaces the list on page 1 and appends on later
 * pages. currentPage is also read by hideRefreLayout to choose which animation to finish. Tapping
 * a record whose category is not 1 fetches its goods detail and opens one of two detail screens.
 */
package com.calnelor.pinhappy.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.adapter.LotteryHallAdapter;
import com.calnelor.pinhappy.base.BaseActivity;
import com.calnelor.pinhappy.bean.GoodsDetailBean;
import com.calnelor.pinhappy.bean.LotteryHallBean;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.ToastUtils;

import retrofit2.Callback;
import retrofit2.Response;

public class LotteryHallActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private LotteryHallAdapter adapter;
    /**
     * Page number sent with each request. Page 1 replaces the list instead of appending to it.
     */
    private int currentPage = 1;
    /**
     * Records per page, fixed at 10, so page 2 holds records 11 to 20.
     */
    private int pageSize = 10;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winningrecord);
        // Binding must come before initView, which uses refreshLayout and mRecyclerView.
        ButterKnife.bind(this);
        setTitle("开奖大厅");
        ClickRecordingUtil.eventPoint(mContext,BuryingPointCode.ENTER_LOTTERY_HALL,-1,"","");
        initView();
        requestLotteryHall();
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this::refreshLotteryHall);
        refreshLayout.setOnLoadMoreListener(this::loadMoreLotteryHall);

        adapter = new LotteryHallAdapter(R.layout.item_lotteryhall);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LotteryHallBean.DataDTO.RecordsDTO lotteryHallBean = (LotteryHallBean.DataDTO.RecordsDTO)adapter.getData().get(position);
                // Taps on category 1 records do nothing. Any other category loads the goods detail
                // for the record's newest issue number.
                if(lotteryHallBean.getCategory() != 1){
                    getDetail(lotteryHallBean.getGoodsId(),lotteryHallBean.getNewIssueNumber());
                }
            }
        });

    }

    private void refreshLotteryHall(RefreshLayout refreshLayout) {
        currentPage = 1;
        // The list is cleared before the request, so it stays empty if page 1 fails.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        requestLotteryHall();
    }

    private void loadMoreLotteryHall(RefreshLayout refreshLayout) {
        // The page is advanced before the request; a failure or an error reply steps it back,
        // so the next load-more asks for the same page again.
        currentPage++;
        requestLotteryHall();
    }

    private void requestLotteryHall() {
        RequestAgent.getRetrofit(this).create(UrlPath.register.class).postLotteryHall(currentPage,pageSize)
                .enqueue(new Callback<LotteryHallBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<LotteryHallBean> call, Response<LotteryHallBean> response) {
                        LotteryHallBean responseBody = response.body();
                        if (responseBody != null) {
                            if(responseBody.isOk()){
                                // Page 1 replaces the whole list, whether from the first load or a
                                // refresh. Every later page is appended to the records already
                                // shown.
                                if(currentPage == 1){
                                    adapter.setList(responseBody.getData().getRecords());
                                }else {
                                    adapter.addData(responseBody.getData().getRecords());
                                }
                            }else {
                                ToastUtils.showCenterMessage(LotteryHallActivity.this,responseBody.getMessage());
                            }
                        }
                        // Runs before the step-back below, so it still sees the page that was
                        // requested and finishes the matching animation.
                        hideRefreLayout();
                        // Page 1 is never stepped back. For example, a failed page 3 returns
                        // currentPage to 2, but a failed page 1 leaves it at 1.
                        if ((responseBody == null || !responseBody.isOk()) && currentPage > 1) {
                            currentPage--;
                        }
                    }
                    @Override
                    public void onFailure(retrofit2.Call<LotteryHallBean> call, Throwable t) {
                        hideRefreLayout();
                        // Same ordering as onResponse: the animation for the requested page is
                        // finished first, then the page is stepped back.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }
                });
    }

    /**
     * 获取商品详情
     */
    private void getDetail(int goodsId, Long currentIssueNumber){
        RequestAgent.getRetrofit(this).create(UrlPath.product.class).postGoodsDetail(goodsId,currentIssueNumber)
                .enqueue(new Callback<GoodsDetailBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<GoodsDetailBean> call, Response<GoodsDetailBean> response) {
                        GoodsDetailBean goodsDetailBean = response.body();

                        if (goodsDetailBean != null) {
                            // The detail opens only when isOk holds and the code is 10000.
                            // Otherwise the server's message is shown.
                            if(goodsDetailBean.isOk() && goodsDetailBean.getCode() == 10000){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", goodsDetailBean.getData());
                                // Category 3 opens ProductDetailsActivity, and every other
                                // category opens MoneyProductDetailsActivity. Both receive the
                                // detail under the key "data".
                                if(goodsDetailBean.getData().getGoods().getCategory() == 3){
                                    startActivity(ProductDetailsActivity.class,bundle);
                                }else {
                                    startActivity(MoneyProductDetailsActivity.class,bundle);
                                }
                            }else {
                                ToastUtils.showCenterMessage(LotteryHallActivity.this,goodsDetailBean.getMessage());
                            }
                        }
                    }
                    // Network failures here show no message and change no state.
                    @Override
                    public void onFailure(retrofit2.Call<GoodsDetailBean> call, Throwable t) {
                    }
                });
    }

    private void hideRefreLayout(){
        if (refreshLayout != null) {
            // Page 1 means a refresh or the first load is pending, so that animation ends. Higher
            // pages end the load-more animation instead.
            if(currentPage == 1){
                refreshLayout.finishRefresh();
            }else{

                refreshLayout.finishLoadMore();
            }
        }
    }
}
