/*
 * Gives typed access to the tip text, arrow image and second text view in this overlay layout
 * under a RelativeLayout root. Callers either inflate a new tree or pass an existing root to bind.
 * bind searches for each child by id and builds the binding only when none is missing, otherwise
 * it fails, reporting the first absent id.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class ZhuanjinbiMengcLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jinbiTip;

  @NonNull
  public final ImageView zhuanjinbiArr;

  @NonNull
  public final TextView zhuanjinbiOver;

  private ZhuanjinbiMengcLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView jinbiTip, @NonNull ImageView zhuanjinbiArr,
      @NonNull TextView zhuanjinbiOver) {
    this.rootView = rootView;
    this.jinbiTip = jinbiTip;
    this.zhuanjinbiArr = zhuanjinbiArr;
    this.zhuanjinbiOver = zhuanjinbiOver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuanjinbiMengcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the new root is neither sized by nor
    // attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuanjinbiMengcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below instead of by the inflater, so the root is added
    // only after inflation has finished.
    View root = inflater.inflate(R.layout.zhuanjinbi_mengc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuanjinbiMengcLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Each failed lookup leaves id at the view it was looking for, and breaks to the throw after
    // this block. That is why id is assigned before every findViewById call.
    missingId: {
      id = R.id.jinbi_tip;
      TextView jinbiTip = rootView.findViewById(id);
      if (jinbiTip == null) {
        break missingId;
      }

      id = R.id.zhuanjinbi_arr;
      ImageView zhuanjinbiArr = rootView.findViewById(id);
      if (zhuanjinbiArr == null) {
        break missingId;
      }

      id = R.id.zhuanjinbi_over;
      TextView zhuanjinbiOver = rootView.findViewById(id);
      if (zhuanjinbiOver == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which getRoot's return type depends on; any other root
      // type throws ClassCastException here.
      return new ZhuanjinbiMengcLayoutBinding((RelativeLayout) rootView, jinbiTip, zhuanjinbiArr,
          zhuanjinbiOver);
    }
    // Resolves the integer id to its resource name, such as one ending in id/zhuanjinbi_over, so
    // the message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
