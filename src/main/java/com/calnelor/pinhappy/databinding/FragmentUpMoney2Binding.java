/*
 * Binds the fragment_up_money2 layout, a LinearLayout that holds a TabLayout and a ViewPager. bind
 * looks up tab_layout and then tab_viewpager, and returns a binding with both or throws a
 * NullPointerException naming whichever id is missing first. The pair is only located here;
 * nothing in this class links the tabs to the pager.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnelor.pinhappy.R;

public final class FragmentUpMoney2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabViewpager;

  private FragmentUpMoney2Binding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager tabViewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpMoney2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpMoney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_up_money2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpMoney2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_layout;
      // This is the com.google.android.material TabLayout, so a layout that puts a different tab
      // widget under this id fails the cast with ClassCastException.
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      ViewPager tabViewpager = (ViewPager) rootView.findViewById(id);
      // Reached only with tab_layout found, so a null here reports tab_viewpager, the only id
      // left.
      if (tabViewpager == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a LinearLayout.
      return new FragmentUpMoney2Binding((LinearLayout) rootView, tabLayout, tabViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
