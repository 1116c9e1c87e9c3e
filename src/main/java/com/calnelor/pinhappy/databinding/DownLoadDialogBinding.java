/*
 * Wraps the down_load_dialog layout and its single required child, a NumberProgressBar, in an
 * immutable holder. inflate builds the view tree and hands its root to bind, which finds the
 * progress bar by id and either returns the holder or throws with the missing id's name.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.ui.view.NumberProgressBar;

public final class DownLoadDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberProgressBar loadDownSeekbar;

  private DownLoadDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberProgressBar loadDownSeekbar) {
    this.rootView = rootView;
    this.loadDownSeekbar = loadDownSeekbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownLoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownLoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater only derives layout params from parent. addView does the
    // attaching, so attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.down_load_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownLoadDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.load_down_seekbar;
      NumberProgressBar loadDownSeekbar = rootView.findViewById(id);
      if (loadDownSeekbar == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new DownLoadDialogBinding((RelativeLayout) rootView, loadDownSeekbar);
    }
    // The numeric id is converted back to its qualified resource name so the exception says which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
