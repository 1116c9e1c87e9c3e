/*
 * Handles a tap on an operations banner: it first reports the click to the server, then routes by
 * the banner's jump type. Type 1 picks an in-app destination from the jump URL text and signals it
 * over EventBus, type 2 opens the URL in WebContentActivity, and other types only record the
 * click.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calnelor.pinhappy.bean.ByLocationBean;
import com.calnelor.pinhappy.bean.NoUseBean;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.ui.activity.login.WebContentActivity;
import com.calnelor.pinhappy.constant.EventBusCode;
import com.calnelor.pinhappy.constant.YunYingLocation;
import com.calnelor.pinhappy.constant.BuryingPointCode;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerJumpUtil {

    public static void jump(Context context, int whereGo, ByLocationBean.DataBean mData, boolean isDialog) {
        //banner点击埋点接口
        bannerClickPoint(context, mData.getId());
        try {
            switch (mData.getJumpType()) {
                case 1:
                    // Jump URL text other than the two labels handled below does nothing.
                    switch (mData.getJumpUrl()) {
                        case "赚金币":
                            // The extra event point is sent only when the banner came from a
                            // dialog.
                            if (isDialog) {
                                ClickRecordingUtil.eventPoint(context, BuryingPointCode.ENTER_EARN_GOLD, 3, "", "");
                            }
                            // On the home location the target code is posted directly, and
                            // elsewhere a MessageEvent carrying EVENT_FINISH_THIS_PAGE_GO is
                            // posted instead.
                            if (whereGo == YunYingLocation.HOME) {
                                EventBus.getDefault().post(EventBusCode.COIN_FRAGMET);
                            } else {
                                MessageEvent messageEvent = MessageEvent.getInstance();
                                messageEvent.mCode = EventBusCode.EVENT_FINISH_THIS_PAGE_GO;
                                EventBus.getDefault().post(messageEvent);
                            }
                            break;
                        case "首页":
                            if (whereGo == YunYingLocation.HOME) {
                                EventBus.getDefault().post(EventBusCode.EVENT_GO_HOME);
                            } else {
                                MessageEvent messageEvent = MessageEvent.getInstance();
                                messageEvent.mCode = EventBusCode.EVENT_FINISH_THIS_PAGE_GO;
                                EventBus.getDefault().post(messageEvent);
                            }
                            break;
                    }
                    break;
                case 2:
                    Intent h5_intent = new Intent(context, WebContentActivity.class);
                    Bundle mBundle = new Bundle();
                    // WebContentActivity gets the banner name under "Title" and the address under
                    // "URL".
                    mBundle.putString("Title", mData.getName());
                    mBundle.putString("URL", mData.getJumpUrl());
                    h5_intent.putExtras(mBundle);
                    context.startActivity(h5_intent);
                    break;

            }
        } catch (Exception e) {
            // Exceptions from the routing, such as a null jump URL reaching the string switch, are
            // only logged.
            LogUtils.e("ghh", "banner点击跳转异常");
        }
    }

    // banner点击埋点定义
    private static void bannerClickPoint(Context context, int id) {
        // Sends the click asynchronously, and the result is only logged while network failures are
        // ignored.
        RequestAgent.getRetrofit(context).create(UrlPath.buriedPoint.class)
                .bannerClick(18, id)
                .enqueue(new Callback<NoUseBean>() {
                    @Override
                    public void onResponse(Call<NoUseBean> call, Response<NoUseBean> response) {
                        NoUseBean bean = response.body();
                        // Success means a non-null body whose code equals UrlPath.CODE.
                        if (bean != null && bean.getCode().equals(UrlPath.CODE)) {
                            LogUtils.e("banner点击埋点", "banner点击埋点成功" + id);
                        } else {
                            LogUtils.e("banner点击埋点埋点", "banner点击埋点失败" + id);
                        }
                    }

                    @Override
                    public void onFailure(Call<NoUseBean> call, Throwable t) {
                    }
                });
    }
}
