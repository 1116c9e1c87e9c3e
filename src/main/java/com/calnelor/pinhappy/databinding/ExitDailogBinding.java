/*
 * Holds the root of the exit_dailog layout and its two ImageView children, closeHome and
 * dialogImg. inflate creates the tree and calls bind, which looks up the children in that order
 * and throws with the first missing id. If both are absent, only close_home is reported.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelor.pinhappy.R;

public final class ExitDailogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeHome;

  @NonNull
  public final ImageView dialogImg;

  private ExitDailogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeHome,
      @NonNull ImageView dialogImg) {
    this.rootView = rootView;
    this.closeHome = closeHome;
    this.dialogImg = dialogImg;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only takes layout params from parent. Attaching happens through
    // addView, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.exit_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDailogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_home;
      ImageView closeHome = rootView.findViewById(id);
      if (closeHome == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = rootView.findViewById(id);
      if (dialogImg == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ExitDailogBinding((RelativeLayout) rootView, closeHome, dialogImg);
    }
    // Converts the id kept at the break back to its qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
