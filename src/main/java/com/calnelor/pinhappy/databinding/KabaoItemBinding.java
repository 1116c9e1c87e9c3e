/*
 * Binds the kabao_item layout, a RelativeLayout root holding four TextViews, to final fields.
 * Inflate creates the views and delegates to bind. Bind finds each TextView by ID and fails on the
 * first one absent.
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

public final class KabaoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView kabaoCheck;

  @NonNull
  public final TextView kabaoName;

  @NonNull
  public final TextView kabaoNumber;

  @NonNull
  public final TextView kabaoTypeName;

  /**
   * Reachable only through bind, so every field is non-null once construction finishes.
   */
  private KabaoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView kabaoCheck,
      @NonNull TextView kabaoName, @NonNull TextView kabaoNumber,
      @NonNull TextView kabaoTypeName) {
    this.rootView = rootView;
    this.kabaoCheck = kabaoCheck;
    this.kabaoName = kabaoName;
    this.kabaoNumber = kabaoNumber;
    this.kabaoTypeName = kabaoTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KabaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KabaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root LayoutParams from that
    // container. Attachment then happens only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.kabao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KabaoItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the return statement, so control falls through to the
    // exception built from the last ID assigned.
    missingId: {
      id = R.id.kabao_check;
      TextView kabaoCheck = rootView.findViewById(id);
      if (kabaoCheck == null) {
        break missingId;
      }

      id = R.id.kabao_name;
      TextView kabaoName = rootView.findViewById(id);
      if (kabaoName == null) {
        break missingId;
      }

      id = R.id.kabao_number;
      TextView kabaoNumber = rootView.findViewById(id);
      if (kabaoNumber == null) {
        break missingId;
      }

      id = R.id.kabao_type_name;
      TextView kabaoTypeName = rootView.findViewById(id);
      if (kabaoTypeName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if bind is given a view
      // of another type.
      return new KabaoItemBinding((RelativeLayout) rootView, kabaoCheck, kabaoName, kabaoNumber,
          kabaoTypeName);
    }
    // The message names the resource entry rather than the raw integer, so a failure points at the
    // ID missing from the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
