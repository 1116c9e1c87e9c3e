/*
 * Runs a product search screen. The query typed into ed_search is sent as a paged request, and the
 * returned records fill a two-column staggered grid. Pull-to-refresh and load-more both go through
 * search() and share currentPage and searchContent, so a tap on tv_search must set searchContent
 * before either gesture can send a request. Tapping a result fetches that product's detail and
 * opens one of two detail screens, chosen by its category.
 */
package com.calnelor.pinhappy.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.adapter.SearchAdapter;
import com.calnelor.pinhappy.base.BaseActivity;
import com.calnelor.pinhappy.bean.GoodsDetailBean;
import com.calnelor.pinhappy.bean.SearchBean;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.HomeItemDecoration;
import com.calnelor.pinhappy.util.StringUtils;
import com.calnelor.pinhappy.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page index. search() sends it as is, and hideRefreLayout reads it to decide which
     * spinner to stop.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    private SearchBean searchBean;
    /**
     * Trimmed text captured when tv_search is tapped. Refresh and load-more reuse it rather than
     * rereading ed_search, so edits made after the tap are not searched until it is tapped again.
     */
    private String searchContent;

    private SearchAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        setTitleBarVisiable(false);
        ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_SEARCH, -1, "", "");
        initView();
    }

    private void initView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new HomeItemDecoration(this, 10));
        adapter = new SearchAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Gap handling is off, so the grid does not rebalance itself. Clearing span
                // assignments on each scroll-state change makes the layout recompute which column
                // every item sits in.
                layoutManager.invalidateSpanAssignments();
            }
        });

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                openRecordDetail(baseQuickAdapter, view, position));

        refreshLayout.setOnRefreshListener(refreshLayout -> refreshSearch(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreResults(refreshLayout));
    }

    private void openRecordDetail(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SearchBean.DataDTO.GoodsDTO.RecordsDTO dto = (SearchBean.DataDTO.GoodsDTO.RecordsDTO) baseQuickAdapter.getData().get(position);
        getDetail(dto.getId(), dto.getIssueNumber());
    }


    private void refreshSearch(RefreshLayout refreshLayout) {
        currentPage = 1;
        // The list is cleared before any request is made, so if searchContent is empty the grid
        // simply stays empty.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        search();
    }

    private void loadMoreResults(RefreshLayout refreshLayout) {
        // Incremented before the request is sent; onFailure steps it back so the failed page is
        // asked for again.
        currentPage++;
        search();
    }

    /**
     * Both fields from the tapped record go into the detail request. On success the whole data
     * object is passed under the key "data" to the next screen. A null body does nothing, and a
     * category other than 1, 2 or 3 opens no screen.
     */
    private void getDetail(int id,Long issueNumber) {
        RequestAgent.getRetrofit(this)
                .create(UrlPath.product.class)
                .postGoodsDetail(id,issueNumber).enqueue(new Callback<GoodsDetailBean>() {
            @Override
            public void onResponse(Call<GoodsDetailBean> call, Response<GoodsDetailBean> response) {
                GoodsDetailBean datas = response.body();
                if (datas != null) {
                    if (datas.isOk()) {
                        GoodsDetailBean.DataDTO dto = datas.getData();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", dto);
                        // categories 1 and 2 open the money product page, 3 the regular one
                        switch (dto.getGoods().getCategory()) {
                            case 1:
                            case 2:
                                startActivity(MoneyProductDetailsActivity.class, bundle);
                                break;
                            case 3:
                                startActivity(ProductDetailsActivity.class, bundle);
                                break;
                        }
                    } else {
                        ToastUtils.showCenterMessage(SearchActivity.this, datas.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GoodsDetailBean> call, Throwable t) {
                ToastUtils.showCenterMessage(SearchActivity.this, "当前无网络连接");
            }
        });
    }

    /**
     * Stops the loading indicator and whichever gesture is active. Page 1 means a refresh or a
     * first search; higher pages mean load-more.
     */
    private void hideRefreLayout() {
        dismissLoading();
        if (refreshLayout != null) {
            if (currentPage == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void search() {
        // Guards refresh and load-more gestures started before any query was entered. The spinner
        // still has to be stopped here, or it would keep spinning.
        if (StringUtils.isEmpty(searchContent)) {
            ToastUtils.showCenterMessage(mContext, "请输入搜索内容");
            hideRefreLayout();
            return;
        }
        this.showloading();
        RequestAgent.getRetrofit(this)
                .create(UrlPath.product.class)
                .postGoodsSearch(searchContent, currentPage, pageSize).enqueue(new Callback<SearchBean>() {
            @Override
            public void onResponse(Call<SearchBean> call, Response<SearchBean> response) {
                // Runs before anything in this callback changes currentPage, so the matching
                // spinner is finished.
                hideRefreLayout();
                searchBean = response.body();
                if (searchBean != null) {
                    if (searchBean.isOk()) {
                        // Type 1 shows the match count formatted from find_counts. Any other type
                        // shows the no-match text and reveals tv_recommend. The records in the
                        // response are listed either way.
                        if (searchBean.getData().getType() == 1) {
                            tv_result.setText(String.format(getResources().getString(R.string.find_counts), searchContent, searchBean.getData().getGoods().getTotal()));
                            tv_recommend.setVisibility(View.GONE);
                            tv_result.setVisibility(View.VISIBLE);
                        } else {
                            tv_result.setText("抱歉，未找到与“" + searchContent + "”相关的结果，正在努力补充此类商品");
                            tv_recommend.setVisibility(View.VISIBLE);
                            tv_result.setVisibility(View.VISIBLE);
                        }
                        // Page 1 replaces the list, and later pages append to it.
                        if (currentPage == 1) {
                            adapter.setList(searchBean.getData().getGoods().getRecords());
                        } else {
                            adapter.addData(searchBean.getData().getGoods().getRecords());
                        }

                        // Load-more stays enabled until the list holds total records. With total
                        // 25 and pageSize 10, page 1 leaves 10 (on), page 2 leaves 20 (on), and
                        // page 3 brings 25 and switches it off.
                        if (adapter.getData().size() >= searchBean.getData().getGoods().getTotal()) {
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        ToastUtils.showCenterMessage(SearchActivity.this, searchBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchBean> call, Throwable t) {
                // This must run before the decrement. Otherwise a failed page 2 would read as page
                // 1 and finish the refresh instead of the load-more.
                hideRefreLayout();
                if (currentPage > 1) {    //没加载到的页下次重新加载
                    currentPage--;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_search:
                searchContent = ed_search.getText().toString().trim();
                if (TextUtils.isEmpty(searchContent)) {
                    ToastUtils.showCenterMessage(this, "请输入搜索内容");
                    return;
                }
                // Logs the query text under event code 1010 before searching. Empty input is
                // rejected above and never logged.
                ClickRecordingUtil.eventPoint(mContext, 1010, -1, "", searchContent);
                // A new query always starts at page 1, so its reply replaces the list rather than
                // appending to it.
                currentPage = 1;
                search();
                break;
        }
    }


}
