/*
 * Binds each friend record into a recycled row built from item_string_item and shows only its
 * phone number; the base adapter supplies the layout and calls convert once per bound position.
 */
package com.calnelor.pinhappy.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.bean.FriendBean;

public class AddedFriendAdapter extends BaseQuickAdapter<FriendBean.Friend, BaseViewHolder> {

    public AddedFriendAdapter() {
        super(R.layout.item_string_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean.Friend item) {
        TextView tvPhone = helper.getView(R.id.tv_phone);
        tvPhone.setText(item.getPhone());
    }

}
