/*
 * Builds a coin-exchange dialog from values and listeners collected by its Builder. create()
 * inflates the layout, sizes it to 80% of the screen width and shows the current coin balance. It
 * then compares the balance with the exchange cost: the warning shows and the exchange button is
 * disabled when the balance falls short. The exchange button and the get-gold link forward taps to
 * their listeners, and the close icon only dismisses.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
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

public class ExchargeDialog extends AppCompatDialog {
    public ExchargeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        private DialogInterface.OnClickListener coinOnClickListener;
        private DialogInterface.OnClickListener exchargeClickListener;
        private DialogInterface.OnClickListener goldClickListener;

        private int mCoinCount;
        private String mRewardText;
        /**
         * The exchange cost in coins, where -1 means no cost was set. With -1, the check in
         * create() compares the balance against -1, so the button stays enabled for any
         * non-negative balance and keeps its text from the layout.
         */
        private int mChargeText = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTips(String reward) {
            this.mRewardText = reward;
            return this;
        }

        public Builder setCoin(int coinCount) {
            this.mCoinCount = coinCount;
            return this;
        }

        public Builder setCharge(int chargeId) {
            this.mChargeText = chargeId;
            return this;
        }

        public Builder setCoinButton(DialogInterface.OnClickListener listener) {
            this.coinOnClickListener = listener;
            return this;
        }

        public Builder setExchargeButton(DialogInterface.OnClickListener listener) {
            this.exchargeClickListener = listener;
            return this;
        }

        public Builder setGoldClickListener(DialogInterface.OnClickListener listener) {
            this.goldClickListener = listener;
            return this;
        }

        public ExchargeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final ExchargeDialog dialog = new ExchargeDialog(context, R.style.BaseDialogStyle);

            View layout = inflater.inflate(R.layout.dialog_excharge_layout, null);

            int screenWidth = AbScreenUtils.getScreenWidth(context);

            // The width is 80% of the screen, truncated to an int: a 1080 px screen gives 864 px.
            dialog.addContentView(layout, new LinearLayout.LayoutParams((int) (screenWidth * 0.8), LinearLayout.LayoutParams.MATCH_PARENT));

            Window mwindow = dialog.getWindow();
            mwindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lay = mwindow.getAttributes();
            // The attributes are written back unchanged; only the gravity set above differs from
            // the theme.
            mwindow.setAttributes(lay);

            ((TextView) layout.findViewById(R.id.tv_have_gold)).setText("当前余额" + mCoinCount + "金币");

            // For example, a balance of 50 against a cost of 100 shows the tips and disables the
            // button. A balance of 100 against 100 enables it, because an equal balance counts as
            // enough.
            if (mCoinCount < mChargeText) {
                layout.findViewById(R.id.layout_tips).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.btn_charge).setEnabled(false);
            } else {
                // INVISIBLE rather than GONE keeps the tips' space, so the dialog height is the
                // same in both branches.
                layout.findViewById(R.id.layout_tips).setVisibility(View.INVISIBLE);
                layout.findViewById(R.id.btn_charge).setEnabled(true);
            }

            // A null or empty reward leaves the text from the layout in place.
            if (!TextUtils.isEmpty(mRewardText)) {
                ((TextView) layout.findViewById(R.id.tv_reward)).setText(mRewardText);
            }

            // The label is rewritten only when a cost was set, showing the cost followed by a
            // fixed suffix.
            if (mChargeText != -1) {
                ((TextView) layout.findViewById(R.id.btn_charge)).setText(mChargeText + "金币直接兑换");
            }

            layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

            // A disabled button does not deliver taps, so this handler only runs when the balance
            // covers the cost.
            layout.findViewById(R.id.btn_charge).setOnClickListener(view -> {
                ExchargeDialog.Builder.this.onExchargeButtonClick(dialog, view);
            });

            layout.findViewById(R.id.tv_get_gold).setOnClickListener(view -> {
                ExchargeDialog.Builder.this.onGoldButtonClick(dialog, view);
            });

            return dialog;
        }

        /**
         * Passes BUTTON_POSITIVE and does not dismiss, so the listener decides whether the dialog
         * closes.
         */
        private void onExchargeButtonClick(ExchargeDialog dialog, View l) {
            if (exchargeClickListener != null) {
                exchargeClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }

        /**
         * Also passes BUTTON_POSITIVE, so the two actions are told apart only by which listener
         * was registered, not by the button code.
         */
        private void onGoldButtonClick(ExchargeDialog dialog, View l) {
            if (goldClickListener != null) {
                goldClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }

    }
}
