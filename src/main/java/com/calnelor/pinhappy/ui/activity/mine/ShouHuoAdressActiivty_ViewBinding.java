/*
 * Binds the activity's five views to its fields and routes clicks on the area field and the save
 * button to the activity's onClick. Each click goes through a DebouncingOnClickListener. unbind
 * nulls the fields, removes both listeners, and may be called only once.
 */
package com.calnelor.pinhappy.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelor.pinhappy.R;

public class ShouHuoAdressActiivty_ViewBinding implements Unbinder {
  private ShouHuoAdressActiivty target;

  private View shouhuoAreaView;

  private View saveAdressView;

  /**
   * Uses the window's decor view as the root for all view lookups.
   */
  public ShouHuoAdressActiivty_ViewBinding(ShouHuoAdressActiivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouHuoAdressActiivty_ViewBinding(final ShouHuoAdressActiivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type.
    target.shoujianren = Utils.findRequiredViewAsType(source, R.id.shoujianren, "field 'shoujianren'", EditText.class);
    target.shouhuoPhone = Utils.findRequiredViewAsType(source, R.id.shouhuo_phone, "field 'shouhuoPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shouhuo_area, "field 'shouhuoArea' and method 'onClick'");
    target.shouhuoArea = Utils.castView(view, R.id.shouhuo_area, "field 'shouhuoArea'", EditText.class);
    shouhuoAreaView = view;
    // The debouncing listener drops clicks that arrive too quickly after one already handled, so a
    // double tap cannot open two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shouhuoDetailAdress = Utils.findRequiredViewAsType(source, R.id.shouhuo_detail_adress, "field 'shouhuoDetailAdress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_adress, "field 'saveAdress' and method 'onClick'");
    target.saveAdress = Utils.castView(view, R.id.save_adress, "field 'saveAdress'", Button.class);
    saveAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouHuoAdressActiivty target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoujianren = null;
    target.shouhuoPhone = null;
    target.shouhuoArea = null;
    target.shouhuoDetailAdress = null;
    target.saveAdress = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    shouhuoAreaView.setOnClickListener(null);
    shouhuoAreaView = null;
    saveAdressView.setOnClickListener(null);
    saveAdressView = null;
  }
}
