/*
 * Looks up eight required views in a CoinFragment's inflated layout, stores each one in the
 * matching fragment field, and clears those fields again on unbind. The constructor needs the
 * layout to exist already, and unbind may run only once per binding, because a second call throws.
 */
package com.calnelor.pinhappy.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelor.pinhappy.R;

public class CoinFragment_ViewBinding implements Unbinder {
  private CoinFragment target;

  /**
   * Each findRequiredViewAsType call checks that the id exists under source and that the view has
   * the given class. If either check fails, it reports the quoted field name.
   */
  public CoinFragment_ViewBinding(CoinFragment target, View source) {
    this.target = target;

    target.recyclerView_sign = Utils.findRequiredViewAsType(source, R.id.recyclerView_sign, "field 'recyclerView_sign'", RecyclerView.class);
    target.recyclerView_other = Utils.findRequiredViewAsType(source, R.id.recyclerView_other, "field 'recyclerView_other'", RecyclerView.class);
    target.framelayout_header = Utils.findRequiredViewAsType(source, R.id.framelayout_header, "field 'framelayout_header'", FrameLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.tv_strategy = Utils.findRequiredViewAsType(source, R.id.tv_strategy, "field 'tv_strategy'", TextView.class);
    target.frame_sign = Utils.findRequiredViewAsType(source, R.id.frame_sign, "field 'frame_sign'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CoinFragment target = this.target;
    // Clearing target first makes this the only call that succeeds. The fields are then set to
    // null so the fragment no longer holds views from a destroyed layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_sign = null;
    target.recyclerView_other = null;
    target.framelayout_header = null;
    target.ll_root = null;
    target.tv_gold = null;
    target.tv_coin = null;
    target.tv_strategy = null;
    target.frame_sign = null;
  }
}
