/*
 * A non-cancelable dialog holding a numbered progress bar, fed by the download callbacks in
 * UpdateDialog through setProgress.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.ui.view.NumberProgressBar;
import com.calnelor.pinhappy.util.LogUtils;

public class UpdateProgressDialog extends Dialog {
    private NumberProgressBar loadDownSeekbar;

    public UpdateProgressDialog(Context context) {
        super(context, R.style.wechat_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(false);
        setContentView(R.layout.down_load_dialog);
        loadDownSeekbar = findViewById(R.id.load_down_seekbar);
    }

    public void setProgress(int total) {
        try {
            // The bar update is posted through a Handler on the calling thread's looper. On a
            // thread without a looper the constructor throws, and the exception is only logged.
            // Once the value reaches the bar's maximum, the dialog is dismissed.
            new Handler().post(() -> applyProgress(total));
            if (total >= loadDownSeekbar.getMax()) {
                dismiss();
            }
        } catch (Exception e) {
            LogUtils.e("ghh", e.toString());
        }
    }

    private void applyProgress(int total) {
        loadDownSeekbar.setProgress(total);
    }

    @Override
    public void show() {
        super.show();
    }
}
