/*
 * Binds LotteryHallActivity's refresh layout and recycler view fields to views in its layout, and
 * clears them on unbind; unbind may run only once.
 */
package com.calnelor.pinhappy.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnelor.pinhappy.R;

public class LotteryHallActivity_ViewBinding implements Unbinder {
  private LotteryHallActivity target;

  public LotteryHallActivity_ViewBinding(LotteryHallActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LotteryHallActivity_ViewBinding(LotteryHallActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, so the layout must keep both ids
    // with these types.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LotteryHallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
