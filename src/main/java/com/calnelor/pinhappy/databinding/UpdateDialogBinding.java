/*
 * Binds a layout rooted in a LinearLayout that has four TextViews, a plain View and a Button. It
 * returns a holder whose final fields all point into the one inflated tree. inflate delegates to
 * bind, which either fills every field or throws NullPointerException naming the first missing ID,
 * so a returned holder never has a null field.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnelor.pinhappy.R;

public final class UpdateDialogBinding {
  private final LinearLayout rootView;

  public final TextView closeUpdate;

  public final TextView notStrongUpdate;

  /**
   * Bound from R.id.title. findViewById searches rootView and its descendants and returns the
   * first match, so another view with that ID found earlier in the traversal would be picked
   * instead.
   */
  public final TextView title;

  public final TextView updateContent;

  public final View updateLine;

  public final Button updateNow;

  private UpdateDialogBinding(LinearLayout rootView, TextView closeUpdate,
      TextView notStrongUpdate, TextView title, TextView updateContent, View updateLine,
      Button updateNow) {
    this.rootView = rootView;
    this.closeUpdate = closeUpdate;
    this.notStrongUpdate = notStrongUpdate;
    this.title = title;
    this.updateContent = updateContent;
    this.updateLine = updateLine;
    this.updateNow = updateNow;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static UpdateDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so bind sees this layout's LinearLayout rather than
   * the parent. A true attachToParent needs a non-null parent, or addView throws.
   */
  public static UpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpdateDialogBinding bind(View rootView) {
    int id;
    // id is set before each lookup. For example, with update_line missing, the first four checks
    // pass, the fifth breaks, and update_now is never searched.
    missingId: {
      id = R.id.close_update;
      TextView closeUpdate = rootView.findViewById(id);
      if (closeUpdate == null) {
        break missingId;
      }

      id = R.id.not_strong_update;
      TextView notStrongUpdate = rootView.findViewById(id);
      if (notStrongUpdate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = rootView.findViewById(id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_line;
      View updateLine = rootView.findViewById(id);
      if (updateLine == null) {
        break missingId;
      }

      id = R.id.update_now;
      Button updateNow = rootView.findViewById(id);
      if (updateNow == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new UpdateDialogBinding((LinearLayout) rootView, closeUpdate, notStrongUpdate, title,
          updateContent, updateLine, updateNow);
    }
    // Only reached by a break. The resource name makes the exception message identify which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
