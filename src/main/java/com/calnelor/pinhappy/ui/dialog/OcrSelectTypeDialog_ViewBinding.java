/*
 * Binds OcrSelectTypeDialog's title and three option views. Taps on take_photo, take_pic and
 * cancel are routed to the dialog's one onViewClicked method along with the tapped view. unbind
 * clears the fields and detaches the listeners, and it may run only once.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelor.pinhappy.R;

public class OcrSelectTypeDialog_ViewBinding implements Unbinder {
  private OcrSelectTypeDialog target;

  private View viewTakePhoto;

  private View viewTakePic;

  private View viewCancel;

  public OcrSelectTypeDialog_ViewBinding(OcrSelectTypeDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OcrSelectTypeDialog_ViewBinding(final OcrSelectTypeDialog target, View source) {
    this.target = target;

    View view;
    // The title gets no listener, so it needs no private view field for unbind.
    target.slectTitle = Utils.findRequiredViewAsType(source, R.id.slect_title, "field 'slectTitle'", TextView.class);
    // Each option follows the same steps: find the view, cast it to TextView for the field, keep
    // the raw view for unbind, and attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onViewClicked'");
    target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", TextView.class);
    viewTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_pic, "field 'takePic' and method 'onViewClicked'");
    target.takePic = Utils.castView(view, R.id.take_pic, "field 'takePic'", TextView.class);
    viewTakePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OcrSelectTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slectTitle = null;
    target.takePhoto = null;
    target.takePic = null;
    target.cancel = null;

    // Detaching the listeners drops their reference to the dialog, which each one captures through
    // target.
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewTakePic.setOnClickListener(null);
    viewTakePic = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
