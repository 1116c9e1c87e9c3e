// Stand-in for the JPush push SDK (not available here): dispatches the SDK's broadcasts
// (JPushInterface.message) to the callbacks the app overrides.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String type = String.valueOf(intent.getStringExtra("type"));
        switch (type) {
            case "connected":
                onConnected(context, intent.getBooleanExtra("connected", false));
                break;
            case "register":
                onRegister(context, intent.getStringExtra("registrationId"));
                break;
            case "alias":
                // This stub never sets errorCode, so every alias result arrives as 0, the code
                // JPush uses for success, whatever the alias.
                JPushMessage jPushMessage = new JPushMessage();
                jPushMessage.alias = intent.getStringExtra("alias");
                jPushMessage.sequence = intent.getIntExtra("sequence", 0);
                onAliasOperatorResult(context, jPushMessage);
                break;
            case "message":
                CustomMessage customMessage = new CustomMessage();
                customMessage.message = intent.getStringExtra("message");
                customMessage.extra = intent.getStringExtra("extras");
                onMessage(context, customMessage);
                break;
            case "notification":
            case "opened":
                NotificationMessage message = new NotificationMessage();
                message.notificationTitle = intent.getStringExtra("title");
                message.notificationContent = intent.getStringExtra("content");
                message.notificationExtras = intent.getStringExtra("extras");
                if (type.equals("opened")) {
                    onNotifyMessageOpened(context, message);
                } else {
                    onNotifyMessageArrived(context, message);
                }
                break;
            default:
                break;
        }
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
