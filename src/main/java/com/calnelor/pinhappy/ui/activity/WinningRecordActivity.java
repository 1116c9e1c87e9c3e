/*
 * Shows a paged list of the user's lottery records, either the draws they joined (type 1) or their
 * winning records (any other type, 2 by default). Pull-to-refresh and load-more set currentPage
 * and call whichever request method the type selects; the response then either replaces or extends
 * the adapter's data, and hideRefreLayout uses the same currentPage to decide which indicator to
 * stop. Tapping a row or its bottom button routes by the record's drawPrizeStatus, type and
 * category to a goods-detail screen, a claim request or an informational dialog. mPosition
 * remembers the last tapped row, so EventBus messages posted from other screens update that row's
 * status or coin count.
 */
package com.calnelor.pinhappy.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.adapter.WinningRecordAdapter;
import com.calnelor.pinhappy.base.BaseActivity;
import com.calnelor.pinhappy.bean.BaseBean;
import com.calnelor.pinhappy.bean.GoodsDetailBean;
import com.calnelor.pinhappy.bean.UserInfoBean;
import com.calnelor.pinhappy.bean.WinRecordBean;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.constant.EventBusCode;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.mine.BindAliPayActivity;
import com.calnelor.pinhappy.ui.activity.mine.ShouHuoAdressActiivty;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.DialogUtils;
import com.calnelor.pinhappy.util.MessageEvent;
import com.calnelor.pinhappy.util.SharedPreferenceUtil;
import com.calnelor.pinhappy.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 中奖记录
 */
public class WinningRecordActivity extends BaseActivity {

