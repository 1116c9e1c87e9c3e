/*
 * Wraps the line_layout resource, whose root view is itself the only bound view. Bind stores the
 * same object as both rootView and lineCommon, so getRoot() and lineCommon always return one view.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class LineLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View lineCommon;

  private LineLayoutBinding(@NonNull View rootView, @NonNull View lineCommon) {
    this.rootView = rootView;
    this.lineCommon = lineCommon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineLayoutBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences the argument. Without this check, a null root would give a
    // binding whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as lineCommon, so no lookup can fail, and this bind never throws the
    // missing-ID exception that the other bindings use.
    View lineCommon = rootView;

    return new LineLayoutBinding(rootView, lineCommon);
  }
}
