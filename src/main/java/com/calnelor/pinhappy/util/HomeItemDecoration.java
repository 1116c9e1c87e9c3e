package com.calnelor.pinhappy.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeItemDecoration extends RecyclerView.ItemDecoration {
    private int rect;
    public HomeItemDecoration(Context context, int rect) {
        this.rect = AbScreenUtils.dp2px(context, rect);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = outRect.top = rect;
        int pos = parent.getChildAdapterPosition(view) ;
        if (pos % 2 == 0){
            outRect.left = rect;
        }
    }
}
