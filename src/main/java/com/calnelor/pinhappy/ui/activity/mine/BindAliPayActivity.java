/*
 * Collects an Alipay real name and account and sends them to the bind endpoint. After a successful
 * bind it fetches the user info again, caches it under "user_detail" and closes the page. The
 * loading indicator shown in bindAliPay stays up across both requests and is dismissed by
 * whichever callback ends the flow.
 */
package com.calnelor.pinhappy.ui.activity.mine;

import android.os.Bundle;
import android.widget.EditText;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.base.BaseActivity;
import com.calnelor.pinhappy.bean.NoUseBean;
import com.calnelor.pinhappy.bean.UserInfoBean;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.SharedPreferenceUtil;
import com.calnelor.pinhappy.util.StringUtils;
import com.calnelor.pinhappy.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 绑定支付宝（领取现金奖品前需要）
 */
public class BindAliPayActivity extends BaseActivity {
    private EditText inputName;
    private EditText inputAlipay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_ali_pay_layout);
        setTitle("绑定支付宝");
        // Logs a page-entry event each time onCreate runs, which includes when the activity is
        // recreated.
        ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_BING_ALIPAY, -1, "", "");
        inputName = findViewById(R.id.input_name);
        inputAlipay = findViewById(R.id.input_alipay);
        findViewById(R.id.bind_alipay).setOnClickListener(v -> bindAliPay());
    }

    private void bindAliPay() {
        // Both inputs are trimmed before the checks and before sending, so surrounding spaces
        // never reach the server.
        String aliName = inputName.getText().toString().trim();
        String aliAccount = inputAlipay.getText().toString().trim();
        // Name is checked before account, so only the first missing field is reported per tap.
        if (StringUtils.isEmpty(aliName)) {
            ToastUtils.showMessage(mContext, "请输入支付宝实名姓名");
            return;
        } else if (StringUtils.isEmpty(aliAccount)) {
            ToastUtils.showMessage(mContext, "请输入支付宝账号");
            return;
        }
        showloading();
        RequestAgent.getRetrofit(mContext).create(UrlPath.mine.class).bindAliPayAccount(aliName, aliAccount).enqueue(new Callback<NoUseBean>() {
            @Override
            public void onResponse(Call<NoUseBean> call, Response<NoUseBean> response) {
                NoUseBean noUseBean = response.body();
                if (noUseBean != null && UrlPath.CODE.equals(noUseBean.getCode())) {
                    // Loading is left showing here; refreshUserDetail dismisses it when its own
                    // request finishes.
                    refreshUserDetail();
                } else {
                    dismissLoading();
                    ToastUtils.showMessage(mContext, "绑定失败，请检查后重试");
                }
            }

            @Override
            public void onFailure(Call<NoUseBean> call, Throwable t) {
                dismissLoading();
                ToastUtils.showMessage(mContext, "当前无网络连接");
            }
        });
    }

    /**
     * 重新获取用户信息并缓存，领奖时读取的 user_detail 随之带上支付宝账号
     */
    private void refreshUserDetail() {
        RequestAgent.getRetrofit(mContext).create(UrlPath.mine.class).getUserInfo().enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                dismissLoading();
                UserInfoBean userInfoBean = response.body();
                // Only a reply with code 10000 and non-null data replaces the cached user detail;
                // otherwise the earlier cache stays as it was.
                if (userInfoBean != null && userInfoBean.getCode() == 10000 && userInfoBean.getData() != null) {
                    SharedPreferenceUtil.putBean("user_detail", userInfoBean.getData());
                }
                // Success is reported whatever the refresh returned, because the bind request
                // itself already succeeded; a failed refresh only leaves the cache stale.
                ToastUtils.showMessage(mContext, "绑定成功");
                finish();
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                dismissLoading();
                // A network failure here still ends in success for the same reason: only the cache
                // refresh was lost.
                ToastUtils.showMessage(mContext, "绑定成功");
                finish();
            }
        });
    }
}
