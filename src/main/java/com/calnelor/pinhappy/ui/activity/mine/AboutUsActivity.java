/*
 * Shows the app name and current version and checks the server for a newer release. The check runs
 * when the update button is tapped, or right away when the page is opened with type 2. It shows
 * loading, sends the update-info request, then either opens UpdateDialog or shows a toast: already
 * current, check failed, or no network.
 */
package com.calnelor.pinhappy.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.base.BaseActivity;
import com.calnelor.pinhappy.bean.UpdateVersionBean;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.dialog.UpdateDialog;
import com.calnelor.pinhappy.util.AppVersionInfoUtils;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 关于我们（extra "AboutUsActivity"：1 关于我们，2 检查更新）
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_layout);
        // Any value other than 2, including a missing extra that falls back to 1, opens the about
        // screen with no automatic check.
        int type = getIntent().getIntExtra("AboutUsActivity", 1);
        setTitle(type == 2 ? "检查更新" : "关于我们");
        TextView appName = findViewById(R.id.app_name);
        appName.setText(R.string.yx_name);
        TextView versionCode = findViewById(R.id.about_versionCode);
        versionCode.setText("当前版本：V" + AppVersionInfoUtils.getVersionName());
        findViewById(R.id.update_check).setOnClickListener(v -> requestUpdate());
        if (type == 2) {
            requestUpdate();
        }
    }

    /**
     * 检查更新，与首页启动时的检查相同
     */
    private void requestUpdate() {
        showloading();
        RequestAgent.getRetrofit(this).create(UrlPath.register.class).updateInfoRequest().enqueue(new Callback<UpdateVersionBean>() {
            @Override
            public void onResponse(Call<UpdateVersionBean> call, Response<UpdateVersionBean> response) {
                dismissLoading();
                UpdateVersionBean versionBean = response.body();
                // Treated as a failed check unless the body parsed, its code equals UrlPath.CODE
                // and data is present; a non-2xx HTTP reply has a null body and also lands here.
                if (versionBean != null && UrlPath.CODE.equals(versionBean.getCode()) && versionBean.getData() != null) {
                    String isUpdate = versionBean.getData().getIsUpdate();
                    String paltForm = versionBean.getData().getPlatform();
                    String localPlatform = AppVersionInfoUtils.getAppMetaData("UMENG_CHANNEL");
                    // Dots are stripped and the remaining digits are read as one integer to
                    // compare with the local version code, for example "1.2.3" becomes 123.
                    int newestVersion = Integer.parseInt(versionBean.getData().getNewestVersion().replace(".", ""));
                    LogUtils.e("版本更新", "更新：" + isUpdate + paltForm + localPlatform + " " + newestVersion);
                    // A dialog appears only when all three checks pass: the server number is
                    // higher, the update flag is "1", and the server platform equals this build's
                    // UMENG_CHANNEL meta-data. Otherwise the user is told the app is current.
                    if (newestVersion > AppVersionInfoUtils.getVersionCode(AboutUsActivity.this) && "1".equals(isUpdate) && paltForm.equals(localPlatform)) {
                        UpdateDialog updateDialog = new UpdateDialog(AboutUsActivity.this);
                        updateDialog.setData(1, versionBean.getData().getUpdateDoc(), versionBean.getData().getDownloadUrl(), versionBean.getData().getNewestVersion());
                        showDialog(updateDialog);
                    } else {
                        ToastUtils.showMessage(mContext, "当前已是最新版本");
                    }
                } else {
                    ToastUtils.showMessage(mContext, "检查更新失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<UpdateVersionBean> call, Throwable t) {
                dismissLoading();
                ToastUtils.showMessage(mContext, "当前无网络连接");
            }
        });
    }
}
