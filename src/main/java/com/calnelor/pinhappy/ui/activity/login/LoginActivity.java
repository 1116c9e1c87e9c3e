/*
 * Drives the login screen, which offers two ways in: a phone number plus SMS code, or the one-key
 * login SDK's authorization page when its pre-fetch status is true. onCreate binds the views,
 * resets the stored configuration, wires the text watchers and key listener, and may open the
 * one-key page after a 500 ms delay. Both login paths end in a Retrofit callback that stores the
 * response in loginDataBean, then calls saveLoginData and opens MainActivity. The 60-second
 * downTimer and the codeTimerRunning and getCodebln flags link code requests to the login check.
 */
package com.calnelor.pinhappy.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.base.BaseActivity;
import com.calnelor.pinhappy.bean.AgreementBean;
import com.calnelor.pinhappy.bean.CodeDataBean;
import com.calnelor.pinhappy.bean.LoginDataBean;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.MainActivity;
import com.calnelor.pinhappy.ui.activity.mine.ProtocolWebContentActivity;
import com.calnelor.pinhappy.util.AbScreenUtils;
import com.calnelor.pinhappy.util.AntiShakeUtils;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.ConfigUtils;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.OneKeyConfigUtils;
import com.calnelor.pinhappy.util.PhoneUtils;
import com.calnelor.pinhappy.util.SharedPreferenceUtil;
import com.calnelor.pinhappy.util.SoftKeyBoardListener;
import com.calnelor.pinhappy.util.StringUtils;
import com.calnelor.pinhappy.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * @Description: 登录页面
 */
