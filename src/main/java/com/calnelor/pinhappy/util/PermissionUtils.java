/*
 * Shows a dialog explaining a needed permission and, on confirm, opens the app's system details
 * page so the user can grant it.
 */
package com.calnelor.pinhappy.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionUtils {
    //提示后跳转到应用详情页开启权限
    public static void openSettingActivity(final Activity activity, final String message) {
        // Posting to the UI thread lets callers use this from any thread. A finishing activity
        // gets no dialog, since its window is going away.
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去设置", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    })
                    .show();
        });
    }
}
