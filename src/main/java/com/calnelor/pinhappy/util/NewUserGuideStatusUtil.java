/*
 * Reports a new-user guide status and step to the server with an asynchronous Retrofit call. When
 * the response body's code equals UrlPath.CODE, it broadcasts the matching curtain event over
 * EventBus. The event is the shared MessageEvent instance, so only its mCode is changed here, and
 * mPos and mData keep whatever earlier posts left in them. Both outcomes are logged with the
 * status and step.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;

import com.calnelor.pinhappy.bean.NoUseBean;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.constant.EventBusCode;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewUserGuideStatusUtil {
    /**
     * 新手引导流程状态上传服务器
     */
    public static void setNewUserjobStatus(Context context, int guideStatus, int guideStep) {
        // The catch only covers errors thrown while building or enqueuing the request; exceptions
        // inside the callbacks are not caught by it.
        try {
            RequestAgent.getRetrofit(context).create(UrlPath.mine.class).setNewUserjobStatus(guideStatus, guideStep).enqueue(new Callback<NoUseBean>() {

                @Override
                public void onResponse(Call<NoUseBean> call, Response<NoUseBean> response) {
                    NoUseBean bean = response.body();
                    if (bean != null && bean.getCode().equals(UrlPath.CODE)) {
                        // Only steps 1, 2, 3 and 5 post an event; step 4 or any other value still
                        // counts as success and is logged, but nothing is posted.
                        if(guideStep==1){
                            MessageEvent messageEvent = MessageEvent.getInstance();
                            messageEvent.mCode = EventBusCode.CURTAIN_ONE;
                            EventBus.getDefault().post(messageEvent);
                        }else if(guideStep==2){
                            MessageEvent messageEvent = MessageEvent.getInstance();
                            messageEvent.mCode = EventBusCode.CURTAIN_TWO;
                            EventBus.getDefault().post(messageEvent);
                        }else if(guideStep==3){
                            MessageEvent messageEvent = MessageEvent.getInstance();
                            messageEvent.mCode = EventBusCode.CURTAIN_THREE;
                            EventBus.getDefault().post(messageEvent);
                        }else if(guideStep==5){
                            MessageEvent messageEvent = MessageEvent.getInstance();
                            messageEvent.mCode = EventBusCode.CURTAIN_FIVE;
                            EventBus.getDefault().post(messageEvent);
                        }
                        LogUtils.e("蒙层埋点", "埋点成功guideStatus："+guideStatus+"-guideStep:"+guideStep);
                    }else {
                        LogUtils.e("蒙层埋点", "埋点失败guideStatus："+guideStatus+"-guideStep:"+guideStep);
                    }
                }

                @Override
                public void onFailure(Call<NoUseBean> call, Throwable t) {
                    LogUtils.e("蒙层埋点", "埋点失败guideStatus："+guideStatus+"-guideStep:"+guideStep);
                }
            });
        } catch (Exception e) {
            LogUtils.e("蒙层埋点", "蒙层埋点异常"+e.toString());
        }
    }
}
