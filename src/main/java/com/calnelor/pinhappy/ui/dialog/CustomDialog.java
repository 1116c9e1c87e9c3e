/*
 * Builds a prompt from dialog_common_layout that the user cannot cancel. The Builder collects a
 * title, a message and up to two button texts with listeners. create() inflates the layout into a
 * new CustomDialog styled wechat_dialog and wires the buttons.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calnelor.pinhappy.R;

/**
 * 通用提示弹窗：标题、内容、确定/取消按钮
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.wechat_dialog);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Texts and the cancel button's visibility are fixed at create time, but the button
         * lambdas read the listener fields only when tapped. A later setPositiveButton or
         * setNegativeButton call on this Builder therefore changes the click behaviour of dialogs
         * it already created.
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null);
            dialog.setContentView(layout);
            // Back presses and taps outside do not close it, so one of the buttons has to dismiss
            // it.
            dialog.setCancelable(false);
            TextView tvTitle = layout.findViewById(R.id.tv_title);
            TextView tvContent = layout.findViewById(R.id.tv_content);
            TextView tvOk = layout.findViewById(R.id.tv_ok);
            TextView tvCancel = layout.findViewById(R.id.tv_cancel);
            tvTitle.setText(title);
            tvContent.setText(message);
            tvOk.setText(positiveButtonText);
            // When a listener is set, the dialog is not dismissed automatically: the listener gets
            // the dialog and BUTTON_POSITIVE and must close it itself. Without a listener, the tap
            // just dismisses.
            tvOk.setOnClickListener(v -> {
                if (positiveButtonClickListener != null) {
                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            });
            // A null negative text gives a single-button dialog: the cancel view is hidden and
            // gets no listener, even if a negative listener was supplied.
            if (negativeButtonText == null) {
                tvCancel.setVisibility(View.GONE);
            } else {
                tvCancel.setText(negativeButtonText);
                tvCancel.setOnClickListener(v -> {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                });
            }
            return dialog;
        }
    }
}
