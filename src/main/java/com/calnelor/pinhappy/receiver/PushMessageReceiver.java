/*
 * Receives push SDK callbacks, and most of them only log after the base class has handled them.
 * When a notification arrives, its extras JSON is copied into a NotificationBean. That bean is
 * then posted on the default EventBus inside the MessageEvent from getInstance, under the
 * NOTIFICATION code. Any error while parsing is caught and logged, so nothing is posted for that
 * notification.
 */
package com.calnelor.pinhappy.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.calnelor.pinhappy.bean.NotificationBean;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.MessageEvent;
import com.calnelor.pinhappy.constant.EventBusCode;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
        LogUtils.e(TAG,"onConnected");
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        LogUtils.e(TAG,"onRegister"+registrationId);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);



        LogUtils.e(TAG,"jPushMessage:"+jPushMessage.toString());


    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {

        super.onNotifyMessageArrived(context, notificationMessage);

        LogUtils.e(TAG,"notificationMessage:"+notificationMessage.toString());


        try {
            String result = notificationMessage.notificationExtras;
            // getString throws for any of the five keys that is missing, as does null or malformed
            // extras. The catch below then skips the post.
            JSONObject jsonObject = new JSONObject(result);
            NotificationBean notificationBean = new NotificationBean();
            notificationBean.setNotificationImg(jsonObject.getString("notificationImg"));
            notificationBean.setNotificationContent(jsonObject.getString("notificationContent"));
            notificationBean.setCommodityId(jsonObject.getString("commodityId"));
            notificationBean.setNotificationStatus(jsonObject.getString("notificationStatus"));
            notificationBean.setIssueNumber(jsonObject.getString("issueNumber"));
            // mCode and mData are set on the object returned by getInstance just before the post,
            // so subscribers tell this event apart by the NOTIFICATION code.
            MessageEvent messageEvent = MessageEvent.getInstance();
            messageEvent.mCode = EventBusCode.NOTIFICATION;
            messageEvent.mData = notificationBean;
            EventBus.getDefault().post(messageEvent);
        }catch (Exception e){
            LogUtils.e(TAG,"notificationMessage:"+e.toString());

        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtils.e(TAG,"customMessage:"+customMessage.toString());


    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Unlike the other callbacks, this one does not call the superclass and logs through
        // android.util.Log directly.
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
    }
}
