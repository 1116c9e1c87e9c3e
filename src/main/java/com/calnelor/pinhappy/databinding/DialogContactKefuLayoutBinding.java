/*
 * Binds dialog_contact_kefu_layout, a RelativeLayout root with three TextViews, into a holder
 * whose fields are fixed at construction. All creation goes through bind. bind resolves call,
 * call_number and cancle in that order and throws on the first one that is absent.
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

public final class DialogContactKefuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView callNumber;

  /**
   * Bound from R.id.cancle. The lookup depends only on that id, so renaming the id in the layout
   * requires the matching change in bind.
   */
  @NonNull
  public final TextView cancle;

  private DialogContactKefuLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView call,
      @NonNull TextView callNumber, @NonNull TextView cancle) {
    this.rootView = rootView;
    this.call = call;
    this.callNumber = callNumber;
    this.cancle = cancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactKefuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactKefuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only sets layout params. Attachment, when requested, is
    // the separate addView call.
    View root = inflater.inflate(R.layout.dialog_contact_kefu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactKefuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_number;
      TextView callNumber = rootView.findViewById(id);
      if (callNumber == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though all
      // three children were found.
      return new DialogContactKefuLayoutBinding((RelativeLayout) rootView, call, callNumber,
          cancle);
    }
    // The message carries the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
