/*
 * Binds sign-in envelope tasks into a row of icons joined by connector lines. The hour before ':'
 * in each description is compared with the device's current hour. Together with the expired flag
 * and the completion count, this picks the label, the coin text, the icon, whether it blinks, and
 * the connector colours.
 */
package com.calnelor.pinhappy.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.bean.TaskBean;

import java.util.Calendar;

/**
 * item_sign_envelopes
 */
public class CoinSignAdapter extends BaseQuickAdapter<TaskBean.TaskData, BaseViewHolder> {
    public CoinSignAdapter() {
        super(R.layout.item_sign_envelopes);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean.TaskData item) {
        // The first row hides its left connector and the last row hides its right one; a single
        // item keeps its right connector.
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
        ((TextView) helper.getView(R.id.tv_time)).setText(item.getDescription());
        // The coin amount appears only once complete reaches limitNum; otherwise the text is
        // cleared so that a recycled row shows no stale value.
        if (item.getLimitNum() == item.getComplete()) {
            ((TextView) helper.getView(R.id.tv_coin)).setText(String.valueOf(item.getGoldNum()));
        } else {
            ((TextView) helper.getView(R.id.tv_coin)).setText("");
        }


        // The hour is read on every bind, so the highlighted slot moves only when the list is
        // rebound after the hour changes.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        helper.getView(R.id.iv_icon).clearAnimation();
        // With expired at 0, only the slot whose hour matches the current hour gets the active
        // look; other unexpired slots get the over icon and pale connectors.
        if (item.getExpired() == 0) {

            // The description must start with an integer before the first ':'; "14:00" yields 14
            // and matches at 14 o'clock, while a non-numeric prefix makes parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(item.getDescription().split(":")[0]) == hour) {
                // The icon blinks only while the reward for the current hour is still unclaimed.
                if (item.getComplete() < item.getLimitNum()) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
                    alphaAnimation.setDuration(500);
                    alphaAnimation.setRepeatCount(Animation.INFINITE);
                    alphaAnimation.setRepeatMode(Animation.REVERSE);
                    helper.getView(R.id.iv_icon).startAnimation(alphaAnimation);
                }

                ((TextView) helper.getView(R.id.tv_time)).setText(item.getComplete() == item.getLimitNum() ? "已领取" : "未领取");
                ((TextView) helper.getView(R.id.tv_coin)).setTextColor(Color.parseColor("#FECD03"));
                helper.getView(R.id.iv_icon).setBackgroundResource(R.mipmap.icon_envelopes_normal);
                helper.getView(R.id.view_line_left).setBackgroundColor(Color.parseColor("#EF351B"));
                helper.getView(R.id.view_line_right).setBackgroundColor(Color.parseColor("#FFDDD8"));


            } else {
                ((TextView) helper.getView(R.id.tv_coin)).setTextColor(Color.parseColor("#FF801E"));
                helper.getView(R.id.iv_icon).setBackgroundResource(R.mipmap.icon_envelopes_over);
                helper.getView(R.id.view_line_left).setBackgroundColor(Color.parseColor("#FFDDD8"));
                helper.getView(R.id.view_line_right).setBackgroundColor(Color.parseColor("#FFDDD8"));
            }

        } else {
            ((TextView) helper.getView(R.id.tv_time)).setText(item.getComplete() == item.getLimitNum() ? "已领取" : "未领取");
            ((TextView) helper.getView(R.id.tv_coin)).setTextColor(Color.parseColor("#FFFFFF"));

            // For expired slots, a fully completed task shows the normal icon and anything less
            // shows the pass icon, and both connectors take the strong colour.
            helper.getView(R.id.iv_icon).setBackgroundResource(item.getComplete() == item.getLimitNum() ? R.mipmap.icon_envelopes_normal : R.mipmap.icon_envelopes_pass);
            helper.getView(R.id.view_line_left).setBackgroundColor(Color.parseColor("#EF351B"));
            helper.getView(R.id.view_line_right).setBackgroundColor(Color.parseColor("#EF351B"));

        }


    }
}
