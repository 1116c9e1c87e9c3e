/*
 * Connects a HomeFragment to its inflated layout. It looks up each required view, stores typed
 * references in the fragment's fields, and gives seven clickable views a DebouncingOnClickListener
 * that forwards to onViewClick. The seven clicked views are also kept in this object's own fields,
 * because three of them (search, the sign-in icon and the close button) have no fragment field,
 * and unbind still has to detach their listeners. unbind may run only once, because a second call
 * throws.
 */
package com.calnelor.pinhappy.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calnelor.pinhappy.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View hallView;

  private View historyView;

  private View makeGoldView;

  private View bottomWindowView;

  private View searchView;

  private View signInView;

  private View closeWindowView;

  /**
   * target is final because the anonymous listeners capture it. They would keep calling the
   * fragment after this.target is cleared, which is why unbind detaches them.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id is reported against
    // both, and castView then checks the view's class.
    view = Utils.findRequiredView(source, R.id.tv_hall, "field 'tvHall' and method 'onViewClick'");
    target.tvHall = Utils.castView(view, R.id.tv_hall, "field 'tvHall'", TextView.class);
    hallView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread. This filter runs before the AntiShakeUtils check in onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClick'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_gold, "field 'tvMakeGold' and method 'onViewClick'");
    target.tvMakeGold = Utils.castView(view, R.id.tv_make_gold, "field 'tvMakeGold'", TextView.class);
    makeGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    // viweGoldBg is needed only as a plain View, so no cast is made.
    target.viweGoldBg = Utils.findRequiredView(source, R.id.viwe_gold_bg, "field 'viweGoldBg'");
    target.windowBanner = Utils.findRequiredViewAsType(source, R.id.window_banner, "field 'windowBanner'", RelativeLayout.class);
    target.tv_my_gold = Utils.findRequiredViewAsType(source, R.id.tv_my_gold, "field 'tv_my_gold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_bottom_window, "field 'homeBottomWindow' and method 'onViewClick'");
    target.homeBottomWindow = Utils.castView(view, R.id.home_bottom_window, "field 'homeBottomWindow'", ImageView.class);
    bottomWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_sign_in = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tv_sign_in'", TextView.class);
    // Looked up only to attach the listener, because the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_in, "method 'onViewClick'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_window, "method 'onViewClick'");
    closeWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes a second call fail at once and not repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHall = null;
    target.tvHistory = null;
    target.tvMakeGold = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.viweGoldBg = null;
    target.windowBanner = null;
    target.tv_my_gold = null;
    target.homeBottomWindow = null;
    target.tv_sign_in = null;

    // Each listener is removed because it holds the fragment, and each view reference is then
    // dropped so this binding keeps none.
    hallView.setOnClickListener(null);
    hallView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    makeGoldView.setOnClickListener(null);
    makeGoldView = null;
    bottomWindowView.setOnClickListener(null);
    bottomWindowView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    closeWindowView.setOnClickListener(null);
    closeWindowView = null;
  }
}
