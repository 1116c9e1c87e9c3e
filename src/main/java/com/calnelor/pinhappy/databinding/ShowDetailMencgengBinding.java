/*
 * Binds a layout rooted in a RelativeLayout that holds a plain View, an ImageView and a TextView,
 * resolving all three by ID once in bind. inflate delegates to bind, so every path either yields a
 * holder with all three views set or throws.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnelor.pinhappy.R;

public final class ShowDetailMencgengBinding {
  private final RelativeLayout rootView;

  public final View detailViewCurtain;

  public final ImageView detaileMegce;

  public final TextView jinbiTip;

  private ShowDetailMencgengBinding(RelativeLayout rootView, View detailViewCurtain,
      ImageView detaileMegce, TextView jinbiTip) {
    this.rootView = rootView;
    this.detailViewCurtain = detailViewCurtain;
    this.detaileMegce = detaileMegce;
    this.jinbiTip = jinbiTip;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ShowDetailMencgengBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so bind gets this layout's own root. If attachToParent is true,
   * parent must be non-null.
   */
  public static ShowDetailMencgengBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_detail_mencgeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShowDetailMencgengBinding bind(View rootView) {
    int id;
    // Three checks run in order, and id holds the one that failed. For example, if detaile_megce
    // is absent, the message names that ID and jinbi_tip is never searched.
    missingId: {
      id = R.id.detail_view_curtain;
      View detailViewCurtain = rootView.findViewById(id);
      if (detailViewCurtain == null) {
        break missingId;
      }

      id = R.id.detaile_megce;
      ImageView detaileMegce = rootView.findViewById(id);
      if (detaileMegce == null) {
        break missingId;
      }

      id = R.id.jinbi_tip;
      TextView jinbiTip = rootView.findViewById(id);
      if (jinbiTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ShowDetailMencgengBinding((RelativeLayout) rootView, detailViewCurtain,
          detaileMegce, jinbiTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
