package com.calnelor.pinhappy.util;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qw.curtain.lib.a;
import com.qw.curtain.lib.d_2;
import com.qw.curtain.lib.g_2;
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

        a guide = new a((FragmentActivity) context);
        guide.g(view);
        guide.e(R.layout.home_curtain_one);
        guide.d(false);
        guide.c(new a.b() {
            @Override
            public void onShow(d_2 controller) {

                ClickRecordingUtil.eventPoint(context, BuryingPointCode.ENTER_NEW_GUIDE, 1, "", "");
                controller.c(R.id.cartain_one_next).setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    controller.b();
                    NewUserGuideStatusUtil.setNewUserjobStatus(context, 0, 1);
                });

            }

            @Override
            public void onDismiss(d_2 controller) {

            }
        });
        guide.f();
    }

    /**
     * 打开信息流的时候走这里判断是否展示第二个蒙层
     *
     * @param context
     * @param homeRecyclerView
     */


    public static void showSecondGuide(Context context, RecyclerView homeRecyclerView) {
        View view = g_2.a(homeRecyclerView, 0);
        a guide = new a((FragmentActivity) context);
        guide.g(view);
        guide.e(R.layout.home_curtain_two);
        guide.d(false);
        guide.c(new a.b() {

            @Override
            public void onShow(d_2 controller) {
                ClickRecordingUtil.eventPoint(context, BuryingPointCode.ENTER_NEW_GUIDE, 2, "", "");
                controller.c(R.id.curtain_two_next).setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    controller.b();
                    NewUserGuideStatusUtil.setNewUserjobStatus(context, 0, 2);

                });

            }

            @Override
            public void onDismiss(d_2 controller) {
            }
        });
        guide.f();

    }

    /**
     * 在记录页面展示动画
     *
     * @param view
     */
    public static void showRecordCurtain(Context context, View view, View viewFive) {


        a guide = new a((FragmentActivity) context);
        guide.g(view);
        guide.e(R.layout.zhong_jiang_record);
        guide.d(false);
        guide.c(new a.b() {

            @Override
            public void onShow(d_2 controller) {
                ClickRecordingUtil.eventPoint(context, BuryingPointCode.ENTER_NEW_GUIDE, 5, "", "");
                controller.c(R.id.record_one_next).setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    controller.b();
                    NewUserGuideStatusUtil.setNewUserjobStatus(context, 0, 4);

                    showCoinCurtain(context, viewFive);

                });

            }

            @Override
            public void onDismiss(d_2 controller) {
            }
        });
        guide.f();

    }

    /**
     * 展示提现之前的金币转换
     *
     * @param context
     * @param viewFive
     */

    public static void showCoinCurtain(Context context, View viewFive) {

        a guide = new a((FragmentActivity) context);
        guide.g(viewFive);
        guide.e(R.layout.zhuanjinbi_mengc_layout);
        guide.d(false);
        guide.c(new a.b() {

            @Override
            public void onShow(d_2 controller) {
                ClickRecordingUtil.eventPoint(context, BuryingPointCode.ENTER_NEW_GUIDE, 6, "", "");
                controller.c(R.id.zhuanjinbi_over).setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    controller.b();
                    NewUserGuideStatusUtil.setNewUserjobStatus(context, 1, 5);

                });

            }

            @Override
            public void onDismiss(d_2 controller) {
            }
        });
        guide.f();

    }

    public static void showDetailCashCurtain(Context context, View view) {

        a guide = new a((FragmentActivity) context);
        guide.g(view);
        guide.e(R.layout.show_detail_mencgeng);
        guide.d(false);
        guide.c(new a.b() {
            @Override
            public void onShow(d_2 controller) {

                ClickRecordingUtil.eventPoint(context, BuryingPointCode.ENTER_NEW_GUIDE, 3, "", "");
                controller.c(R.id.detail_view_curtain).setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    controller.b();
                    NewUserGuideStatusUtil.setNewUserjobStatus(context, 0, 3);
                });

            }

            @Override
            public void onDismiss(d_2 controller) {

            }
        });
        guide.f();
    }

}
