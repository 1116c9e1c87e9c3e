/*
 * Builds a task-reward dialog from a coin reward and a balance collected by its Builder. create()
 * sizes it to 80% of the screen width and shows the reward. When the balance exceeds 100, it shows
 * a lottery prompt and button; otherwise it hides both. The lottery and collect buttons forward to
 * their listeners with different button codes, while the close icon just dismisses.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.util.AbScreenUtils;

public class TaskCoinDialog extends AppCompatDialog {
    public TaskCoinDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        private DialogInterface.OnClickListener coinOnClickListener;
        private DialogInterface.OnClickListener luckClickListener;

        /**
         * Both values default to 0, so without setBalance the lottery prompt and button stay
         * hidden.
         */
        private int mBlance = 0;
        private int mCoinCount = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCoin(int coinCount) {
            this.mCoinCount = coinCount;
            return this;
        }

        public Builder setBalance(int balance) {
            this.mBlance = balance;

            return this;
        }

        public Builder setCoinButton(DialogInterface.OnClickListener listener) {
            this.coinOnClickListener = listener;
            return this;
        }

        public Builder setLuckButton(DialogInterface.OnClickListener listener) {
            this.luckClickListener = listener;
            return this;
        }

        public TaskCoinDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final TaskCoinDialog dialog = new TaskCoinDialog(context, R.style.BaseDialogStyle);

            View layout = inflater.inflate(R.layout.dialog_task_coin_layout, null);

            int screenWidth = AbScreenUtils.getScreenWidth(context);

            // The width is 80% of the screen, truncated: 1080 px gives 864 px.
            dialog.addContentView(layout, new LinearLayout.LayoutParams((int) (screenWidth * 0.8), LinearLayout.LayoutParams.MATCH_PARENT));

            Window mwindow = dialog.getWindow();
            mwindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lay = mwindow.getAttributes();
            mwindow.setAttributes(lay);

            ((TextView) layout.findViewById(R.id.tv_reward)).setText(String.valueOf(mCoinCount));

            // The comparison is strict: a balance of 100 hides the prompt, and 101 shows it with
            // the balance inserted into the text.
            if (mBlance > 100) {
                ((TextView) layout.findViewById(R.id.tv_gold)).setText("你的金币余额已达" + mBlance + "金币，快去抽奖吧~");
            } else {
                // GONE removes the hidden views from the layout, so the dialog shrinks instead of
                // leaving a gap.
                layout.findViewById(R.id.btn_luck).setVisibility(View.GONE);
                layout.findViewById(R.id.tv_gold).setVisibility(View.GONE);
            }

            // The listener is attached even when the button is hidden; a GONE view receives no
            // taps.
            layout.findViewById(R.id.btn_luck).setOnClickListener(view -> {
                TaskCoinDialog.Builder.this.onLuckButtonClick(dialog, view);
            });

            layout.findViewById(R.id.btn_coin).setOnClickListener(view -> {
                TaskCoinDialog.Builder.this.onCoinButtonClick(dialog, view);
            });

            layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing skips both listeners, so callers are not notified when the dialog is
                    // closed this way.
                    dialog.dismiss();
                }
            });

            return dialog;
        }

        /**
         * Passes BUTTON_NEGATIVE, while the collect button passes BUTTON_POSITIVE, so one shared
         * listener can tell them apart. Neither handler dismisses the dialog.
         */
        private void onLuckButtonClick(TaskCoinDialog dialog, View l) {
            if (luckClickListener != null) {
                luckClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        }

        private void onCoinButtonClick(TaskCoinDialog dialog, View l) {
            if (coinOnClickListener != null) {
                coinOnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }

    }
}
