/*
 * Shows the email_dialog layout as a dialog in the wechat_dialog style, pinned to the bottom edge
 * and stretched to the full screen width. A touch outside the dialog dismisses it.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.calnelor.pinhappy.R;

public class EmailDialog extends Dialog {

    public EmailDialog(Context context) {
        super(context, R.style.wechat_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_dialog);

        // The window is adjusted only after setContentView, so the bottom gravity and full width
        // apply to the inflated layout.
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }
}
