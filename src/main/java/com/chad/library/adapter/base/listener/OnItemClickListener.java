package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Fired for clicks on the whole item view.
 */
public interface OnItemClickListener {
	/**
	 * Callback method to be invoked when an item in this BaseQuickAdapter has
	 * been click  and set OnItemClickListener
	 *
	 * @param adapter the adapter
	 * @param view The itemView within the BaseQuickAdapter that was click
	 * @param position The position of the view int the adapter
	 */
	void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
