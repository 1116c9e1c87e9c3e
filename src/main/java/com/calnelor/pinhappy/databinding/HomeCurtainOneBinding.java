/*
 * Binds the home_curtain_one layout: a LinearLayout root and a single TextView, cartain_one_next.
 * bind looks that id up under the root and either returns a binding holding both views or throws a
 * NullPointerException that names the missing id.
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

public final class HomeCurtainOneBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartainOneNext;

  private HomeCurtainOneBinding(@NonNull LinearLayout rootView, @NonNull TextView cartainOneNext) {
    this.rootView = rootView;
    this.cartainOneNext = cartainOneNext;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCurtainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCurtainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, but the parent is still used for layout params; the
    // root is attached below only when the caller asks.
    View root = inflater.inflate(R.layout.home_curtain_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCurtainOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cartain_one_next;
      TextView cartainOneNext = (TextView) rootView.findViewById(id);
      // With only one lookup, the break can only report R.id.cartain_one_next.
      if (cartainOneNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout and the child a TextView, or the casts throw
      // ClassCastException.
      return new HomeCurtainOneBinding((LinearLayout) rootView, cartainOneNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
