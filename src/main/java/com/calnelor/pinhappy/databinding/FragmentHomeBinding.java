/*
 * Holds typed references to the fragment_home layout, rooted at a ConstraintLayout. Its children
 * are an ImageView, a nested title ConstraintLayout, a TabLayout, six TextViews, a ViewPager2 and
 * a plain View. inflate builds the tree and passes its root to bind. bind resolves the eleven
 * children in a fixed order and throws NullPointerException with the first id it cannot find;
 * otherwise it returns a binding whose final fields all point into that tree.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calnelor.pinhappy.R;

public final class FragmentHomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignIn;

  /**
   * layoutTitle is a ConstraintLayout like the root but is a separate child; getRoot returns the
   * outer one.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHall;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMakeGold;

  @NonNull
  public final TextView tvMyGold;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View viweGoldBg;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSignIn,
      @NonNull ConstraintLayout layoutTitle, @NonNull TabLayout tabLayout, @NonNull TextView tvHall,
      @NonNull TextView tvHistory, @NonNull TextView tvMakeGold, @NonNull TextView tvMyGold,
      @NonNull TextView tvSearch, @NonNull TextView tvSignIn, @NonNull ViewPager2 viewPager,
      @NonNull View viweGoldBg) {
    this.rootView = rootView;
    this.ivSignIn = ivSignIn;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.tvHall = tvHall;
    this.tvHistory = tvHistory;
    this.tvMakeGold = tvMakeGold;
    this.tvMyGold = tvMyGold;
    this.tvSearch = tvSearch;
    this.tvSignIn = tvSignIn;
    this.viewPager = viewPager;
    this.viweGoldBg = viweGoldBg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; it uses parent only for layout params. The addView
    // below attaches, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_sign_in;
      ImageView ivSignIn = rootView.findViewById(id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_hall;
      TextView tvHall = rootView.findViewById(id);
      if (tvHall == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_make_gold;
      TextView tvMakeGold = rootView.findViewById(id);
      if (tvMakeGold == null) {
        break missingId;
      }

      id = R.id.tv_my_gold;
      TextView tvMyGold = rootView.findViewById(id);
      if (tvMyGold == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all eleven children were found.
      id = R.id.viwe_gold_bg;
      View viweGoldBg = rootView.findViewById(id);
      if (viweGoldBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout or it throws
      // ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivSignIn, layoutTitle, tabLayout,
          tvHall, tvHistory, tvMakeGold, tvMyGold, tvSearch, tvSignIn, viewPager, viweGoldBg);
    }
    // Because lookups stop at the first miss, only one id is reported: if tv_hall and view_pager
    // are both absent, the message names tv_hall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
