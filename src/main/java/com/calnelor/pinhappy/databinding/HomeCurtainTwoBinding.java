/*
 * Binds the home_curtain_two layout, a LinearLayout root that contains the view curtain_two_next.
 * bind finds that view and returns the pair, or throws a NullPointerException naming the id when
 * it is absent.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelor.pinhappy.R;

public final class HomeCurtainTwoBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any widget class can carry this id in the layout without breaking
   * bind.
   */
  @NonNull
  public final View curtainTwoNext;

  private HomeCurtainTwoBinding(@NonNull LinearLayout rootView, @NonNull View curtainTwoNext) {
    this.rootView = rootView;
    this.curtainTwoNext = curtainTwoNext;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCurtainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCurtainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_curtain_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCurtainTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.curtain_two_next;
      // There is no cast here, so only a missing view can fail this lookup; the root cast below is
      // the only type check.
      View curtainTwoNext = rootView.findViewById(id);
      if (curtainTwoNext == null) {
        break missingId;
      }

      return new HomeCurtainTwoBinding((LinearLayout) rootView, curtainTwoNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the id's full package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
