/*
 * Wraps the item_string_item layout, whose root is a single TextView. That root serves both as the
 * holder's root and as tvPhone. inflate creates the view and optionally attaches it, then passes
 * it to bind. bind does no id lookup; it only checks for null and casts.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class ItemStringItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPhone;

  private ItemStringItemBinding(@NonNull TextView rootView, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and only if attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_string_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStringItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, because casting null does not
    // throw, and the binding would be built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvPhone is the root itself, so it always equals getRoot(). A root that is not a TextView
    // throws ClassCastException here.
    TextView tvPhone = (TextView) rootView;

    return new ItemStringItemBinding((TextView) rootView, tvPhone);
  }
}
