/*
 * ItemTouchHelper callback that turns RecyclerView drag and swipe gestures into calls on a
 * DraggableModule. A null module disables both gestures. Start callbacks set a Boolean tag on the
 * item view, and clearView reads that tag to send the matching drag-end or swipe-clear call and
 * then resets it to false. Holders whose view type isDragOrSwipeDisabled reports get no movement
 * flags, no start or end calls and no swipe drawing.
 */
package com.chad.library.adapter.base.draggable;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;
import com.chad.library.adapter.base.module.DraggableModule;

/**
 * 方便处理拖拽
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {
    /**
     * The fraction of the item's width a swipe must cover when released to count as swiped. At 0.1
     * on a 1080 px item, that is 108 px.
     */
    private float swipeThreshold = 0.1f;
    /**
     * The fraction of overlap with another item a dragged item needs before a move to that slot is
     * considered.
     */
    private float moveThreshold = 0.7f;
    /**
     * Dragging is allowed in all four directions, and swiping only toward the end edge.
     */
    private int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    private int swipeFlags = ItemTouchHelper.END;

    private DraggableModule draggableModule;

    public ItemDragAndSwipeCallback(DraggableModule draggableModule) {
        this.draggableModule = draggableModule;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press starts a drag only when dragging is enabled and long-press dragging is not
        // turned off.
        return draggableModule != null && (draggableModule.isDragEnabled() && !draggableModule.isLongPressDragDisabled());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return draggableModule != null && draggableModule.isSwipeEnabled();
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && !isDragOrSwipeDisabled(viewHolder)) {
            if (draggableModule != null) {
                draggableModule.onItemDragStart(viewHolder);
            }
            // This tag marks that a drag began on this view so clearView can send the matching end
            // call.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, true);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isDragOrSwipeDisabled(viewHolder)) {
            if (draggableModule != null) {
                draggableModule.onItemSwipeStart(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, true);
        }

        // The base class is called after the start callbacks and tags.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Reserved view types never received a start tag, so after the base cleanup there is
        // nothing to end.
        if (isDragOrSwipeDisabled(viewHolder))
            return;

        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support) != null
            && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support)) {
            if (draggableModule != null) {
                draggableModule.onItemDragEnd(viewHolder);
            }
            // The tag is reset to false, not removed, which is why the checks above test both for
            // null and for its value.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, false);
        }

        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support) != null
            && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support)) {
            if (draggableModule != null) {
                draggableModule.onItemSwipeClear(viewHolder);
            }

            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, false);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (isDragOrSwipeDisabled(viewHolder)) {
            // Zero flags make ItemTouchHelper ignore this holder for both drag and swipe.
            return makeMovementFlags(0, 0);
        }

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                     RecyclerView.ViewHolder target) {
        // A move is accepted only between items of the same view type, so an item never crosses
        // into a different section. onMoved runs only after a true result.
        return source.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder source, int fromPos,
                               RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);

        if (draggableModule != null) {
            draggableModule.onItemDragMoving(source, target);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (isDragOrSwipeDisabled(viewHolder)) {
            return;
        }

        if (draggableModule != null) {
            draggableModule.onItemSwiped(viewHolder);
        }
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
        return moveThreshold;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                   float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The base class draws the item at its offset first. The block below draws into the strip
        // the swipe uncovers.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isDragOrSwipeDisabled(viewHolder)) {
            View itemView = viewHolder.itemView;
            c.save();
            // With dX > 0 (a right swipe), left = 0 and dX = 120 clip to x 0..120. With a left
            // swipe, right = 1080 and dX = -200 clip to 880..1080. The translate makes the strip's
            // top-left the origin for the module's drawing.
            if (dX > 0) {
                c.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom());
                c.translate(itemView.getLeft(), itemView.getTop());
            } else {
                c.clipRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                c.translate(itemView.getRight() + dX, itemView.getTop());
            }
            if (draggableModule != null) {
                draggableModule.onItemSwiping(c, viewHolder, dX, dY, isCurrentlyActive);
            }
            // This restores the clip and translation so later children draw normally.
            c.restore();
        }
    }

    // Reserved view types of the adapter are never dragged or swiped.
    private boolean isDragOrSwipeDisabled(RecyclerView.ViewHolder viewHolder) {
        int viewType = viewHolder.getItemViewType();
        if (viewType == 268435729 || viewType == 268436002
            || viewType == 268436275 || viewType == 268436821) {
            return true;
        }

        return false;
    }
}
