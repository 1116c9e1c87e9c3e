/*
 * Shows stored ledger entries as account_item rows with a date, an income-or-expense marker, a
 * category and an amount.
 */
package com.calnelor.pinhappy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.daodb.QuMoneyapp;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<QuMoneyapp, BaseViewHolder> {
    public HomeAdapter(List<QuMoneyapp> data) {
        super(R.layout.account_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuMoneyapp item) {
        // The date value is concatenated with "" to become text; isZhiOrShou true shows "收" and
        // false shows "支".
        helper.setText(R.id.date_item, item.getYueRi() + "")
                .setText(R.id.shou_zhi_jine_item, item.isZhiOrShou() ? "收" : "支")
                .setText(R.id.type_item, item.getFenlei())
                .setText(R.id.jine_item, item.getJine());
    }
}
