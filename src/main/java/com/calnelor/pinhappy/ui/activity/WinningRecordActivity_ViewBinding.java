/*
 * Wires WinningRecordActivity to its layout. Four view fields are looked up, and the back button
 * gets a debounced click listener that calls the activity's onClick. unbind nulls the fields and
 * detaches that listener, and it may run only once.
 */
package com.calnelor.pinhappy.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnelor.pinhappy.R;

public class WinningRecordActivity_ViewBinding implements Unbinder {
  private WinningRecordActivity target;

  /**
   * Kept only so unbind can remove the back button's listener, because that button has no field on
   * the activity.
   */
  private View viewToBackBtn;

  public WinningRecordActivity_ViewBinding(WinningRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WinningRecordActivity_ViewBinding(final WinningRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, so layout edits
    // must keep these ids and types.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.goChoujiang = Utils.findRequiredViewAsType(source, R.id.go_choujiang, "field 'goChoujiang'", TextView.class);
    target.choujiangNoData = Utils.findRequiredViewAsType(source, R.id.choujiang_no_data, "field 'choujiangNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.to_back_btn, "method 'onClick'");
    viewToBackBtn = view;
    // Debounced, so rapid repeated taps do not run onClick more than once for a single burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WinningRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.goChoujiang = null;
    target.choujiangNoData = null;

    // Removing the listener stops the view holding an object that captures the activity.
    viewToBackBtn.setOnClickListener(null);
    viewToBackBtn = null;
  }
}
