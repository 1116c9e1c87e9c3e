/*
 * Holds the root and five typed child views of a smaller item layout that has no button
 * containers. inflate inflates the layout, detached from any parent, and hands the root to bind.
 * bind resolves the five IDs in order and either constructs the holder or throws
 * NullPointerException naming the first missing ID.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnelor.pinhappy.R;

public final class ShanyanDemoOtherLoginItemBBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout shanyanDemoRelative;

  public final TextView shanyanDemoTitle;

  public final View shanyanDemoView;

  public final View shanyanDemoView1;

  public final ImageView shanyanDemoWeixin;

  private ShanyanDemoOtherLoginItemBBinding(RelativeLayout rootView,
      RelativeLayout shanyanDemoRelative, TextView shanyanDemoTitle, View shanyanDemoView,
      View shanyanDemoView1, ImageView shanyanDemoWeixin) {
    this.rootView = rootView;
    this.shanyanDemoRelative = shanyanDemoRelative;
    this.shanyanDemoTitle = shanyanDemoTitle;
    this.shanyanDemoView = shanyanDemoView;
    this.shanyanDemoView1 = shanyanDemoView1;
    this.shanyanDemoWeixin = shanyanDemoWeixin;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ShanyanDemoOtherLoginItemBBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the item's own root, not the parent,
   * while the parent still supplies layout params. If attachToParent is true and parent is null,
   * addView throws.
   */
  public static ShanyanDemoOtherLoginItemBBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shanyan_demo_other_login_item_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShanyanDemoOtherLoginItemBBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    // For example, a layout lacking shanyan_demo_view1 passes three checks and reports that ID,
    // even if shanyan_demo_weixin is also absent.
    missingId: {
      id = R.id.shanyan_demo_relative;
      RelativeLayout shanyanDemoRelative = rootView.findViewById(id);
      if (shanyanDemoRelative == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_title;
      TextView shanyanDemoTitle = rootView.findViewById(id);
      if (shanyanDemoTitle == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_view;
      View shanyanDemoView = rootView.findViewById(id);
      if (shanyanDemoView == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_view1;
      View shanyanDemoView1 = rootView.findViewById(id);
      if (shanyanDemoView1 == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_weixin;
      ImageView shanyanDemoWeixin = rootView.findViewById(id);
      if (shanyanDemoWeixin == null) {
        break missingId;
      }

      // The bound root must be a RelativeLayout; anything else throws ClassCastException here.
      return new ShanyanDemoOtherLoginItemBBinding((RelativeLayout) rootView,
          shanyanDemoRelative, shanyanDemoTitle, shanyanDemoView, shanyanDemoView1,
          shanyanDemoWeixin);
    }
    // Only reached by a break. getResourceName turns the numeric ID into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
