/*
 * Binds the identity_spiner_text_item layout: a LinearLayout root holding the view line_common and
 * the TextView textViewCustom. bind looks them up in that order and returns a binding once both
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelor.pinhappy.R;

public final class IdentitySpinerTextItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View with no cast, so the element with this id can be any widget class.
   */
  @NonNull
  public final View lineCommon;

  @NonNull
  public final TextView textViewCustom;

  private IdentitySpinerTextItemBinding(@NonNull LinearLayout rootView, @NonNull View lineCommon,
      @NonNull TextView textViewCustom) {
    this.rootView = rootView;
    this.lineCommon = lineCommon;
    this.textViewCustom = textViewCustom;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentitySpinerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentitySpinerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.identity_spiner_text_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentitySpinerTextItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line_common;
      View lineCommon = rootView.findViewById(id);
      if (lineCommon == null) {
        break missingId;
      }

      id = R.id.textViewCustom;
      // Reached only after line_common was found, so a null here reports textViewCustom; a
      // non-TextView under this id throws ClassCastException instead.
      TextView textViewCustom = (TextView) rootView.findViewById(id);
      if (textViewCustom == null) {
        break missingId;
      }

      // Casts the root, which must be a LinearLayout.
      return new IdentitySpinerTextItemBinding((LinearLayout) rootView, lineCommon, textViewCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
