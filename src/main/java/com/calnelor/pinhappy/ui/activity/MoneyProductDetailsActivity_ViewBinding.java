/*
 * Looks up MoneyProductDetailsActivity's views by resource id, stores them into the activity's
 * fields, and sends clicks on five of them to the activity's single onClickListener; unbind undoes
 * all of it. The constructor must run before the activity reads those fields, and unbind may run
 * only once afterwards. Each clickable view is also kept in a private field here, so unbind can
 * remove its listener even when the activity has no field for that view.
 */
package com.calnelor.pinhappy.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelor.pinhappy.R;

public class MoneyProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MoneyProductDetailsActivity target;

  /**
   * Clickable views are kept here rather than read back from target, because iv_back, tv_rule and
   * close_window have no activity field and unbind must still reach them to clear their listeners.
   */
  private View tvBottomContentView;

  private View homeBottomWindowView;

  private View ivBackView;

  private View tvRuleView;

  private View closeWindowView;

  /**
   * Searches under the window's decor view, so the views are found only after the activity's
   * content view has been set; if it is called earlier, the first required lookup throws.
   */
  public MoneyProductDetailsActivity_ViewBinding(MoneyProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. If an id is missing under source, Utils throws, and the quoted
   * description string goes into that error to name the field or method involved.
   */
  public MoneyProductDetailsActivity_ViewBinding(final MoneyProductDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv_product_details = Utils.findRequiredViewAsType(source, R.id.iv_product_details, "field 'iv_product_details'", ImageView.class);
    // One lookup serves both the field and the click listener; castView then checks the type and
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_bottom_content, "field 'tv_bottom_content' and method 'onClickListener'");
    target.tv_bottom_content = Utils.castView(view, R.id.tv_bottom_content, "field 'tv_bottom_content'", TextView.class);
    tvBottomContentView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every bound view forwards to the
    // same target.onClickListener and passes the clicked view, so that one handler has to tell the
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_show_text = Utils.findRequiredViewAsType(source, R.id.tv_show_text, "field 'tv_show_text'", TextView.class);
    // Looked up without a type, so the field receives a plain View and no cast check is made.
    target.view_result = Utils.findRequiredView(source, R.id.view_result, "field 'view_result'");
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_result_content = Utils.findRequiredViewAsType(source, R.id.tv_result_content, "field 'tv_result_content'", TextView.class);
    target.tv_result_money = Utils.findRequiredViewAsType(source, R.id.tv_result_money, "field 'tv_result_money'", TextView.class);
    target.tv_user_one = Utils.findRequiredViewAsType(source, R.id.tv_user_one, "field 'tv_user_one'", TextView.class);
    target.tv_user_two = Utils.findRequiredViewAsType(source, R.id.tv_user_two, "field 'tv_user_two'", TextView.class);
    target.tv_user_three = Utils.findRequiredViewAsType(source, R.id.tv_user_three, "field 'tv_user_three'", TextView.class);
    target.tv_user_four = Utils.findRequiredViewAsType(source, R.id.tv_user_four, "field 'tv_user_four'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_bottom_window, "field 'homeBottomWindow' and method 'onClickListener'");
    target.homeBottomWindow = Utils.castView(view, R.id.home_bottom_window, "field 'homeBottomWindow'", ImageView.class);
    homeBottomWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.windowBanner = Utils.findRequiredViewAsType(source, R.id.window_banner, "field 'windowBanner'", RelativeLayout.class);
    target.tv_add_up_nums = Utils.findRequiredViewAsType(source, R.id.tv_add_up_nums, "field 'tv_add_up_nums'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.iv_standard = Utils.findRequiredViewAsType(source, R.id.iv_standard, "field 'iv_standard'", ImageView.class);
    target.iv_draw_prize = Utils.findRequiredViewAsType(source, R.id.iv_draw_prize, "field 'iv_draw_prize'", ImageView.class);
    // This view is bound only for its click, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickListener'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClickListener'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_window, "method 'onClickListener'");
    closeWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyProductDetailsActivity target = this.target;
    // Fails loudly instead of returning quietly, so a double unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeated call reaches the check above.
    this.target = null;

    target.iv_product_details = null;
    target.tv_bottom_content = null;
    target.tv_money = null;
    target.tv_show_text = null;
    target.view_result = null;
    target.tv_result = null;
    target.tv_result_content = null;
    target.tv_result_money = null;
    target.tv_user_one = null;
    target.tv_user_two = null;
    target.tv_user_three = null;
    target.tv_user_four = null;
    target.homeBottomWindow = null;
    target.windowBanner = null;
    target.tv_add_up_nums = null;
    target.tv_center = null;
    target.tv_end = null;
    target.iv_standard = null;
    target.iv_draw_prize = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so after
    // unbind the views no longer reach it.
    tvBottomContentView.setOnClickListener(null);
    tvBottomContentView = null;
    homeBottomWindowView.setOnClickListener(null);
    homeBottomWindowView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    closeWindowView.setOnClickListener(null);
    closeWindowView = null;
  }
}
