// Stand-in for the Curtain guide library (com.qw:curtain, not served), named as util.CurtainUtil calls it: finds the item view shown at a list position.
package com.qw.curtain.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewGetter {
    public static View getFromRecyclerView(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        return manager == null ? null : manager.findViewByPosition(position);
    }
}
