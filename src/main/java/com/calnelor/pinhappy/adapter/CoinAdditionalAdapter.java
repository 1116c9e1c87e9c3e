/*
 * Binds task records into a row of cash-package icons joined by connector lines. Each convert call
 * sets the connectors' visibility from the row position, then sets the icon's state from the
 * task's completion and receivability fields.
 */
package com.calnelor.pinhappy.adapter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.bean.TaskBean;

public class CoinAdditionalAdapter extends BaseQuickAdapter<TaskBean.TaskData, BaseViewHolder> {

    public CoinAdditionalAdapter() {
        super(R.layout.item_additional_envelopes);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean.TaskData item) {
        // The first row hides its left connector and the last row hides its right one; a
        // single-item list takes the first branch, so its right line stays visible.
        if (helper.getPosition() == 0) {
            helper.getView(R.id.view_line_left).setVisibility(View.INVISIBLE);
            helper.getView(R.id.view_line_right).setVisibility(View.VISIBLE);

        } else if (helper.getPosition() == getData().size() - 1) {
            helper.getView(R.id.view_line_right).setVisibility(View.INVISIBLE);
            helper.getView(R.id.view_line_left).setVisibility(View.VISIBLE);

        } else {
            helper.getView(R.id.view_line_left).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_line_right).setVisibility(View.VISIBLE);
        }
        TextView tvStatus = helper.getView(R.id.tv_status);
        String status = item.getComplete() == item.getLimitNum() ? "已领取" : item.getTaskName();
        tvStatus.setText(status);
        // Rows are recycled, so a blink started for an earlier task is stopped before the new
        // state is applied.
        helper.getView(R.id.iv_icon).clearAnimation();

        // There are three states: complete equal to limitNum shows the passed icon, canReceive of
        // 0 shows the empty icon, and anything else blinks the normal icon.
        if (item.getLimitNum() == item.getComplete()) {
            helper.getView(R.id.iv_icon).setBackgroundResource(R.mipmap.icon_cash_package_pass);

        } else {

            if (item.getCanReceive() == 0) {
                helper.getView(R.id.iv_icon).setBackgroundResource(R.mipmap.icon_cash_package_none);
            } else {
                // Fades between 10% and full opacity every 500 ms and reverses forever, until
                // clearAnimation runs on a later bind.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
                alphaAnimation.setDuration(500);
                alphaAnimation.setRepeatCount(Animation.INFINITE);
                alphaAnimation.setRepeatMode(Animation.REVERSE);
                helper.getView(R.id.iv_icon).startAnimation(alphaAnimation);

                helper.getView(R.id.iv_icon).setBackgroundResource(R.mipmap.icon_cash_package_normal);

            }
        }
    }

}
