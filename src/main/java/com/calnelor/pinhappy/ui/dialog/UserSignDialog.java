/*
 * Builds the daily sign-in dialog. Seven day cells show the coins for completed days or a "not
 * signed" icon, and the header shows the coins of the latest completed day. A switch passes
 * calendar-reminder toggles to a listener, and the confirm button either opens a reward video or
 * just closes. data, status and the listener must be set on the Builder before create, which reads
 * them when it wires up the views.
 */
package com.calnelor.pinhappy.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.ad.CsjAd;
import com.calnelor.pinhappy.bean.TaskBean;
import com.calnelor.pinhappy.constant.AdvertCode;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.ui.fragment.CoinFragment;
import com.calnelor.pinhappy.util.AbScreenUtils;
import com.calnelor.pinhappy.util.CalendarReminderUtils;
import com.calnelor.pinhappy.util.ClickRecordingUtil;

import java.util.List;

public class UserSignDialog extends AppCompatDialog {

    public UserSignDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        /**
         * When non-null, it must hold at least seven entries, since create reads positions 0 to 6,
         * one per day cell.
         */
        private List<TaskBean.TaskData> data;
        /**
         * 0 means the video reward is still available; any other value makes the button a plain
         * "come back tomorrow" close.
         */
        private int status;
        private TTVfNative mTTAdNative;

        public Builder(Context context) {
            this.context = context;
        }

        public void setData(List<TaskBean.TaskData> data){
            this.data = data;
        }

        public void setStatus(int status){
            this.status = status;
        }

        public void setOnSwitchCheckedListener(
                OnSwitchCheckedListener onSwitchCheckedListener) {
            // Must be set before the user can toggle the switch, because onSignSwitchChanged calls
            // it directly.
            this.onSwitchCheckedListener = onSwitchCheckedListener;
        }

        public UserSignDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final UserSignDialog dialog = new UserSignDialog(context,
                    R.style.BaseDialogStyle);
            View layout = inflater.inflate(R.layout.dialog_sign_layout, null);
            // The content width is 82% of the screen, e.g. 1080 px becomes (int) 885.6 = 885 px.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    (int) (AbScreenUtils.getScreenWidth(context) * 0.82),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setAttributes(lp);
            //添加穿山甲广告
            mTTAdNative =TTVfSdk.getVfManager().createVfNative(context);

            TextView[] views = new TextView[7];
            views[0] = layout.findViewById(R.id.tv_day_one);
            views[1] = layout.findViewById(R.id.tv_day_two);
            views[2] = layout.findViewById(R.id.tv_day_three);
            views[3] = layout.findViewById(R.id.tv_day_four);
            views[4] = layout.findViewById(R.id.tv_day_five);
            views[5] = layout.findViewById(R.id.tv_day_six);
            views[6] = layout.findViewById(R.id.tv_day_seven);
            // Ends at the highest completed index, e.g. complete flags 1,1,0,0,0,0,0 leave it at
            // 1; it stays -1 when no day is complete.
            int lastPostion = -1;
            for (int i=0;i<views.length;i++){
                if (data != null && data.get(i).getComplete() == 1){
                    lastPostion = i;
                    views[i].setText("+" + data.get(i).getGoldNum());
                }else{
                    views[i].setText("未签到");
                    // Only unfinished days get their top icon replaced. setBounds is needed
                    // because setCompoundDrawables draws using the drawable's own bounds.
                    Drawable top = context.getResources().getDrawable(R.mipmap.icon_sign_none);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    views[i].setCompoundDrawables(null, top, null, null);
                }
            }

            if (data != null) {
                TextView tvCoin = layout.findViewById(R.id.tv_coin);
                // With no completed day, day 0's coins are shown instead.
                int dataPos = lastPostion != -1 ? lastPostion : 0;
                tvCoin.setText("+" + data.get(dataPos).getGoldNum());
            }

            // The calendar is read only when write permission is granted, so the switch reflects
            // whether a reminder with this title already exists. It is set before the listener is
            // attached, so this initial state does not reach onSwitchCheckedListener.
            if (checkCalenderPermission()) {
                Switch switchBtn = layout.findViewById(R.id.switch_btn);
                switchBtn.setChecked(CalendarReminderUtils.queryEvent(context, "【拼快乐】快去签到领取大额金币~"));
            }
            Switch switchBtn = layout.findViewById(R.id.switch_btn);
            switchBtn.setOnCheckedChangeListener((buttonView,isChecked) -> onSignSwitchChanged(buttonView,isChecked));
            TextView ok = layout.findViewById(R.id.btn_ok);
            // When status is 0, data must be non-null; the last entry's gold award labels the
            // button.
            ok.setText(status == 0 ? "观看视频领取"+data.get(data.size()-1).getGoldAward()+"金币" : "明日再来");
            layout.findViewById(R.id.btn_ok).setOnClickListener(v -> onConfirmClick(dialog,v));
            return dialog;
        }

        private OnSwitchCheckedListener onSwitchCheckedListener;
        private void onSignSwitchChanged(CompoundButton buttonView, boolean isChecked) {
            onSwitchCheckedListener.onCheck((Switch) buttonView);
        }

        private void onConfirmClick(UserSignDialog dialog, View v) {
            // Only status 0 records the click event and opens the reward video for the last
            // entry's id; the dialog is dismissed in both cases.
            if (status == 0){
                ClickRecordingUtil.eventPoint(context,BuryingPointCode.SIGN_IN_VIDEO_CLICK, 1,"","");
                CsjAd.jumpAd(context, 1,data.get(data.size()-1).getId(), CoinFragment.SIGN_VIDEO_TASK_TYPE,mTTAdNative, AdvertCode.getJiliSingId());
            }
            dialog.dismiss();
        }


        /**
         * Asks PackageManager whether this app currently holds WRITE_CALENDAR.
         */
        private boolean checkCalenderPermission(){
            PackageManager pkgManager = context.getPackageManager();
            return pkgManager.checkPermission(Manifest.permission.WRITE_CALENDAR, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        }

        public interface OnSwitchCheckedListener {
            void onCheck(Switch buttonView);
        }

    }
}