    /**
     * Holds the RecordsDTO rows shown in the list; callbacks read and mutate its data by index.
     */
    private WinningRecordAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Pages are 1-based; page 1 means replace the list, any higher page means append to it.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    @BindView(R.id.go_choujiang)
    TextView goChoujiang;
    @BindView(R.id.choujiang_no_data)
    LinearLayout choujiangNoData;
    /**
     * 1 selects the joined-draws endpoint and title; every other value selects the winning-records
     * endpoint.
     */
    private int type = 2;
    /**
     * -1 means no row has been tapped yet; messageEvent bounds-checks it before touching adapter
     * data.
     */
    private int mPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winningrecord);
        ButterKnife.bind(this);
        // A missing extra falls back to 2, so the screen opens as the winning-records list.
        type = getIntent().getIntExtra("WinningRecordActivity", 2);
        setTitle(type == 1 ? "我参与的抽奖" : "中奖记录");
        if (type == 1) {
            ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_MINE_JOIN_PRIZE, -1, "", "");
        } else {
            ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_WIN_HISTORY, -1, "", "");
        }

        // The adapter must exist before the first request, because its callback writes into
        // adapter data.
        initView();
        if (type == 1) {
            requestMyWinRecord();
        } else {
            requestMyWinPrizeRecord();
        }
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this::refreshRecords);
        refreshLayout.setOnLoadMoreListener(this::loadMoreRecords);
        adapter = new WinningRecordAdapter(R.layout.item_winningrecord);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        // Without registering this child id, onItemChildClick is never triggered for the bottom
        // button.
        adapter.addChildClickViewIds(R.id.item_bottom_tv);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The index is stored before opening the detail screen so that status or coin
                // updates posted from there land on this row.
                mPosition = position;
                WinRecordBean.DataDTO.RecordsDTO dataDTO = (WinRecordBean.DataDTO.RecordsDTO) adapter.getData().get(position);
                // Category 1 rows don't open a detail screen on a row tap; other rows pass their
                // own drawPrizeStatus through to the detail screen.
                if (dataDTO.getCategory() != 1) {
                    getDetail(dataDTO.getGoodsId(), dataDTO.getIssueNumber(), dataDTO.getDrawPrizeStatus());
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                WinRecordBean.DataDTO.RecordsDTO dataDTO = (WinRecordBean.DataDTO.RecordsDTO) adapter.getData().get(position);
                if (view.getId() == R.id.item_bottom_tv) {
                    // Status 1 opens the current issue's detail, 2 and 4 open the newer issue's
                    // detail, 3 claims by prize type, and 6 shows a delivery-in-progress dialog;
                    // any other status does nothing.
                    switch (dataDTO.getDrawPrizeStatus()) {
                        case 1:
                            // Passing 0 here, rather than the record's status, distinguishes a
                            // button tap from a row tap on the detail screen.
                            getDetail(dataDTO.getGoodsId(), dataDTO.getIssueNumber(), 0);
                            break;
                        case 2:
                        case 4:
                            if (dataDTO.getCategory() != 1) {
                                getDetail(dataDTO.getGoodsId(), dataDTO.getNewIssueNumber(), 0);
                            }
                            break;
                        case 3:
                            switch (dataDTO.getType()) {
                                case 1:
                                    //现金
                                    if (TextUtils.isEmpty(((UserInfoBean.DataBean) SharedPreferenceUtil.getBean("user_detail")).getAliAccount())) {
                                        startActivity(BindAliPayActivity.class);
                                        return;
                                    }
                                    requestGetTheWin(dataDTO.getIssueNumber(), dataDTO.getGoodsId(), position);
                                    // The toast appears as soon as the call is enqueued, before
                                    // the server answers.
                                    ToastUtils.showCenterMessage(WinningRecordActivity.this, "正在领取");
                                    break;
                                case 2:
                                    // Type 2 claims with no account or address check; its
                                    // confirmation dialog is shown only after a successful
                                    // response.
                                    requestGetTheWin(dataDTO.getIssueNumber(), dataDTO.getGoodsId(), position);
                                    break;
                                case 3:
                                    //奖品
                                    if (TextUtils.isEmpty(((UserInfoBean.DataBean) SharedPreferenceUtil.getBean("user_detail")).getAddressDetail())) {
                                        DialogUtils.showCommonDialog(WinningRecordActivity.this, "收货地址",
                                                "你还没有填写收货地址，请先去填写收货地址", "去填写", new DialogInterface.OnClickListener() {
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
                                    } else {
                                        DialogUtils.showSingleDialog(WinningRecordActivity.this, "提示", "请到微信公众号中联系客服领取官方微信公众号：公众号名字点击复制",
                                                "我知道了", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();

                                                    }
                                                });
                                    }

                                    break;
                            }
                            break;
                        case 6:
                            // Status 6 is also what requestGetTheWin sets after a successful
                            // claim, so a claimed row shows this dialog on its next tap.
                            DialogUtils.showSingleDialog(WinningRecordActivity.this, "提示", "奖品发放中，具体进度可在微信公众号中咨询客服查看官方微信公众号：公众号名字点击复制",
                                    "我知道了", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            break;
                        default:
                            break;
                    }

                }
            }
        });
    }

    private void refreshRecords(RefreshLayout refreshLayout) {
        // Clearing and notifying first empties the list at once; the page-1 response then replaces
        // the data with setList.
        currentPage = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (type == 1) {
            requestMyWinRecord();
        } else {
            requestMyWinPrizeRecord();
        }
    }


    private void loadMoreRecords(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the callback sees currentPage > 1 and
        // appends.
        currentPage++;
        if (type == 1) {
            requestMyWinRecord();
        } else {
            requestMyWinPrizeRecord();
        }
    }

    /**
     * 查看详情
     */
    private void getDetail(int goodsId, Long issueNumber, int drawPrizeStatus) {
        // Fetches goods detail for the given goods and issue; only isOk together with code 10000
        // opens a screen, and a null body is ignored without feedback.
        RequestAgent.getRetrofit(this).create(UrlPath.product.class).postGoodsDetail(goodsId, issueNumber).enqueue(new Callback<GoodsDetailBean>() {
            @Override
            public void onResponse(Call<GoodsDetailBean> call, Response<GoodsDetailBean> response) {
                GoodsDetailBean goodsDetailBean = response.body();
                if (goodsDetailBean != null) {
                    if (goodsDetailBean.isOk() && goodsDetailBean.getCode() == 10000) {
                        Bundle bundle = new Bundle();
                        // The detail screen gets the goods data plus the drawPrizeStatus chosen by
                        // the caller.
                        bundle.putSerializable("data", goodsDetailBean.getData());
                        bundle.putInt("drawPrizeStatus", drawPrizeStatus);
                        // Category 3 goods open ProductDetailsActivity; every other category opens
                        // MoneyProductDetailsActivity.
                        if (goodsDetailBean.getData().getGoods().getCategory() == 3) {
                            startActivity(ProductDetailsActivity.class, bundle);
                        } else {
                            startActivity(MoneyProductDetailsActivity.class, bundle);
                        }
                    } else {
                        ToastUtils.showCenterMessage(WinningRecordActivity.this, goodsDetailBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GoodsDetailBean> call, Throwable t) {
                ToastUtils.showCenterMessage(WinningRecordActivity.this, "当前无网络连接");
            }
        });
    }

    private void requestMyWinRecord() {
        RequestAgent.getRetrofit(this).create(UrlPath.register.class).postMyWinRecord(currentPage, pageSize).enqueue(new Callback<WinRecordBean>() {
            @Override
            public void onResponse(Call<WinRecordBean> call, Response<WinRecordBean> response) {
                // Page 1 replaces the adapter list and later pages append, so page 2 with 10 new
                // rows grows a 10-row list to 20.
                WinRecordBean winRecordBean = response.body();
                if (winRecordBean != null) {
                    if (winRecordBean.isOk()) {
                        choujiangNoData.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        if (currentPage == 1) {
                            adapter.setList(winRecordBean.getData().getRecords());
                        } else {
                            adapter.addData(winRecordBean.getData().getRecords());
                        }
                        // showNoData only switches to the empty view when the adapter holds no
                        // rows, so a failed or empty load-more keeps the rows already shown.
                        showNoData();
                    } else {
                        showNoData();
                    }
                } else {
                    showNoData();
                }
                // Runs on every response path so the refresh or load-more indicator always stops.
                hideRefreLayout();
            }

            @Override
            public void onFailure(Call<WinRecordBean> call, Throwable t) {
                hideRefreLayout();
            }
        });
    }


    /**
     * Same flow as requestMyWinRecord but calls the winning-prize endpoint; both write the same
     * adapter and share currentPage and pageSize.
     */
    private void requestMyWinPrizeRecord() {
        RequestAgent.getRetrofit(this).create(UrlPath.register.class).postMyWinPrizeRecord(currentPage, pageSize).enqueue(new Callback<WinRecordBean>() {
            @Override
            public void onResponse(Call<WinRecordBean> call, Response<WinRecordBean> response) {
                WinRecordBean winRecordBean = response.body();
                if (winRecordBean != null) {
                    if (winRecordBean.isOk()) {
                        choujiangNoData.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        if (currentPage == 1) {
                            adapter.setList(winRecordBean.getData().getRecords());
                        } else {
                            adapter.addData(winRecordBean.getData().getRecords());
                        }
                        showNoData();
                    } else {
                        showNoData();
                    }
                } else {
                    showNoData();
                }
                hideRefreLayout();
            }

            @Override
            public void onFailure(Call<WinRecordBean> call, Throwable t) {
                hideRefreLayout();
            }
        });
    }

    private void showNoData() {
        // Only ever hides the list; the success branches of the request callbacks make it visible
        // again before calling this.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            choujiangNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * position is the adapter index captured at tap time, and the response updates that row in
     * place.
     */
    private void requestGetTheWin(Long newIssueNumber, int goodsId, int position) {
        RequestAgent.getRetrofit(this).create(UrlPath.register.class).postGetTheWin(newIssueNumber, goodsId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null) {
                    if (baseBean.isOk()) {
                        // A successful claim marks the row with status 6, so its next tap shows
                        // the delivery dialog.
                        adapter.getData().get(position).setDrawPrizeStatus(6);
                        adapter.notifyItemChanged(position);
                        // Only type 2 gets the confirmation dialog; type 1 already showed its
                        // toast when the claim was sent.
                        if (adapter.getData().get(position).getType() == 2) {
                            DialogUtils.showSingleDialog(WinningRecordActivity.this, "提示", "奖品发放中，具体进度可在微信公众号中咨询客服查看官方微信公众号：公众号名字点击复制",
                                    "我知道了", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }

                    }
                    // Checked independently of isOk; code 50006 moves the row to status 5, which
                    // the click switch treats as having no action.
                    if (baseBean.getCode() == 50006) {
                        adapter.getData().get(position).setDrawPrizeStatus(5);
                        adapter.notifyItemChanged(position);
                    }

                    // The server message is shown for success and failure alike, but only when a
                    // body was returned.
                    ToastUtils.showCenterMessage(WinningRecordActivity.this, baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // No claim-specific handling on failure; the indicator matching the current page
                // is simply finished.
                hideRefreLayout();
            }
        });
    }

    private void hideRefreLayout() {
        if (refreshLayout != null) {
            // After a refresh currentPage is 1, so the refresh indicator stops; after load-more it
            // is above 1, so the load-more indicator stops instead.
            if (currentPage == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }

    }


    @OnClick(R.id.to_back_btn)
    public void onClick() {
        // Posts the go-home event before finishing, so subscribers get it while this screen is
        // being closed.
        EventBus.getDefault().post(EventBusCode.EVENT_GO_HOME);
        finish();
    }

    /**
     * Delivered on the main thread so the adapter notifications below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        switch (messageEvent.mCode) {
            case EventBusCode.REFRS_LIST_STATUS:
                // mPos carries the new drawPrizeStatus, and -1 means leave it unchanged; the
                // bounds check guards against a refresh having shrunk the list since the tap.
                if (messageEvent.mPos != -1) {
                    if (mPosition >= 0 && mPosition < adapter.getData().size()) {
                        adapter.getData().get(mPosition).setDrawPrizeStatus(messageEvent.mPos);
                        adapter.notifyItemChanged(mPosition);
                    }
                }

                break;

            case EventBusCode.REFRS_LIST_AND_GOLD:
                if (mPosition >= 0 && mPosition < adapter.getData().size()) {
                    // Here mPos is a coin amount added to the row's current value: 30 coins held
                    // plus an event with 20 stores 50.
                    int price = messageEvent.mPos;
                    int oldPrice = adapter.getData().get(mPosition).getHaveInCoin();
                    adapter.getData().get(mPosition).setHaveInCoin(price + oldPrice);
                    adapter.notifyItemChanged(mPosition);
                }
                break;
        }

    }

}
