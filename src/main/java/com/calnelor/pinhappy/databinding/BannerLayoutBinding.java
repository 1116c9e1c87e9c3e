/*
 * Gives typed access to the views of the banner_layout resource: two ImageViews under a
 * RelativeLayout root, with the root also exposed as windowBanner. Inflating and binding share one
 * path, because both inflate overloads end in bind. bind checks each child id and throws with the
 * first one it does not find.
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

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeWindow;

  @NonNull
  public final ImageView homeBottomWindow;

  /**
   * Points at the root view, the same instance that getRoot returns. It needs no lookup, so it can
   * never be the id named in the missing-view error.
   */
  @NonNull
  public final RelativeLayout windowBanner;

  private BannerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeWindow,
      @NonNull ImageView homeBottomWindow, @NonNull RelativeLayout windowBanner) {
    this.rootView = rootView;
    this.closeWindow = closeWindow;
    this.homeBottomWindow = homeBottomWindow;
    this.windowBanner = windowBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent only provides layout params. The manual
    // addView below runs only when the caller asks for attachment.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_window;
      ImageView closeWindow = rootView.findViewById(id);
      if (closeWindow == null) {
        break missingId;
      }

      id = R.id.home_bottom_window;
      ImageView homeBottomWindow = rootView.findViewById(id);
      if (homeBottomWindow == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException, not the missing-view error, if the tree passed
      // in does not start with a RelativeLayout.
      RelativeLayout windowBanner = (RelativeLayout) rootView;

      return new BannerLayoutBinding((RelativeLayout) rootView, closeWindow, homeBottomWindow,
          windowBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
