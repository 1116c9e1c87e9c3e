/*
 * Copies a fixed account name to the clipboard, tells the user with a centered toast, then opens
 * the launcher activity named by an explicit ComponentName.
 */
package com.calnelor.pinhappy.util;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class WechatUtil {

    /**
     * 复制公众号名称并跳转微信主界面
     */
    public static void getWechatApi(Context mContext) {
        try {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                ClipData clipData = ClipData.newPlainText(null, "示例公众号");
                cmb.setPrimaryClip(clipData);
                if (cmb.hasPrimaryClip()) {
                    ClipData same = cmb.getPrimaryClip();
                    CharSequence sames = same.getItemAt(0).getText();
                }

            }
            ToastUtils.showCenterMessage(mContext, "公众号名称已复制");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is required because mContext may not be an Activity, and starting an
            // activity from any other context without it throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // ActivityNotFoundException means the target component is not installed; this toast
            // replaces the copied-name toast because both go through the shared ToastUtils
            // instance.
            ToastUtils.showMessage(mContext, "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }
}
