/*
 * Asks for the call permission before opening the contact dialog activity for a given number, or
 * shows a toast when no number is given.
 */
package com.calnelor.pinhappy.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.calnelor.pinhappy.ui.dialog.ContactKeFuDialog;

import java.util.List;

public class CallPhoneUtil {
    public static void callPhone(final Context context, final String phone) {
        if (!StringUtils.isEmpty(phone)) {
            AndPermission.with(context)
                    .permission("android.permission.CALL_PHONE")
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantPermissions) {
                            Bundle mBundle = new Bundle();
                            // The number goes to the dialog activity under the "ContactNumber"
                            // extra.
                            mBundle.putString("ContactNumber", phone);
                            Intent intent = new Intent(context, ContactKeFuDialog.class);
                            intent.putExtras(mBundle);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onFailed(int requestCode, List<String> deniedPermissions) {
                            // The cast requires the context to be an Activity, and any other
                            // context throws here when the permission is denied.
                            PermissionUtils.openSettingActivity((Activity) context, "请打开拨打电话权限，现在去开启吗？");
                        }
                    }).start();
        } else {
            // Numbers that StringUtils reports as empty skip the permission request and only show
            // this toast.
            ToastUtils.showMessage(context, "未获取到号码");
        }

    }
}
