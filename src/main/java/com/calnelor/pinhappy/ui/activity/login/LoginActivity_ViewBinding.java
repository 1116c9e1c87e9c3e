/*
 * Connects LoginActivity to its login screen. Seven views each get a field and a debounced click
 * listener that forwards to onViewClicked with the tapped view. The login button also forwards raw
 * touches to onTouch. Three container layouts are bound as plain fields. Each view with a listener
 * is also kept in a private field so unbind can detach it. Binding needs the layout to be set
 * already, and unbind may run only once.
 */
package com.calnelor.pinhappy.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelor.pinhappy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These eight fields exist only so unbind can reach the views whose listeners were set, because
   * the activity's own fields are nulled before the listeners are removed.
   */
  private View viewInputPhone;

  private View viewGetCode;

  private View viewInputCode;

  private View viewLogin;

  private View viewYoukeMode;

  private View viewOneKeyLogin;

  private View viewUserService;

  private View viewUserInfoService;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The raw view from findRequiredView is kept for the listener, and castView gives the field
    // its typed form; castView throws if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.input_phone, "field 'inputPhone' and method 'onViewClicked'");
    target.inputPhone = Utils.castView(view, R.id.input_phone, "field 'inputPhone'", EditText.class);
    viewInputPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener calls this same method with the tapped view, so onViewClicked gets
        // every click on the screen and sees which view was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_code, "field 'inputCode' and method 'onViewClicked'");
    target.inputCode = Utils.castView(view, R.id.input_code, "field 'inputCode'", EditText.class);
    viewInputCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login', method 'onViewClicked', and method 'onTouch'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The boolean from onTouch goes back to the framework, so if it returns true the event is
    // consumed and the login click listener above does not fire.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.youke_mode, "field 'youkeMode' and method 'onViewClicked'");
    target.youkeMode = Utils.castView(view, R.id.youke_mode, "field 'youkeMode'", TextView.class);
    viewYoukeMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_key_login, "field 'oneKeyLogin' and method 'onViewClicked'");
    target.oneKeyLogin = Utils.castView(view, R.id.one_key_login, "field 'oneKeyLogin'", TextView.class);
    viewOneKeyLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_service, "field 'userService' and method 'onViewClicked'");
    target.userService = Utils.castView(view, R.id.user_service, "field 'userService'", TextView.class);
    viewUserService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_service, "field 'userInfoService' and method 'onViewClicked'");
    target.userInfoService = Utils.castView(view, R.id.user_info_service, "field 'userInfoService'", TextView.class);
    viewUserInfoService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three containers get no listeners, so they need no private view field for unbind.
    target.xieyilayout = Utils.findRequiredViewAsType(source, R.id.xieyilayout, "field 'xieyilayout'", LinearLayout.class);
    target.loginPhoneInput = Utils.findRequiredViewAsType(source, R.id.login_phone_input, "field 'loginPhoneInput'", LinearLayout.class);
    target.loginCodeInput = Utils.findRequiredViewAsType(source, R.id.login_code_input, "field 'loginCodeInput'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhone = null;
    target.getCode = null;
    target.inputCode = null;
    target.login = null;
    target.youkeMode = null;
    target.oneKeyLogin = null;
    target.userService = null;
    target.userInfoService = null;
    target.xieyilayout = null;
    target.loginPhoneInput = null;
    target.loginCodeInput = null;

    // Listeners are removed so the views stop holding objects that capture the activity.
    viewInputPhone.setOnClickListener(null);
    viewInputPhone = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewInputCode.setOnClickListener(null);
    viewInputCode = null;
    viewLogin.setOnClickListener(null);
    // The login view is the only one with a touch listener as well, so it alone clears both kinds.
    viewLogin.setOnTouchListener(null);
    viewLogin = null;
    viewYoukeMode.setOnClickListener(null);
    viewYoukeMode = null;
    viewOneKeyLogin.setOnClickListener(null);
    viewOneKeyLogin = null;
    viewUserService.setOnClickListener(null);
    viewUserService = null;
    viewUserInfoService.setOnClickListener(null);
    viewUserInfoService = null;
  }
}
