/*
 * Binds HomeProListFragment's list, refresh layout and empty-state container from a given root
 * view, and nulls them on unbind.
 */
package com.calnelor.pinhappy.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnelor.pinhappy.R;

public class HomeProListFragment_ViewBinding implements Unbinder {
  private HomeProListFragment target;

  /**
   * There is no single-argument form, because a fragment has no window of its own; the root view
   * must be passed in. The list field comes from the id produce_list.
   */
  public HomeProListFragment_ViewBinding(HomeProListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.produce_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.home_no_data = Utils.findRequiredViewAsType(source, R.id.home_no_data, "field 'home_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeProListFragment target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.home_no_data = null;
  }
}
