/*
 * Binds the shanyan_demo_other_cus_b layout, a RelativeLayout root with two TextViews. Inflate
 * builds the views from the resource and passes the root to bind. Bind finds shanyan_demo_tv1 and
 * then shanyan_demo_tv2 by ID. If either is missing, it throws an exception naming that ID instead
 * of returning a partial binding.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class ShanyanDemoOtherCusBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shanyanDemoTv1;

  @NonNull
  public final TextView shanyanDemoTv2;

  /**
   * Private, so instances come only from bind, which has already confirmed that both TextViews
   * exist.
   */
  private ShanyanDemoOtherCusBBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shanyanDemoTv1, @NonNull TextView shanyanDemoTv2) {
    this.rootView = rootView;
    this.shanyanDemoTv1 = shanyanDemoTv1;
    this.shanyanDemoTv2 = shanyanDemoTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanDemoOtherCusBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanDemoOtherCusBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. When attachToParent is true, it is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shanyan_demo_other_cus_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanDemoOtherCusBBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early jumps past the return to the shared throw. id still holds
    // the ID of the failed lookup at that point.
    missingId: {
      id = R.id.shanyan_demo_tv1;
      TextView shanyanDemoTv1 = rootView.findViewById(id);
      if (shanyanDemoTv1 == null) {
        break missingId;
      }

      // Checked only after tv1 was found. If both are missing, the message names shanyan_demo_tv1.
      id = R.id.shanyan_demo_tv2;
      TextView shanyanDemoTv2 = rootView.findViewById(id);
      if (shanyanDemoTv2 == null) {
        break missingId;
      }

      // Reached with both TextViews present. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ShanyanDemoOtherCusBBinding((RelativeLayout) rootView, shanyanDemoTv1,
          shanyanDemoTv2);
    }
    // getResourceName gives the entry name of the missing ID, so the exception text points to the
    // view absent from the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
