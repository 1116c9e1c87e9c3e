/*
 * Binds the shanyan_demo_other_cus_a layout, a RelativeLayout root with a single ImageView. Bind
 * checks that one child directly, without the labeled block used when several views must be found.
 * Inflate creates the tree and delegates to bind.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class ShanyanDemoOtherCusABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shanyanDemoOtherTv;

  /**
   * Both values come from bind. shanyanDemoOtherTv is declared as an ImageView despite its name,
   * so callers must treat it as an image.
   */
  private ShanyanDemoOtherCusABinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shanyanDemoOtherTv) {
    this.rootView = rootView;
    this.shanyanDemoOtherTv = shanyanDemoOtherTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanDemoOtherCusABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanDemoOtherCusABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams. Attachment is a separate
    // addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.shanyan_demo_other_cus_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanDemoOtherCusABinding bind(@NonNull View rootView) {
    // With only one view to find, the ID is checked inline. A missing view throws at once instead
    // of breaking out of a block.
    int id = R.id.shanyan_demo_other_tv;
    ImageView shanyanDemoOtherTv = rootView.findViewById(id);
    if (shanyanDemoOtherTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The RelativeLayout cast throws ClassCastException if bind receives a view whose class is not
    // RelativeLayout or a subclass.
    return new ShanyanDemoOtherCusABinding((RelativeLayout) rootView, shanyanDemoOtherTv);
  }
}
