/*
 * Binds the login_layout view tree. It covers a RelativeLayout root, two EditText inputs, the
 * RelativeLayout and LinearLayout containers around them, and several TextViews and another
 * LinearLayout. Inflate creates the tree from the layout resource and passes it to bind. Bind
 * resolves eleven views by ID in a fixed order and either returns a fully populated binding or
 * throws for the first one it cannot find. Callers read the inputs and attach listeners through
 * the public fields, and put getRoot() on screen.
 */
package com.calnelor.pinhappy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelor.pinhappy.R;

public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TextView login;

  @NonNull
  public final RelativeLayout loginCodeInput;

  @NonNull
  public final LinearLayout loginPhoneInput;

  @NonNull
  public final TextView oneKeyLogin;

  @NonNull
  public final TextView userInfoService;

  @NonNull
  public final TextView userService;

  @NonNull
  public final LinearLayout xieyilayout;

  @NonNull
  public final TextView youkeMode;

  /**
   * Takes the views in the same order in which bind looks them up. Every one is required, so no
   * field is ever null.
   */
  private LoginLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView getCode,
      @NonNull EditText inputCode, @NonNull EditText inputPhone, @NonNull TextView login,
      @NonNull RelativeLayout loginCodeInput, @NonNull LinearLayout loginPhoneInput,
      @NonNull TextView oneKeyLogin, @NonNull TextView userInfoService,
      @NonNull TextView userService, @NonNull LinearLayout xieyilayout,
      @NonNull TextView youkeMode) {
    this.rootView = rootView;
    this.getCode = getCode;
    this.inputCode = inputCode;
    this.inputPhone = inputPhone;
    this.login = login;
    this.loginCodeInput = loginCodeInput;
    this.loginPhoneInput = loginPhoneInput;
    this.oneKeyLogin = oneKeyLogin;
    this.userInfoService = userInfoService;
    this.userService = userService;
    this.xieyilayout = xieyilayout;
    this.youkeMode = youkeMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent. The caller must add getRoot() to a container or pass
    // it to setContentView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand with addView only when asked. Passing true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the labeled block is left early it holds the ID that
    // was not found.
    int id;
    missingId: {
      id = R.id.get_code;
      // findViewById is generic, so the cast to the declared type happens on assignment. A view
      // with this ID but of another class throws ClassCastException here, not at the null check.
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.input_code;
      // Declared as EditText, so the layout must give input_code an EditText or subclass, or this
      // assignment fails.
      EditText inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_code_input;
      // This container is a RelativeLayout of its own inside the root. A search from the root
      // reaches it at any depth.
      RelativeLayout loginCodeInput = rootView.findViewById(id);
      if (loginCodeInput == null) {
        break missingId;
      }

      id = R.id.login_phone_input;
      LinearLayout loginPhoneInput = rootView.findViewById(id);
      if (loginPhoneInput == null) {
        break missingId;
      }

      id = R.id.one_key_login;
      TextView oneKeyLogin = rootView.findViewById(id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R.id.user_info_service;
      TextView userInfoService = rootView.findViewById(id);
      if (userInfoService == null) {
        break missingId;
      }

      id = R.id.user_service;
      TextView userService = rootView.findViewById(id);
      if (userService == null) {
        break missingId;
      }

      id = R.id.xieyilayout;
      LinearLayout xieyilayout = rootView.findViewById(id);
      if (xieyilayout == null) {
        break missingId;
      }

      id = R.id.youke_mode;
      TextView youkeMode = rootView.findViewById(id);
      if (youkeMode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root of the layout
      // to be a RelativeLayout.
      return new LoginLayoutBinding((RelativeLayout) rootView, getCode, inputCode, inputPhone,
          login, loginCodeInput, loginPhoneInput, oneKeyLogin, userInfoService, userService,
          xieyilayout, youkeMode);
    }
    // Resolves the failed ID to its resource name for the exception text. The exception type is
    // NullPointerException, even though the cause is a view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
