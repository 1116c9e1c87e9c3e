/*
 * Connects LoanMainFragment's three view fields to views found by id under the given root, and
 * clears them again on unbind. Looking up a missing view, or one of the wrong type, fails in the
 * constructor.
 */
package com.calnelor.pinhappy.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelor.pinhappy.R;

public class LoanMainFragment_ViewBinding implements Unbinder {
  private LoanMainFragment target;

  public LoanMainFragment_ViewBinding(LoanMainFragment target, View source) {
    this.target = target;

    target.addCard = Utils.findRequiredViewAsType(source, R.id.add_card, "field 'addCard'", LinearLayout.class);
    target.kabaoRecylce = Utils.findRequiredViewAsType(source, R.id.kabao_recylce, "field 'kabaoRecylce'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanMainFragment target = this.target;
    // A second unbind throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCard = null;
    target.kabaoRecylce = null;
    target.noData = null;
  }
}
