/*
 * Shows an app-update prompt with a changelog and, once the user confirms, requests storage
 * permission, downloads the APK while a progress dialog shows the percentage, and then launches
 * the system installer. setData must be called before the dialog is first shown, because onCreate
 * copies its values into the views only once. Both action buttons check the network, put a fresh
 * progress dialog in the static field and call updateApp. The permission listener then calls
 * downLoadapk, whose download callbacks drive that progress dialog and finish in installApk.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.vector.update.UpdateAppBean;
import com.vector.update.UpdateAppManager;
import com.vector.update.service.DownloadService;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.application.YouXinApplication;
import com.calnelor.pinhappy.updateapp.UpdateAppHttpUtil;
import com.calnelor.pinhappy.updateapp.UpdateManager;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.NetUtils;
import com.calnelor.pinhappy.util.StringUtils;
import com.calnelor.pinhappy.util.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class UpdateDialog extends Dialog {

    private Button updateNow;
    private final Context context;
    //这个是强制更新样式1选项
    private  int clodevisible=1;
    private String description, apkUrl,versionName;
    /**
     * Static so that cancleDialog can reach it without an instance; each button click replaces it
     * with a new dialog.
     */
    private static UpdateProgressDialog updateProgressDialog;
    public UpdateDialog(Context context) {
        super(context, R.style.wechat_dialog);
        this.context = context;
    }

    /**
     * Must run before the dialog is first shown, since onCreate reads description and clodevisible
     * only once.
     */
    public void setData(int clodevisible, String description, String apkUrls,String versionName) {
        this.description = description;
        this.apkUrl=apkUrls;
        this.versionName=versionName;
        this.clodevisible = clodevisible;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);
        // Neither the back key nor an outside tap closes the prompt; only the close button, when
        // visible, dismisses it.
        this.setCancelable(false);
        UpdateManager.getInstance();
        TextView updateContent = findViewById(R.id.update_content);
        updateNow = findViewById(R.id.update_now);
        TextView closeUpdate = findViewById(R.id.close_update);
        TextView notStrongUpdate = findViewById(R.id.not_strong_update);
        updateContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        try {
            // A null description throws here and is caught below, which leaves the changelog view
            // empty. Example: "fix-speed up" is shown as "fix" and "speed up" on two lines.
            char[] stringArr = description.toCharArray();
            StringBuilder stringBuffer = new StringBuilder();
            for (char c : stringArr) {
                // 更新日志中的 '-' 替换为换行
                if (c == '-') {
                    c = '\n';
                }
                stringBuffer.append(c);
            }
            updateContent.setText(stringBuffer.toString());
        } catch (Exception e) {
            LogUtils.e("ghh", "更新弹窗更新日志异常");
        }
        //隐藏取消按钮
        if (clodevisible == 1) {
            closeUpdate.setVisibility(View.GONE);
        } else {
            closeUpdate.setVisibility(View.VISIBLE);
        }
        updateNow.setOnClickListener(view1 -> onUpdateNowClick(view1));
        notStrongUpdate.setOnClickListener(view12 -> onNotStrongUpdateClick(view12));
        closeUpdate.setOnClickListener(view13 -> onCloseClick(view13));
    }


    /**
     * 立即更新
     */
    private void onUpdateNowClick(View v) {
        if (NetUtils.isNetworkAvailable(context)) {
            updateProgressDialog = new UpdateProgressDialog(context);
            updateApp();
        } else {
            ToastUtils.showMessage(context, "当前无网络连接");
        }
    }

    /**
     * 暂不更新
     */
    private void onNotStrongUpdateClick(View v) {
        // Runs exactly the same steps as onUpdateNowClick: network check, new progress dialog,
        // permission request.
        if (NetUtils.isNetworkAvailable(context)) {
            updateProgressDialog = new UpdateProgressDialog(context);
            updateApp();
        } else {
            ToastUtils.showMessage(context, "当前无网络连接");
        }
    }

    /**
     * 关闭
     */
    private void onCloseClick(View v) {
        dismiss();//关闭
    }

    /**
     * 执行更新操作
     */
    private void updateApp() {
       //申请文件读写权限，Android6.0+需要动态申请文件读写权限
        AndPermission.with(context).requestCode(100).permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(listener).start();


    }

    /**
     * Receives the result of the request started in updateApp. Request code 100 links the two, so
     * a grant with any other code starts nothing. On denial only a toast appears and nothing is
     * downloaded.
     */
    private final PermissionListener listener = new PermissionListener() {
        /**
         * 回调参数，接受用户权限处理的结果
         */
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            if (requestCode == 100) {
                updateNow.setText("更新");
                try {
                    // Any exception thrown while setting up the download is only logged, and the
                    // prompt stays open.
                    downLoadapk(apkUrl);
                } catch (Exception e) {
                    LogUtils.e("ghh", "APP检查更新下载异常");
                }
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            ToastUtils.showMessage(context, "您拒绝了文件存储权限，可能无法获取最新版本");
        }
    };

    private void downLoadapk(String url) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        updateAppBean.setApkFileUrl(url);
        String targetPath;
        // Uses the app's external cache directory when external storage is mounted or not
        // removable. If that directory is null (requireNonNull throws) or empty, it falls back to
        // the public Downloads folder. Otherwise it uses the internal cache directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) || !Environment.isExternalStorageRemovable()) {
            try {
                targetPath = Objects.requireNonNull(context.getExternalCacheDir()).getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                targetPath = "";
            }
            if (TextUtils.isEmpty(targetPath)) {
                targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }
        } else {
            targetPath = context.getCacheDir().getAbsolutePath();
        }
        updateAppBean.setTargetPath(targetPath);
        updateAppBean.setHttpManager(new UpdateAppHttpUtil());
        // The callbacks drive the progress dialog created by the button click; onStart shows it,
        // so it appears only once the download begins.
        UpdateAppManager.download(context, updateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                updateProgressDialog.show();
            }

            @Override
            public void onProgress(float progress, long total) {
                // Turns the fraction into a whole percentage, e.g. 0.456 becomes Math.round(45.6)
                // = 46.
                updateProgressDialog.setProgress(Math.round(progress * 100));
            }

            @Override
            public void setMax(long total) {
            }

            @Override
            public boolean onFinish(File file) {
                // Closes the progress dialog before the installer opens, so it is not left on
                // screen behind it.
                updateProgressDialog.cancel();
                installApk(file.getAbsolutePath());
                return true;
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                return false;
            }

            public void onError(String msg) {
                updateProgressDialog.cancel();
                ToastUtils.showMessage(context, msg);
            }
        });
    }

    /**
     * Does nothing if no update was started, because the field is only set by a button click.
     */
    public static void cancleDialog(){
        if (updateProgressDialog != null) {
            updateProgressDialog.dismiss();
        }
    }

    /**
     * app安装
     */
    public void installApk(String apkPath) {
        // An empty path is logged, and no installer is launched.
        if (StringUtils.isEmpty(apkPath)) {
            LogUtils.e("tag", "apkPath is null.");
            return;
        }
        File apkFile = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(YouXinApplication.getInstance(), context.getPackageName() + ".fileProvider", apkFile);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // The installer is started from the application context, so the FLAG_ACTIVITY_NEW_TASK set
        // above is required.
        YouXinApplication.getInstance().startActivity(intent);
    }

}
