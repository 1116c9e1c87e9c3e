/*
 * Single callback invoked when more list items are requested.
 */
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreRequestListener {
	void onLoadMoreRequested();
}