public class LoginActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.input_code)
    EditText inputCode;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.youke_mode)
    TextView youkeMode;
    @BindView(R.id.one_key_login)
    TextView oneKeyLogin;
    @BindView(R.id.user_service)
    TextView userService;
    @BindView(R.id.user_info_service)
    TextView userInfoService;

    /**
     * True from the countdown's first tick until onFinish; while true, tapping get_code sends no
     * new code request.
     */
    private boolean codeTimerRunning = false;
    /**
     * Becomes true on the first accepted get_code tap and is never reset here; checkInput refuses
     * to log in until it is true, whatever the outcome of the code request.
     */
    private boolean getCodebln = false;

    /**
     * Written by both login callbacks before saveLoginData runs, because saveLoginData reads the
     * response from this field rather than from a parameter.
     */
    private LoginDataBean loginDataBean;

    /**
     * Only indexes 0 and 1 are read: 0 backs the user_service label and link, 1 backs
     * user_info_service.
     */
    private List<AgreementBean.DataBean> xieyiList = new ArrayList<>();

    private String phoneCall;

    private Bundle bundle;

    private int longclick = 0;

    /**
     * Set to true on the first tap of the phone field and never set back to false in this class.
     */
    private boolean hasClickInput = false;

    @BindView(R.id.xieyilayout)
    LinearLayout xieyilayout;

    @BindView(R.id.login_phone_input)
    LinearLayout loginPhoneInput;
    @BindView(R.id.login_code_input)
    RelativeLayout loginCodeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        ButterKnife.bind(this);
        setTitle("登录");

        // Records the page-entry event; -1 and the empty strings are passed as the remaining
        // arguments of this tracking call.
        ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_LOGIN_PAGE, -1, "", "");

        // The channel id is set after removeAllData, so whatever that call resets cannot reach the
        // new value; the UUID without dashes is 32 hex characters.
        ConfigUtils.removeAllData();
        ConfigUtils.setChannelUid(UUID.randomUUID().toString().replace("-", ""));
        setTitleBarVisiable(false);
        bundle = getIntent().getExtras();
        // Hides the agreement row while the soft keyboard is up and shows it again when the
        // keyboard closes.
        softkeybordLister();   // 软键盘监听

        listenerView();


        // The same pre-fetch status chooses both whether the one-key button is shown and whether
        // the authorization page opens by itself.
        oneKeyLogin.setVisibility(com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPreIntStatus() ? View.VISIBLE : View.GONE);
        if (com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPreIntStatus()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The theme config has to be set before openLoginActivity, since the
                    // authorization page opens with whatever config is current; passing null keeps
                    // the finish step in the success callback from running.
                    com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyConfigUtils.getCConfig(mContext), null);
                    openLoginActivity(null);
                }
            }, 500);
        }

        // If the cached list is missing, of another type or has fewer than two entries, the
        // exception is swallowed and both labels keep the text from the layout.
        try {
            xieyiList = (List<AgreementBean.DataBean>) SharedPreferenceUtil.getBean("xieyi_list");
            userService.setText(xieyiList.get(0).getName());
            userInfoService.setText(xieyiList.get(1).getName());
        } catch (Exception ignored) {
        }
    }

    private void softkeybordLister() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                xieyilayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                xieyilayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Pre-fills the phone field with the last saved login phone and puts the cursor at its end,
     * then attaches the watchers and listeners; the watchers and downTimer are final fields, set
     * at construction, so they already exist here.
     */
    private void listenerView() {
        // 记录手机号
        try {
            inputPhone.setText(ConfigUtils.getLoginUserName());   // 设置控件数据
            inputPhone.setSelection(inputPhone.getText().toString().length());
        } catch (Exception e) {
            LogUtils.e("ghh", e.toString());
        }

        inputPhone.requestFocus();
        inputPhone.addTextChangedListener(inputPhonetextWatcher);
        inputCode.addTextChangedListener(inputCodetextWatcher);
        login.setOnTouchListener(this);

        inputPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {  // 输入框获取焦点
                LogUtils.e("ghh", "手机号输入框获取焦点");
            }
        });

        inputCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {  // 输入框获取焦点
                LogUtils.e("ghh", "验证码输入框获取焦点");
            }
        });

        // Lets the keyboard's Enter key on the code field run the same check-and-login path as the
        // login button.
        inputCode.setOnKeyListener((view, keyCode, event) -> handleKeyEvent(view, keyCode, event));

    }

    private boolean handleKeyEvent(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is consumed, so one press sends one login attempt; the
        // matching key-up and every other key go on to default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (checkInput()) {
                requestLogin();
            }
            return true; // 事件被处理
        }
        return false; // 默认返回false
    }


    // 输入手机号监听器
    private final TextWatcher inputPhonetextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (!StringUtils.isEmpty(inputPhone.getText().toString().trim())) {
                    if (inputPhone.getText().toString().trim().length() < 11) {
                        loginPhoneInput.setSelected(true);
                        getCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC));
                    } else if (inputPhone.getText().toString().trim().length() == 11) {
                        loginPhoneInput.setSelected(false);
                        loginPhoneInput.clearFocus();
                        inputCode.setFocusable(true);
                        inputCode.requestFocus();
                        getCode.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                    }
                } else {   // 未输入手机号变色
                    loginPhoneInput.setSelected(false);
                    getCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC));
                }

                // 登录按钮变色
                if (StringUtils.isEmpty(inputPhone.getText().toString().trim()) || inputPhone.getText().toString().trim().length() != 11
                        || StringUtils.isEmpty(inputCode.getText().toString().trim()) || inputCode.getText().toString().trim().length() != 4) {
                    login.setBackgroundResource(R.drawable.xieyi_tongyibg_gray);
                    login.setTextColor(getResources().getColor(R.color.white));
                } else {
                    login.setBackgroundResource(R.drawable.xieyi_tongyibg);
                    login.setTextColor(getResources().getColor(R.color.white));
                }
            } catch (Exception ignored) {
            }
        }
    };

    //输入验证码监听器
    private final TextWatcher inputCodetextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // The code box is marked selected only while it holds 1 to 3 trimmed characters;
                // empty, or 4 or more, clears the mark.
                if (StringUtils.isEmpty(inputCode.getText().toString().trim()) || inputCode.getText().toString().trim().length() >= 4) {
                    loginCodeInput.setSelected(false);
                } else {
                    loginCodeInput.setSelected(true);
                }

                // 登录按钮变色
                if (StringUtils.isEmpty(inputPhone.getText().toString().trim()) || inputPhone.getText().toString().trim().length() != 11
                        || StringUtils.isEmpty(inputCode.getText().toString().trim()) || inputCode.getText().toString().trim().length() != 4) {
                    login.setBackgroundResource(R.drawable.xieyi_tongyibg_gray);
                    login.setTextColor(getResources().getColor(R.color.white));
                } else {
                    login.setBackgroundResource(R.drawable.xieyi_tongyibg);
                    login.setTextColor(getResources().getColor(R.color.white));
                }
            } catch (Exception ignored) {
            }
        }
    };


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.get_code, R.id.input_code, R.id.login, R.id.youke_mode, R.id.input_phone, R.id.user_service, R.id.user_info_service, R.id.one_key_login})
    public void onViewClicked(View view) {
        // Drops clicks the anti-shake helper judges too close to the last one, before any branch
        // runs.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.input_phone:
                try {
                    if (!hasClickInput) {
                        hasClickInput = true;
                    }
                } catch (Exception ignored) {
                }
                LogUtils.e("ghh", "手机号输入框点击");
                break;
            case R.id.get_code:
                // The request and the countdown start only for a phone accepted by checkPhone and
                // while no countdown is running; the flag is set before the network call returns.
                if (checkPhone() && !codeTimerRunning) {
                    getCodebln = true;
                    requestCheckCode();
                    downTimer.start();
                }
                break;
            case R.id.input_code:
                LogUtils.e("ghh", "验证码输入框点击");
                break;
            case R.id.login:
                if (checkInput()) {
                    requestLogin();
                }
                break;
            // Opens the main screen without logging in and closes this page.
            case R.id.youke_mode:
                startActivity(MainActivity.class);
                finish();
                break;
            case R.id.user_service:
                // The local bundle here shadows the field of the same name. If entry 0 is missing,
                // the catch leaves the extras empty and the protocol page still opens.
                Intent intent = new Intent(mContext, ProtocolWebContentActivity.class);
                Bundle bundle = new Bundle();
                try {
                    bundle.putString("Title", xieyiList.get(0).getName());
                    bundle.putString("URL", xieyiList.get(0).getDetailUrl());
                } catch (Exception e) {
                    LogUtils.e("ghh", e.toString());
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.user_info_service:
                // Same as the branch above but for entry 1 of the agreement list.
                Intent intent2 = new Intent(mContext, ProtocolWebContentActivity.class);
                Bundle bundle2 = new Bundle();
                try {
                    bundle2.putString("Title", xieyiList.get(1).getName());
                    bundle2.putString("URL", xieyiList.get(1).getDetailUrl());
                } catch (Exception e) {
                    LogUtils.e("ghh", e.toString());
                }
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.one_key_login:
                if (com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPreIntStatus()) {
                    // The loading dialog is dismissed after a fixed 1000 ms, whether or not the
                    // authorization page has appeared.
                    showloading();
                    new Handler().postDelayed(() -> {
                        onDelayedDismiss();
                    }, 1000);
                    // 预取号成功 启动授权页面
                    com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyConfigUtils.getCConfig(mContext), null);
                    openLoginActivity(null);
                } else {
                    // With no successful pre-fetch the user is sent to the SMS code path by a
                    // toast.
                    ToastUtils.showMessage(mContext, "预取号失败,请验证码登录");
                }
                break;
        }
    }

    private void onDelayedDismiss() {
        dismissLoading();
    }


    /**
     * 闪验窗口快速登录
     */
    public void openLoginActivity(final Activity activity) {
        // The first listener reports whether the authorization page opened; any code other than
        // 1000 shows the innerDesc field parsed from the result JSON.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                if (code != 1000) {
                    try {
                        AbScreenUtils.showToast(getApplicationContext(), new JSONObject(result).optString("innerDesc"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                try {
                    // On code 1000 the result JSON's token goes to requestJiGuang for the
                    // server-side login; if the JSON lacks a token, getString throws and the catch
                    // only prints the stack trace.
                    if (code == 1000) {
                        String sYtoken = new JSONObject(result).getString("token");
                        // 此处获取token并发送至开发者的服务器,开发者在服务器端使用SDK提供的服务端API获取手机号码
                        requestJiGuang(sYtoken);
                        // Only a caller that passes its own activity gets it closed here; both
                        // calls in this class pass null.
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        AbScreenUtils.showToast(getApplicationContext(), new JSONObject(result).optString("innerDesc"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 请求极光一键登录
    private void requestJiGuang(String uroraLogin) {
        // Sends the one-key token to the server; on success it stores the login data, opens
        // MainActivity and closes this page.
        showloading();
        RequestAgent.getRetrofit(mContext).create(UrlPath.register.class)
                .uroraLogin(uroraLogin)
                .enqueue(new retrofit2.Callback<LoginDataBean>() {
                    @Override
                    public void onResponse(Call<LoginDataBean> call, Response<LoginDataBean> response) {
                        loginDataBean = response.body();
                        if (loginDataBean != null) {
                            // Only a code equal to UrlPath.CODE counts as success; other codes
                            // show the server message, and an empty body shows a toast.
                            if (UrlPath.CODE.equals(loginDataBean.getCode())) {
                                saveLoginData();
                                startActivity(MainActivity.class);
                                finish();
                            } else {
                                try {
                                    ToastUtils.showMessage(mContext, loginDataBean.getMessage());
                                } catch (Exception e) {
                                    LogUtils.e("ghh", e.toString());
                                }
                            }
                        } else {
                            ToastUtils.showMessage(mContext, "返回为空");
                        }
                        // Dismissed on every response path, success included, after the page
                        // switch has been started.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call<LoginDataBean> call, Throwable t) {
                        ToastUtils.showMessage(mContext, "请求失败");
                        dismissLoading();
                    }
                });
    }


    // 发送登录请求
    private void requestLogin() {
        // Sends the trimmed phone and SMS code as a form map; the response goes through the same
        // success check as requestJiGuang.
        androidx.collection.ArrayMap<String, String> arrayMap = new androidx.collection.ArrayMap<>();
        arrayMap.put("userPhone", inputPhone.getText().toString().trim());
        arrayMap.put("smsCode", inputCode.getText().toString().trim());
        showloading();
        RequestAgent.getRetrofit(mContext).create(UrlPath.register.class)
                .postLogin(arrayMap)
                .enqueue(new retrofit2.Callback<LoginDataBean>() {
                    @Override
                    public void onResponse(Call<LoginDataBean> call, Response<LoginDataBean> response) {
                        loginDataBean = response.body();
                        if (loginDataBean != null) {
                            if (UrlPath.CODE.equals(loginDataBean.getCode())) {
                                saveLoginData();
                                jumpNextPage();
                            } else {
                                try {
                                    ToastUtils.showMessage(mContext, loginDataBean.getMessage());
                                } catch (Exception e) {
                                    LogUtils.e("ghh", e.toString());
                                }
                            }
                        } else {
                            ToastUtils.showMessage(mContext, "返回为空");
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call<LoginDataBean> call, Throwable t) {
                        ToastUtils.showMessage(mContext, "请求失败");
                        dismissLoading();
                    }
                });
    }

    /**
     * 跳转下一页动作
     */
    private void jumpNextPage() {
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * 保存登录结果数据
     */
    private void saveLoginData() {
        // Records the login event under id 12 before storing anything.
        ClickRecordingUtil.point(mContext, 12);

        // 储存用户数据
        SharedPreferenceUtil.putBean("user_info", loginDataBean.getData());
        // If getData() returns null, the first getter throws and the catch skips every setting
        // after it; the phone is saved last, so it is kept only when all earlier settings succeed.
        try {
            ConfigUtils.setUserToken(loginDataBean.getData().getToken());
            ConfigUtils.setChannelId(loginDataBean.getData().getChannelId());
            ConfigUtils.setChannelType(loginDataBean.getData().getChannelType());
            ConfigUtils.setUserRole(loginDataBean.getData().getRole());
            LogUtils.e("ghh", "本地token已保存");
            ConfigUtils.setLoginUserName(loginDataBean.getData().getUserPhone());
        } catch (Exception e) {
            LogUtils.e("ghh", "登录成功后保存数据异常");
        }
    }

    /**
     * 获取验证码请求
     */
    private void requestCheckCode() {
        // Sends the phone text untrimmed; no loading dialog is shown, and the countdown has
        // already been started by the caller whatever the result.
        RequestAgent.getRetrofit(mContext).create(UrlPath.register.class)
                .postGetCode(inputPhone.getText().toString())
                .enqueue(new retrofit2.Callback<CodeDataBean>() {
                    @Override
                    public void onResponse(Call<CodeDataBean> call, Response<CodeDataBean> response) {
                        CodeDataBean codeDataBean = response.body();
                        if (codeDataBean != null) {
                            // Success and failure both just show the server message when it is not
                            // null; a null body shows the request-failed toast.
                            if (UrlPath.CODE.equals(codeDataBean.getCode())) {
                                if (codeDataBean.getMessage() != null)
                                    ToastUtils.showMessage(mContext, codeDataBean.getMessage());
                            } else {
                                if (codeDataBean.getMessage() != null)
                                    ToastUtils.showMessage(mContext, codeDataBean.getMessage());
                            }
                        } else {
                            ToastUtils.showMessage(mContext, "请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<CodeDataBean> call, Throwable t) {
                        ToastUtils.showMessage(mContext, "请求失败");
                    }
                });
    }

    /**
     * 输入检测需求
     */
    private boolean checkInput() {
        // Runs the checks in order and stops at the first failure with its own toast: empty phone,
        // invalid phone, no code requested yet, empty code, code shorter than 4. Untrimmed text is
        // checked, and a code of 4 or more characters passes.
        if (StringUtils.isEmpty(inputPhone.getText().toString())) {
            ToastUtils.showMessage(mContext, "请输入手机号");
            return false;
        }

        if (!PhoneUtils.isRightPhoneNum(inputPhone.getText().toString())) {
            ToastUtils.showMessage(mContext, "请输入正确的手机号");
            return false;
        }
        if (!getCodebln) {
            ToastUtils.showMessage(mContext, "请先获取验证码");
            return false;
        }
        if (StringUtils.isEmpty(inputCode.getText().toString())) {
            ToastUtils.showMessage(mContext, "请输入验证码");
            return false;
        }
        if (inputCode.getText().toString().length() < 4) {
            ToastUtils.showMessage(mContext, "请输入4位验证码");
            return false;
        }

        return true;
    }


    /**
     * 手机号检测需求
     */
    private boolean checkPhone() {
        // The phone-only subset of checkInput, used before a code is requested.
        if (StringUtils.isEmpty(inputPhone.getText().toString())) {
            ToastUtils.showMessage(mContext, "请输入手机号");
            return false;
        }

        if (!PhoneUtils.isRightPhoneNum(inputPhone.getText().toString())) {
            ToastUtils.showMessage(mContext, "请输入正确的手机号");
            return false;
        }

        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @OnTouch(R.id.login)
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Shrinks the login button to 95 percent on press and restores it on release or cancel;
        // returning false leaves the event unconsumed, so the click handler still fires.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                login.setScaleX(0.95f);
                login.setScaleY(0.95f);
                break;
            case MotionEvent.ACTION_UP:
                switch (view.getId()) {
                    case R.id.login:
                        login.setScaleX(1f);
                        login.setScaleY(1f);
                        break;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                login.setScaleX(1f);
                login.setScaleY(1f);
                break;
        }

        return false;
    }

    @Override
    public void leftBtnClick() {
        // Returns result code 1 to the caller before closing, the same as the back key.
        setResult(1);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating getCode after the activity is gone.
        if (downTimer != null) {
            downTimer.cancel();
        }
    }

    // 获取验证码倒计时
    private final CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            codeTimerRunning = true;
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            getCode.setText((millisUntilFinished / 1000) + "s后重新获取");
        }

        @Override
        public void onFinish() {
            // Clears the flag so the next get_code tap can request a new code, and turns the link
            // blue.
            codeTimerRunning = false;
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            getCode.setText("重新发送");
        }
    };

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key-down, sets result 1 and closes, so back never reaches the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(1);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
