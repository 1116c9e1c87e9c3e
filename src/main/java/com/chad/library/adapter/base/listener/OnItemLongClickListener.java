package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Fired for long clicks on the whole item view.
 */
public interface OnItemLongClickListener {
	/**
	 * Callback method to be invoked when an item in this BaseQuickAdapter has
	 * been click  and set OnItemLongClickListener
	 *
	 * @param adapter the adapter
	 * @param view The itemView within the BaseQuickAdapter that was click
	 * @param position The position of the view int the adapter
	 * @return true if the callback consumed the long click ,false otherwise
	 */
	boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
}
