/*
 * Builds a non-cancelable prize dialog. A centre image spins for 1.8 seconds, then the prize image
 * and the money and bottom sections are revealed. The Builder setters chain and must be called
 * before create. The two buttons pass clicks to the caller's listeners with the dialog and a fixed
 * which-value of 1. Neither button dismisses the dialog itself, so the listeners have to close it.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.util.AbScreenUtils;
import com.calnelor.pinhappy.util.PicUtil;

public class WinnerDialog extends AppCompatDialog {

    public WinnerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private DialogInterface.OnClickListener continueOnClickListener;
        private DialogInterface.OnClickListener receiveClickListener;
        /**
         * Null or empty keeps the reward text from the layout.
         */
        private String mTips;
        /**
         * Null or empty shows the start logo instead of a loaded image.
         */
        private String mIvUrl;
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTips(String tips) {
            mTips = tips;
            return this;
        }

        public Builder setIvUrl(String ivUrl) {
            mIvUrl = ivUrl;
            return this;
        }

        public Builder setContinueButton(DialogInterface.OnClickListener continueOnClickListener) {
            this.continueOnClickListener = continueOnClickListener;
            return this;
        }

        public Builder setReceiveButton(DialogInterface.OnClickListener receiveClickListener) {
            this.receiveClickListener = receiveClickListener;
            return this;
        }

        public WinnerDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final WinnerDialog dialog = new WinnerDialog(context,
                    R.style.BaseDialogStyle);
            View layout = inflater.inflate(R.layout.dialog_winner_layout, null);
            // 80% of the screen width and full height, e.g. 1080 px wide gives 864 px.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    (int) (AbScreenUtils.getScreenWidth(context) * 0.8),
                    LinearLayout.LayoutParams.MATCH_PARENT));
            Window dialogWindow = dialog.getWindow();
            // With cancel disabled, the dialog can only be closed by the button listeners.
            dialog.setCancelable(false);
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setAttributes(lp);
            if(!TextUtils.isEmpty(mTips)){
                TextView tv_tips = layout.findViewById(R.id.tv_reward);
                tv_tips.setText(mTips);
            }

            layout.findViewById(R.id.continue_btn).setOnClickListener(v -> onContinueClick(dialog,v));
            layout.findViewById(R.id.lingqu_btn).setOnClickListener(v -> onReceiveClick(dialog,v));
            // Spins around the view's own centre, one full turn every 800 ms at constant speed,
            // repeating until revealReward clears it.
            RotateAnimation rotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            LinearInterpolator lin = new LinearInterpolator();
            rotate.setInterpolator(lin);
            rotate.setDuration(800);//设置动画持续时间
            rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
            rotate.setFillAfter(false);//动画执行完后是否停留在执行完的状态
            rotate.setStartOffset(10);//执行前的等待时间
            layout.findViewById(R.id.dialog_iv_center).setAnimation(rotate);
            // The Handler binds to the calling thread's looper, so create must run on such a
            // thread. The 1800 ms delay counts from create, not from show, so a dialog shown later
            // spins for less time.
            new Handler().postDelayed(() -> revealReward(layout), 1800);

            return dialog;
        }

        private void onContinueClick(WinnerDialog dialog, View v) {
            // A missing listener makes the button do nothing.
            if (continueOnClickListener != null) {
                continueOnClickListener.onClick(dialog, 1);
            }
        }

        private void onReceiveClick(WinnerDialog dialog, View v) {
            if (receiveClickListener != null) {
                receiveClickListener.onClick(dialog, 1);
            }
        }

        /**
         * Stops the spin, then swaps in the prize image. It hides the pointer and the open views
         * and shows the money and bottom sections.
         */
        private void revealReward(View layout){
            layout.findViewById(R.id.dialog_iv_center).clearAnimation();
            if(!TextUtils.isEmpty(mIvUrl)){
                // Casts context to Activity, so the Builder needs an Activity context whenever an
                // image URL is set.
                PicUtil.setGlideImg((Activity) context, mIvUrl, layout.findViewById(R.id.dialog_iv_center));
            }else{
                layout.findViewById(R.id.dialog_iv_center).setBackgroundResource(R.mipmap.start_logo);
            }
            layout.findViewById(R.id.dialog_iv_center_zhizhen).setVisibility(View.GONE);
            layout.findViewById(R.id.iv_open).setVisibility(View.GONE);
            layout.findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
        }
    }
}
