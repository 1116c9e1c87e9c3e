/*
 * Adds a fixed gap around RecyclerView items; the spacing passed in is converted once by
 * AbScreenUtils.dp2px in the constructor.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    public HomeItemDecoration(Context context, int spacing) {
        this.spacing = AbScreenUtils.dp2px(context, spacing);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = outRect.top = spacing;
        // Even positions also get a left gap; in two columns starting at position 0, the outer
        // edges and the gap between columns each come out one spacing wide.
        int pos = parent.getChildAdapterPosition(view) ;
        if (pos % 2 == 0){
            outRect.left = spacing;
        }
    }
}
