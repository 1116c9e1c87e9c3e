/*
 * Shows one goods category as a two-column staggered grid with pull-to-refresh and paged
 * load-more. newInstance stores the category in the arguments, onCreate reads it back, and
 * onCreateView binds views, registers for bus events and requests page 1. Every later load goes
 * through requestGoodsByClassify, which reads the shared currentPage to choose between replacing
 * and appending the list. Tapping an item, or a CURTAIN_TWO event, fetches the goods detail and
 * opens a details screen picked by category. Other bus events show a guide overlay or reload from
 * page 1.
 */
package com.calnelor.pinhappy.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.adapter.HomeProListAdapter;
import com.calnelor.pinhappy.base.BaseFragment;
import com.calnelor.pinhappy.bean.GoodsByClassBean;
import com.calnelor.pinhappy.bean.GoodsClassBean;
import com.calnelor.pinhappy.bean.GoodsDetailBean;
import com.calnelor.pinhappy.constant.EventBusCode;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.MoneyProductDetailsActivity;
import com.calnelor.pinhappy.ui.activity.ProductDetailsActivity;
import com.calnelor.pinhappy.util.CurtainUtil;
import com.calnelor.pinhappy.util.HomeItemDecoration;
import com.calnelor.pinhappy.util.MessageEvent;
import com.calnelor.pinhappy.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeProListFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private GoodsClassBean.DataDTO mParam1;
    private String mParam2;
    private Unbinder unbinder;

    private HomeProListAdapter adapter;
    /**
     * One-based page index shared by the request and its callbacks. A value of 1 means the next
     * response replaces the list; anything higher means it is appended.
     */
    private int currentPage = 1;

    /**
     * Number of records asked for per page.
     */
    private int pageSize = 10;
    @BindView(R.id.produce_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_no_data)
    LinearLayout home_no_data;

    public HomeProListFragment() {
        // Required empty public constructor
    }

    /**
     * The category travels as a Serializable argument so it survives the fragment being recreated.
     * onCreate reads it back into mParam1, which the list request needs before onCreateView runs.
     */
    public static HomeProListFragment newInstance(GoodsClassBean.DataDTO param1) {
        HomeProListFragment fragment = new HomeProListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = (GoodsClassBean.DataDTO) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_list, container, false);
        // Binding and registration happen per view, and onDestroyView undoes both, so a recreated
        // view registers again without a duplicate.
        unbinder = ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        initView();
        // Reset so a recreated view starts from the first page rather than the last page it
        // loaded.
        currentPage = 1;
        requestGoodsByClassify();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initView() {

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the grid does not move items between columns on its own. The
        // scroll listener below calls invalidateSpanAssignments on every scroll state change so
        // the columns are reassigned.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new HomeItemDecoration(getActivity(),10));
        adapter = new HomeProListAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        adapter.setOnItemClickListener((baseAdapter, view, position) -> handleItemClick(baseAdapter, view, position));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshData(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreData(refreshLayout));
    }

    /**
     * The position indexes the adapter's current data, so the item is cast to the record type the
     * list was filled with. Its id and issue number are then used to fetch the detail.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {

        GoodsByClassBean.DataDTO.RecordsDTO recordsDTO = (GoodsByClassBean.DataDTO.RecordsDTO) adapter.getData().get(position);
        getDetail(recordsDTO.getId(), recordsDTO.getIssueNumber());
    }

    /**
     * The list is emptied and redrawn before the request, so the page-1 response fills an empty
     * grid.
     */
    private void onRefreshData(RefreshLayout refreshLayout) {
        currentPage = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        requestGoodsByClassify();
    }

    /**
     * Advances the page before the request; if the request fails, onFailure steps it back.
     */
    private void onLoadMoreData(RefreshLayout refreshLayout) {
        currentPage += 1;
        requestGoodsByClassify();
    }

    private void requestGoodsByClassify() {
        RequestAgent.getRetrofit(getActivity()).create(UrlPath.product.class).goodsByClassify(mParam1.getId(),
                currentPage, pageSize).enqueue(new Callback<GoodsByClassBean>() {
            @Override
            public void onResponse(Call<GoodsByClassBean> call, Response<GoodsByClassBean> response) {
                // The view may have been destroyed while the request ran. Once unbound, the bound
                // views are null, so the callback stops here.
                if (getView() == null) return;
                hideRefreLayout();
                GoodsByClassBean goodsByClassBean = response.body();
                if (goodsByClassBean != null) {
                    // A response that is not ok shows the empty placeholder, which only appears if
                    // nothing is listed yet.
                    if (!goodsByClassBean.isOk()){
                        showNoData();
                        return;
                    }
                    if (goodsByClassBean.getData() != null) {
                        showData();
                        if (goodsByClassBean.getData().getRecords() != null) {
                            // Page 1 replaces the whole list, as on a refresh; later pages append.
                            // For example, page 3 adds up to 10 records after the 20 already
                            // shown.
                            if (currentPage == 1) {
                                adapter.setList(goodsByClassBean.getData().getRecords());
                            } else {
                                adapter.addData(goodsByClassBean.getData().getRecords());
                            }
                        }
                    }
                }else {
                    showNoData();
                }
            }

            @Override
            public void onFailure(Call<GoodsByClassBean> call, Throwable t) {
                // hideRefreLayout runs before the rollback so it still sees the failed page. A
                // failed page 3 finishes the load-more animation, then currentPage returns to 2,
                // and the next load-more asks for 3 again. A failed page 1 stays at 1.
                hideRefreLayout();
                if (currentPage > 1) currentPage -= 1;
            }
        });
    }

    private void getDetail(int id,Long issueNumber) {
        RequestAgent.getRetrofit(getActivity()).create(UrlPath.product.class).postGoodsDetail(id, issueNumber).enqueue(new Callback<GoodsDetailBean>() {
            @Override
            public void onResponse(Call<GoodsDetailBean> call, Response<GoodsDetailBean> response) {
                if (getView() == null) return;
                GoodsDetailBean goodsDetailBean = response.body();
                if (goodsDetailBean != null) {
                    // Navigation needs both isOk and code 10000; anything else shows the server's
                    // message as a centered toast.
                    if (goodsDetailBean.isOk() && goodsDetailBean.getCode() == 10000) {
                        GoodsDetailBean.DataDTO goodsDTO = goodsDetailBean.getData();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data",goodsDTO);
                        int category = goodsDTO.getGoods().getCategory();

                        // Categories 1 and 2 share MoneyProductDetailsActivity and category 3 uses
                        // ProductDetailsActivity; any other category opens nothing.
                        switch (category) {
                            case 1:
                            case 2:
                                startActivity(MoneyProductDetailsActivity.class,bundle);
                                break;
                            case 3:
                                startActivity(ProductDetailsActivity.class, bundle);
                                break;
                        }
                    }else {
                        ToastUtils.showCenterMessage(getActivity(), goodsDetailBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GoodsDetailBean> call, Throwable t) {
                ToastUtils.showMessage(context, "当前无网络连接");
            }
        });
    }

    /**
     * Replaces the grid with the placeholder only when the adapter holds no records, so a failed
     * later page leaves the items already loaded visible.
     */
    private void showNoData() {

        if (adapter.getData() == null || adapter.getData().size() == 0) {
            home_no_data.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void showData() {
        home_no_data.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the animation that matches the request: finishRefresh for page 1, finishLoadMore
     * otherwise. The null check covers callbacks that arrive after unbind has cleared the field.
     */
    private void hideRefreLayout() {
        if (refreshLayout != null) {
            if (currentPage == 1) {
                refreshLayout.finishRefresh();
            }else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * With the default thread mode, events are delivered on the posting thread, which is why the
     * first case switches to the UI thread itself.
     */
    @Subscribe
    public void getCode(MessageEvent event) {
        int mCode = event.mCode;
        switch (mCode) {
            case EventBusCode.CURTAIN_ONE:
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posting to the RecyclerView defers the guide until the view's queued
                        // work, including pending layout, has run, so the guide can anchor to
                        // laid-out items.
                        recyclerView.post(() -> showSecondGuide());
                    }

                    private void showSecondGuide() {
                        CurtainUtil.showSecondGuide(getContext(), recyclerView);
                    }
                });

                break;
            case EventBusCode.CURTAIN_TWO:
                // Opens the detail of the first listed record, and does nothing while the list is
                // empty.
                if (adapter.getData() != null && !adapter.getData().isEmpty())
                    getDetail(adapter.getData().get(0).getId(), adapter.getData().get(0).getIssueNumber());
                break;
            case EventBusCode.CURTAIN_FIVE:
            case EventBusCode.REFRS_HOT_LIST:
            case EventBusCode.REFRS_LIST_AND_GOLD:
                // Same reset as a pull-to-refresh but without the gesture; the page-1 response
                // then calls finishRefresh on the refresh layout.
                currentPage = 1;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                requestGoodsByClassify();
                break;
        }
    }

}
