/*
 * Binds the privacy_agreement_dialog_layout view tree. It holds a LinearLayout root, three
 * TextViews (jujue, protocol, title) and a Button (yes). Inflate builds the tree and passes the
 * root to bind. Bind fetches each of the four views by ID and returns them in one immutable
 * holder, or throws naming the first ID not found.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class PrivacyAgreementDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jujue;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  /**
   * Field order follows the order of the lookups in bind. Adding a view means updating both this
   * constructor and bind.
   */
  private PrivacyAgreementDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jujue, @NonNull TextView protocol, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.jujue = jujue;
    this.protocol = protocol;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper LayoutParams. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.privacy_agreement_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreementDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before the search ensures that a failure report names this view and not the
      // previous one.
      id = R.id.jujue;
      TextView jujue = rootView.findViewById(id);
      if (jujue == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      // Typed as Button, so a view with ID yes of another class triggers ClassCastException on
      // this assignment.
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Only a fully resolved set of four views reaches this call. The LinearLayout cast fails for
      // any other root type.
      return new PrivacyAgreementDialogLayoutBinding((LinearLayout) rootView, jujue, protocol,
          title, yes);
    }
    // Turns the integer ID into a readable resource name so that the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
