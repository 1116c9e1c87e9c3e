/*
 * Builds a dialog that shows one image loaded from a URL, at 72% of the screen width, plus a close
 * icon. A tap on the image calls the positive listener and a tap on the close icon calls the
 * negative listener. The Builder's context is cast to Activity for the image load, so it must be
 * an Activity. Neither tap dismisses the dialog by itself.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.util.AbScreenUtils;
import com.calnelor.pinhappy.util.PicUtil;

public class ExitDialog extends AppCompatDialog {
    public ExitDialog(Context context) {
        super(context, R.style.wechat_dialog);
    }

    public static class Builder {
        private Context context;
        /**
         * The image address is read once in create(), so set it before calling create().
         */
        private String url;
        private android.content.DialogInterface.OnClickListener positiveButtonClickListener;
        private android.content.DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }


        public Builder setPositiveButton(
                android.content.DialogInterface.OnClickListener listener) {
            positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(
                android.content.DialogInterface.OnClickListener listener) {
            negativeButtonClickListener = listener;
            return this;
        }


        public ExitDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ExitDialog dialog = new ExitDialog(context);
            View layout = inflater.inflate(R.layout.exit_dailog, null);
            int screenWidth = AbScreenUtils.getScreenWidth(context);

            // The width is 72% of the screen, truncated: 1080 px gives 777 px (777.6 cut down).
            // The height wraps the content.
            dialog.addContentView(layout, new LinearLayout.LayoutParams((int) (screenWidth * 0.72), LinearLayout.LayoutParams.WRAP_CONTENT));

            Window mwindow = dialog.getWindow();
            mwindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lay = mwindow.getAttributes();
            mwindow.setAttributes(lay);
            ImageView dialog_img = layout.findViewById(R.id.dialog_img);
            ImageView close_home = layout.findViewById(R.id.close_home);
            // This throws ClassCastException when the Builder was created with a context that is
            // not an Activity.
            PicUtil.setGlideImg((Activity) context, url, dialog_img);
            dialog_img.setOnClickListener(view -> {
                ExitDialog.Builder.this.onPositiveButtonClick(dialog, view);
            });
            close_home.setOnClickListener(view -> {
                ExitDialog.Builder.this.onNegativeButtonClick(dialog, view);
            });
            return dialog;
        }

        /**
         * Both handlers pass the literal 1 as the button code. A listener shared between them
         * cannot tell the two taps apart by that argument, and neither handler dismisses the
         * dialog.
         */
        private void onPositiveButtonClick(ExitDialog dialog, View l) {
            if (positiveButtonClickListener != null) {
                positiveButtonClickListener.onClick(dialog, 1);
            }
        }

        private void onNegativeButtonClick(ExitDialog dialog, View l) {
            if (negativeButtonClickListener != null) {
                negativeButtonClickListener.onClick(dialog, 1);
            }
        }

    }
}
