/*
 * Shows the steps of a new-user guide as overlays from the Curtain library, each highlighting one
 * target view and drawing a step layout on top. Each step records an entry event with its own step
 * number when it shows, and stores the guide progress through NewUserGuideStatusUtil when its
 * button is tapped. The record-page step, once dismissed, opens the coin-conversion step itself.
 * That coin step is the only one that passes 1 as the first status argument, where the others pass
 * 0. The event numbers and status numbers differ for the later steps: event 5 stores status 4,
 * event 6 stores status 5, and event 3 stores status 3.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.IGuide;
import com.qw.curtain.lib.ViewGetter;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.constant.BuryingPointCode;

public class CurtainUtil {

    /**
     * 介绍赚钱步骤的蒙层
     *
     * @param context
     * @param view
     */
    public static void showCurtain(Context context, View view) {

        // The context must be a FragmentActivity, because the cast throws ClassCastException for
        // any other context, such as an application context.
        Curtain guide = new Curtain((FragmentActivity) context);
        guide.with(view);
        guide.setTopView(R.layout.home_curtain_one);
        // Passes false so the back key does not cancel the guide; the only way out is the button
        // inside the top view.
        guide.setCancelBackPressed(false);
        guide.setCallBack(new Curtain.CallBack() {
            @Override
            public void onShow(IGuide controller) {

                ClickRecordingUtil.eventPoint(context, BuryingPointCode.ENTER_NEW_GUIDE, 1, "", "");
                controller.findViewByIdInTopView(R.id.cartain_one_next).setOnClickListener(v -> {
                    // Drops repeated fast taps so that the dismiss and status write run once per
                    // real tap.
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    controller.dismissGuide();
                    NewUserGuideStatusUtil.setNewUserjobStatus(context, 0, 1);
                });

            }

            // Empty on purpose: progress is written only by the button handler, so a guide closed
            // some other way stores no status.
            @Override
            public void onDismiss(IGuide controller) {

            }
        });
        guide.show();
    }

    /**
     * 打开信息流的时候走这里判断是否展示第二个蒙层
     *
     * @param context
     * @param homeRecyclerView
     */


    public static void showSecondGuide(Context context, RecyclerView homeRecyclerView) {
        // The highlighted target is whatever the library helper returns for position 0 of the home
        // list.
        View view = ViewGetter.getFromRecyclerView(homeRecyclerView, 0);
        Curtain guide = new Curtain((FragmentActivity) context);
        guide.with(view);
        guide.setTopView(R.layout.home_curtain_two);
        guide.setCancelBackPressed(false);
        guide.setCallBack(new Curtain.CallBack() {

            @Override
            public void onShow(IGuide controller) {
                ClickRecordingUtil.eventPoint(context, BuryingPointCode.ENTER_NEW_GUIDE, 2, "", "");
                controller.findViewByIdInTopView(R.id.curtain_two_next).setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    controller.dismissGuide();
                    NewUserGuideStatusUtil.setNewUserjobStatus(context, 0, 2);

                });

            }

            @Override
            public void onDismiss(IGuide controller) {
            }
        });
        guide.show();

    }

    /**
     * 在记录页面展示动画
     *
     * @param view
     */
    public static void showRecordCurtain(Context context, View view, View viewFive) {


        Curtain guide = new Curtain((FragmentActivity) context);
        guide.with(view);
        guide.setTopView(R.layout.zhong_jiang_record);
        guide.setCancelBackPressed(false);
        guide.setCallBack(new Curtain.CallBack() {

            @Override
            public void onShow(IGuide controller) {
                ClickRecordingUtil.eventPoint(context, BuryingPointCode.ENTER_NEW_GUIDE, 5, "", "");
                // Dismisses this step before showing the next one, so the two overlays are never
                // on screen together.
                controller.findViewByIdInTopView(R.id.record_one_next).setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    controller.dismissGuide();
                    NewUserGuideStatusUtil.setNewUserjobStatus(context, 0, 4);

                    // Chains straight into the coin step on viewFive, so callers show only this
                    // method and the coin step follows.
                    showCoinCurtain(context, viewFive);

                });

            }

            @Override
            public void onDismiss(IGuide controller) {
            }
        });
        guide.show();

    }

    /**
     * 展示提现之前的金币转换
     *
     * @param context
     * @param viewFive
     */

    public static void showCoinCurtain(Context context, View viewFive) {

        Curtain guide = new Curtain((FragmentActivity) context);
        guide.with(viewFive);
        guide.setTopView(R.layout.zhuanjinbi_mengc_layout);
        guide.setCancelBackPressed(false);
        guide.setCallBack(new Curtain.CallBack() {

            @Override
            public void onShow(IGuide controller) {
                ClickRecordingUtil.eventPoint(context, BuryingPointCode.ENTER_NEW_GUIDE, 6, "", "");
                controller.findViewByIdInTopView(R.id.zhuanjinbi_over).setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    controller.dismissGuide();
                    // A first argument of 1 appears only here, on the final step of the chain;
                    // every other step passes 0.
                    NewUserGuideStatusUtil.setNewUserjobStatus(context, 1, 5);

                });

            }

            @Override
            public void onDismiss(IGuide controller) {
            }
        });
        guide.show();

    }

    /**
     * Target view for the cash-detail step; it logs event 3 and stores status 3 when its button is
     * tapped.
     */
    public static void showDetailCashCurtain(Context context, View view) {

        Curtain guide = new Curtain((FragmentActivity) context);
        guide.with(view);
        guide.setTopView(R.layout.show_detail_mencgeng);
        guide.setCancelBackPressed(false);
        guide.setCallBack(new Curtain.CallBack() {
            @Override
            public void onShow(IGuide controller) {

                ClickRecordingUtil.eventPoint(context, BuryingPointCode.ENTER_NEW_GUIDE, 3, "", "");
                controller.findViewByIdInTopView(R.id.detail_view_curtain).setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    controller.dismissGuide();
                    NewUserGuideStatusUtil.setNewUserjobStatus(context, 0, 3);
                });

            }

            @Override
            public void onDismiss(IGuide controller) {

            }
        });
        guide.show();
    }

}
