/*
 * Binds the bind_ali_pay_layout tree, a LinearLayout root that contains one Button and two
 * EditTexts, into an immutable holder. bind is the single place where lookups happen. The inflate
 * overloads only create the tree and forward it to bind, so any id check or cast failure surfaces
 * there.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class BindAliPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindAlipay;

  /**
   * The holder keeps nothing but these view references, so reading or checking what was typed into
   * either input is left to the caller.
   */
  @NonNull
  public final EditText inputAlipay;

  @NonNull
  public final EditText inputName;

  private BindAliPayLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button bindAlipay,
      @NonNull EditText inputAlipay, @NonNull EditText inputName) {
    this.rootView = rootView;
    this.bindAlipay = bindAlipay;
    this.inputAlipay = inputAlipay;
    this.inputName = inputName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindAliPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent. Use the
    // three-argument form when the view will sit inside a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindAliPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_ali_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindAliPayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. So a layout lacking both
      // input_alipay and input_name reports only input_alipay.
      id = R.id.bind_alipay;
      Button bindAlipay = rootView.findViewById(id);
      if (bindAlipay == null) {
        break missingId;
      }

      id = R.id.input_alipay;
      EditText inputAlipay = rootView.findViewById(id);
      if (inputAlipay == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      // The root is not also stored as a named view field here; it is reachable only through
      // getRoot. The cast fails with ClassCastException if the root is not a LinearLayout.
      return new BindAliPayLayoutBinding((LinearLayout) rootView, bindAlipay, inputAlipay,
          inputName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
