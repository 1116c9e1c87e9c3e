/*
 * Binds the about_us_layout views to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up each required child by ID. The resulting object exposes the version text,
 * icon, app name and update button plus the RelativeLayout root.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class AboutUsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutVersionCode;

  @NonNull
  public final ImageView activityAboutIconIv;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button updateCheck;

  private AboutUsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutVersionCode, @NonNull ImageView activityAboutIconIv,
      @NonNull TextView appName, @NonNull Button updateCheck) {
    this.rootView = rootView;
    this.aboutVersionCode = aboutVersionCode;
    this.activityAboutIconIv = activityAboutIconIv;
    this.appName = appName;
    this.updateCheck = updateCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build layout parameters and never attaches the view.
   * Attaching happens through addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID before calling findViewById, so when one returns null the break
   * leaves id holding that view's ID. For example, if the icon is absent, the message reports
   * activity_about_icon_iv by resource name. Lookups run in order, so only the first missing view
   * is reported.
   */
  @NonNull
  public static AboutUsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.about_versionCode;
      TextView aboutVersionCode = rootView.findViewById(id);
      if (aboutVersionCode == null) {
        break missingId;
      }

      id = R.id.activity_about_icon_iv;
      ImageView activityAboutIconIv = rootView.findViewById(id);
      if (activityAboutIconIv == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.update_check;
      Button updateCheck = rootView.findViewById(id);
      if (updateCheck == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AboutUsLayoutBinding((RelativeLayout) rootView, aboutVersionCode,
          activityAboutIconIv, appName, updateCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
