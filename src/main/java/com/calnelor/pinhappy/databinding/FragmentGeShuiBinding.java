/*
 * Wraps the fragment_ge_shui layout, whose root is a NestedScrollView, together with its one
 * required TextView, fuhao1. inflate creates the tree and calls bind, which finds fuhao1 by id and
 * either returns the holder or throws with the missing id's name.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.calnelor.pinhappy.R;

public final class FragmentGeShuiBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView fuhao1;

  private FragmentGeShuiBinding(@NonNull NestedScrollView rootView, @NonNull TextView fuhao1) {
    this.rootView = rootView;
    this.fuhao1 = fuhao1;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeShuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeShuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only shapes the layout params. The addView below
    // attaches, and it throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_ge_shui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeShuiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fuhao1;
      TextView fuhao1 = rootView.findViewById(id);
      if (fuhao1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new FragmentGeShuiBinding((NestedScrollView) rootView, fuhao1);
    }
    // The id kept at the break is turned back into its qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
