package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The three callbacks follow a drag from start through each move to its end.
 */
public interface OnItemDragListener {
	/**
	 * drag start
	 * @param source source ViewHolder
	 * @param pos position
	 */
	void onItemDragStart(RecyclerView.ViewHolder source, int pos);

	/**
	 * drag moving
	 * @param from before drag position
	 * @param to after drag position
	 */
	void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

	/**
	 * drag end
	 * @param pos position
	 */
	void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
