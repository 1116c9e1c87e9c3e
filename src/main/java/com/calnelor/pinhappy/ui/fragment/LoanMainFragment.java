/*
 * Shows the list of cards saved in the local database. The view is inflated and bound once. On
 * every resume the list is queried again and a new adapter is set. The bindings are released when
 * the view is destroyed.
 */
package com.calnelor.pinhappy.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.adapter.CardAdapter;
import com.calnelor.pinhappy.base.BaseFragment;
import com.calnelor.pinhappy.daodb.Cardapp;
import com.calnelor.pinhappy.util.utilsDao;

import java.util.List;

/**
 * 卡包：列出本地数据库中保存的卡片
 */
public class LoanMainFragment extends BaseFragment {
    @BindView(R.id.add_card)
    LinearLayout addCard;
    @BindView(R.id.kabao_recylce)
    RecyclerView kabaoRecylce;
    @BindView(R.id.no_data)
    TextView noData;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_main, container, false);
        // Fills the @BindView fields from this view. They are valid only between this call and
        // unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        kabaoRecylce.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on every resume, not once at creation, picks up rows that changed while the
        // fragment was paused.
        List<Cardapp> cardList = utilsDao.queryCardAll();
        // The empty-state text shows only when the query returns no cards. The list view stays
        // visible either way.
        noData.setVisibility(cardList.isEmpty() ? View.VISIBLE : View.GONE);
        kabaoRecylce.setAdapter(new CardAdapter(cardList));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
