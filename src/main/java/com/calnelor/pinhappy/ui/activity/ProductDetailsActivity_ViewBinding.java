/*
 * Looks up ProductDetailsActivity's views by resource id, assigns them to the activity's fields,
 * and attaches listeners to eleven views; each listener forwards the clicked view to the
 * activity's one onClickListener. The constructor does every lookup and listener setup in a single
 * pass, and unbind later nulls the activity fields and detaches each listener. The private View
 * fields exist only so unbind can reach the clickable views, including the three the activity
 * keeps no field for. A missing id or a wrong view type makes construction throw, and a second
 * unbind throws as well.
 */
package com.calnelor.pinhappy.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelor.pinhappy.R;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Its null state is the only guard against a
   * repeated unbind.
   */
  private ProductDetailsActivity target;

  /**
   * Each of these eleven fields holds a view that carries a listener; unbind clears the listener
   * and then the field.
   */
  private View tvAgainView;

  private View tvExchangeView;

  private View tvAddGoldView;

  private View ivDownView;

  private View ivAddView;

  private View tvMineAgainView;

  private View tvReceivePriView;

  private View homeBottomWindowView;

  /**
   * iv_back, tv_rule and close_window are reachable only through these fields, because the
   * activity has no field for them.
   */
  private View ivBackView;

  private View tvRuleView;

  private View closeWindowView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity;
   * otherwise the first required view is not found and an exception is thrown.
   */
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only within each clickable view: find, cast, remember, then attach the listener.
   * Because every lookup is required, one missing id stops binding at that point.
   */
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one call; the quoted string names the field in
    // any error it raises.
    target.iv_product_details = Utils.findRequiredViewAsType(source, R.id.iv_product_details, "field 'iv_product_details'", ImageView.class);
    target.tv_reference_pri = Utils.findRequiredViewAsType(source, R.id.tv_reference_pri, "field 'tv_reference_pri'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both the
    // field and the method that use this view.
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onClickListener'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    tvAgainView = view;
    // Every listener here calls the same target.onClickListener with the clicked view. The
    // debouncing base class suppresses rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.tvNotMoney = Utils.findRequiredViewAsType(source, R.id.tv_not_money, "field 'tvNotMoney'", TextView.class);
    // Cast to SeekBar, so the layout must define this id as a SeekBar or a subclass of it.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
    target.tv_add_money = Utils.findRequiredViewAsType(source, R.id.tv_add_money, "field 'tv_add_money'", TextView.class);
    target.tv_user_one = Utils.findRequiredViewAsType(source, R.id.tv_user_one, "field 'tv_user_one'", TextView.class);
    target.tv_user_two = Utils.findRequiredViewAsType(source, R.id.tv_user_two, "field 'tv_user_two'", TextView.class);
    target.tv_user_three = Utils.findRequiredViewAsType(source, R.id.tv_user_three, "field 'tv_user_three'", TextView.class);
    target.tv_user_four = Utils.findRequiredViewAsType(source, R.id.tv_user_four, "field 'tv_user_four'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_show_text = Utils.findRequiredViewAsType(source, R.id.tv_show_text, "field 'tv_show_text'", TextView.class);
    target.tv_lack_money = Utils.findRequiredViewAsType(source, R.id.tv_lack_money, "field 'tv_lack_money'", TextView.class);
    target.tv_all_need_money = Utils.findRequiredViewAsType(source, R.id.tv_all_need_money, "field 'tv_all_need_money'", TextView.class);
    target.tv_win_nums = Utils.findRequiredViewAsType(source, R.id.tv_win_nums, "field 'tv_win_nums'", TextView.class);
    target.tv_all_join_nums = Utils.findRequiredViewAsType(source, R.id.tv_all_join_nums, "field 'tv_all_join_nums'", TextView.class);
    // Same pattern for each remaining clickable view: one lookup, a typed cast for the field, a
    // saved reference for unbind, and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange' and method 'onClickListener'");
    target.tv_exchange = Utils.castView(view, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_gold, "field 'tv_add_gold' and method 'onClickListener'");
    target.tv_add_gold = Utils.castView(view, R.id.tv_add_gold, "field 'tv_add_gold'", TextView.class);
    tvAddGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down' and method 'onClickListener'");
    target.iv_down = Utils.castView(view, R.id.iv_down, "field 'iv_down'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickListener'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.tv_mine_join_money = Utils.findRequiredViewAsType(source, R.id.tv_mine_join_money, "field 'tv_mine_join_money'", TextView.class);
    target.iv_mine_join_money = Utils.findRequiredViewAsType(source, R.id.iv_mine_join_money, "field 'iv_mine_join_money'", ImageView.class);
    // Looked up untyped, so any View type passes and the field gets a plain View.
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.tv_mine_win = Utils.findRequiredViewAsType(source, R.id.tv_mine_win, "field 'tv_mine_win'", TextView.class);
    target.iv_mine_win = Utils.findRequiredViewAsType(source, R.id.iv_mine_win, "field 'iv_mine_win'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_again, "field 'tv_mine_again' and method 'onClickListener'");
    target.tv_mine_again = Utils.castView(view, R.id.tv_mine_again, "field 'tv_mine_again'", TextView.class);
    tvMineAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_pri, "field 'tv_receive_pri' and method 'onClickListener'");
    target.tv_receive_pri = Utils.castView(view, R.id.tv_receive_pri, "field 'tv_receive_pri'", TextView.class);
    tvReceivePriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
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
    // This view is bound only for its click, with no activity field, so ivBackView is the sole
    // reference unbind can use.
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
    ProductDetailsActivity target = this.target;
    // Calling unbind again throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so even if a later step failed, a retry would still be rejected by the check
    // above.
    this.target = null;

    // Nulls all twenty-nine activity fields. After this, activity code that reads them gets null,
    // so it must not touch views after unbind.
    target.iv_product_details = null;
    target.tv_reference_pri = null;
    target.tvAgain = null;
    target.tvNotMoney = null;
    target.progress = null;
    target.tv_add_money = null;
    target.tv_user_one = null;
    target.tv_user_two = null;
    target.tv_user_three = null;
    target.tv_user_four = null;
    target.tv_money = null;
    target.tv_show_text = null;
    target.tv_lack_money = null;
    target.tv_all_need_money = null;
    target.tv_win_nums = null;
    target.tv_all_join_nums = null;
    target.tv_exchange = null;
    target.tv_add_gold = null;
    target.iv_down = null;
    target.iv_add = null;
    target.tv_mine_join_money = null;
    target.iv_mine_join_money = null;
    target.view_bottom = null;
    target.tv_mine_win = null;
    target.iv_mine_win = null;
    target.tv_mine_again = null;
    target.tv_receive_pri = null;
    target.homeBottomWindow = null;
    target.windowBanner = null;

    // Detaching each listener before dropping the reference breaks the link from view to listener
    // to activity that the captured target creates.
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
    tvAddGoldView.setOnClickListener(null);
    tvAddGoldView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvMineAgainView.setOnClickListener(null);
    tvMineAgainView = null;
    tvReceivePriView.setOnClickListener(null);
    tvReceivePriView = null;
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
