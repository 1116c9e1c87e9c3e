/*
 * Binds the ocr_select_dialog_layout view tree, a LinearLayout root with four TextViews. Inflate
 * creates the tree from the layout resource and calls bind. Bind finds the four TextViews by ID in
 * declaration order and builds the binding only if all are present. Callers then set click
 * handling and text on the public fields.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class OcrSelectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView slectTitle;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView takePic;

  /**
   * Private, so the only way to obtain an instance is bind or one of the inflate methods that call
   * it.
   */
  private OcrSelectDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView slectTitle, @NonNull TextView takePhoto, @NonNull TextView takePic) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.slectTitle = slectTitle;
    this.takePhoto = takePhoto;
    this.takePic = takePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the three-argument inflate with no parent and no attachment. The returned root
    // has to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches with addView when attachToParent is true. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ocr_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrSelectDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block. The single throw after it then serves every
    // lookup, using whichever ID was set last.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.slect_title;
      TextView slectTitle = rootView.findViewById(id);
      if (slectTitle == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      // Last lookup. If take_pic is the only missing view, the three views found before it are
      // simply dropped when the exception is thrown.
      id = R.id.take_pic;
      TextView takePic = rootView.findViewById(id);
      if (takePic == null) {
        break missingId;
      }

      // The cast expects the LinearLayout root of ocr_select_dialog_layout. Any other root class
      // throws ClassCastException.
      return new OcrSelectDialogLayoutBinding((LinearLayout) rootView, cancel, slectTitle,
          takePhoto, takePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
