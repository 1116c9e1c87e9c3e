/*
 * Callbacks covering a swipe on a list item, from start through per-frame drawing with the current
 * offset to end and final clear.
 */
package com.chad.library.adapter.base.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {
	void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

	void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

	void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder, int pos);

	void onItemSwipeClear(RecyclerView.ViewHolder viewHolder, int pos);
}
