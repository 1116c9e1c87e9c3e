/*
 * Binds an item layout with eight required child views: a container, a title, two plain views, and
 * two image and container pairs. inflate produces a root that is detached or attached by hand,
 * then delegates to bind. bind looks up each ID in a fixed order. On success it builds a holder
 * whose fields all point into that one view tree; on failure it throws before any holder exists.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnelor.pinhappy.R;

public final class ShanyanDemoOtherLoginItemGBinding {
  /**
   * The same object bind received, so getRoot returns exactly the view that was passed in or
   * inflated.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout shanyanDemoRelative;

  public final TextView shanyanDemoTitle;

  public final View shanyanDemoView;

  public final View shanyanDemoView1;

  public final ImageView shanyanDemoWeibo;

  public final RelativeLayout shanyanDemoWeiboBt;

  public final ImageView shanyanDemoWeixin;

  public final RelativeLayout shanyanDemoWeixinBt;

  private ShanyanDemoOtherLoginItemGBinding(RelativeLayout rootView,
      RelativeLayout shanyanDemoRelative, TextView shanyanDemoTitle, View shanyanDemoView,
      View shanyanDemoView1, ImageView shanyanDemoWeibo, RelativeLayout shanyanDemoWeiboBt,
      ImageView shanyanDemoWeixin, RelativeLayout shanyanDemoWeixinBt) {
    this.rootView = rootView;
    this.shanyanDemoRelative = shanyanDemoRelative;
    this.shanyanDemoTitle = shanyanDemoTitle;
    this.shanyanDemoView = shanyanDemoView;
    this.shanyanDemoView1 = shanyanDemoView1;
    this.shanyanDemoWeibo = shanyanDemoWeibo;
    this.shanyanDemoWeiboBt = shanyanDemoWeiboBt;
    this.shanyanDemoWeixin = shanyanDemoWeixin;
    this.shanyanDemoWeixinBt = shanyanDemoWeixinBt;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent; the caller must attach getRoot() itself.
   */
  public static ShanyanDemoOtherLoginItemGBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed to false because inflating with true returns the parent, which bind
   * could not cast. The parent is still used for the root's layout params. A true attachToParent
   * flag requires a non-null parent.
   */
  public static ShanyanDemoOtherLoginItemGBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shanyan_demo_other_login_item_g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShanyanDemoOtherLoginItemGBinding bind(View rootView) {
    int id;
    // Checks stop at the first null, and id then holds that view's ID. For example, with the weibo
    // pair missing, the lookups break at shanyan_demo_weibo on the fifth check, so the two weixin
    // IDs are never searched.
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

      id = R.id.shanyan_demo_weibo;
      ImageView shanyanDemoWeibo = rootView.findViewById(id);
      if (shanyanDemoWeibo == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_weibo_bt;
      RelativeLayout shanyanDemoWeiboBt = rootView.findViewById(id);
      if (shanyanDemoWeiboBt == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_weixin;
      ImageView shanyanDemoWeixin = rootView.findViewById(id);
      if (shanyanDemoWeixin == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_weixin_bt;
      RelativeLayout shanyanDemoWeixinBt = rootView.findViewById(id);
      if (shanyanDemoWeixinBt == null) {
        break missingId;
      }

      // Only reached with all eight references non-null, so every public field is set to a real
      // view. The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ShanyanDemoOtherLoginItemGBinding((RelativeLayout) rootView,
          shanyanDemoRelative, shanyanDemoTitle, shanyanDemoView, shanyanDemoView1,
          shanyanDemoWeibo, shanyanDemoWeiboBt, shanyanDemoWeixin, shanyanDemoWeixinBt);
    }
    // Reached only by a break; the message carries the resource name of the first ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
