/*
 * Binds the activity_web_proctor layout: inflate builds the tree, and bind requires its
 * RelativeLayout root to contain a WebProgress and a WebView, both found by ID, before the private
 * constructor stores them.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.ui.view.WebProgress;

public final class ActivityWebProctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebProgress progressBar;

  @NonNull
  public final WebView securityWebSign;

  private ActivityWebProctorBinding(@NonNull RelativeLayout rootView,
      @NonNull WebProgress progressBar, @NonNull WebView securityWebSign) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.securityWebSign = securityWebSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebProctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebProctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root needed for the RelativeLayout cast in bind;
    // the parent is attached manually afterwards and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_proctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebProctorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progressBar ID name is also looked up in the welcome layout, where it must be a
      // ProgressBar; here it must be a WebProgress, and each bind searches only its own tree, so
      // the two do not clash.
      id = R.id.progressBar;
      WebProgress progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.security_web_sign;
      WebView securityWebSign = rootView.findViewById(id);
      if (securityWebSign == null) {
        break missingId;
      }

      return new ActivityWebProctorBinding((RelativeLayout) rootView, progressBar,
          securityWebSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
