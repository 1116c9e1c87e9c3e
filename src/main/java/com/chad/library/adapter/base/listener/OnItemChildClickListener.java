package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Fired for clicks on child views inside an item, not for the item as a whole.
 */
public interface OnItemChildClickListener {
    /**
     * Callback method to be invoked when an item in this BaseQuickAdapter has
     * been click and set OnItemChildClickListener
     *
     * @param adapter  the adapter
     * @param view     The itemView within the BaseQuickAdapter that was click
     * @param position The position of the view int the adapter
     */
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
