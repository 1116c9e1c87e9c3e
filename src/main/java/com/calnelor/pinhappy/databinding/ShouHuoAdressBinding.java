/*
 * Binds a form layout rooted in a LinearLayout that has four EditText fields and one Button,
 * giving callers typed references instead of repeated findViewById calls. inflate delegates to
 * bind, which either returns a holder with all five references set or throws NullPointerException
 * naming the first missing ID.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calnelor.pinhappy.R;

public final class ShouHuoAdressBinding {
  private final LinearLayout rootView;

  public final Button saveAdress;

  public final EditText shouhuoArea;

  public final EditText shouhuoDetailAdress;

  public final EditText shouhuoPhone;

  public final EditText shoujianren;

  private ShouHuoAdressBinding(LinearLayout rootView, Button saveAdress, EditText shouhuoArea,
      EditText shouhuoDetailAdress, EditText shouhuoPhone, EditText shoujianren) {
    this.rootView = rootView;
    this.saveAdress = saveAdress;
    this.shouhuoArea = shouhuoArea;
    this.shouhuoDetailAdress = shouhuoDetailAdress;
    this.shouhuoPhone = shouhuoPhone;
    this.shoujianren = shoujianren;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShouHuoAdressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached first and attaches by hand, so the root handed to bind is this layout's
   * LinearLayout, not the parent. A true attachToParent needs a non-null parent.
   */
  public static ShouHuoAdressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shou_huo_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShouHuoAdressBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order, with id set before each one. For example, if save_adress is
    // missing, the first check breaks and the four EditText IDs are never looked up.
    missingId: {
      id = R.id.save_adress;
      Button saveAdress = rootView.findViewById(id);
      if (saveAdress == null) {
        break missingId;
      }

      id = R.id.shouhuo_area;
      EditText shouhuoArea = rootView.findViewById(id);
      if (shouhuoArea == null) {
        break missingId;
      }

      id = R.id.shouhuo_detail_adress;
      EditText shouhuoDetailAdress = rootView.findViewById(id);
      if (shouhuoDetailAdress == null) {
        break missingId;
      }

      id = R.id.shouhuo_phone;
      EditText shouhuoPhone = rootView.findViewById(id);
      if (shouhuoPhone == null) {
        break missingId;
      }

      id = R.id.shoujianren;
      EditText shoujianren = rootView.findViewById(id);
      if (shoujianren == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ShouHuoAdressBinding((LinearLayout) rootView, saveAdress, shouhuoArea,
          shouhuoDetailAdress, shouhuoPhone, shoujianren);
    }
    // Reached only via a break; the message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
