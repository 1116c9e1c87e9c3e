// Stand-in for the JPush push SDK (not available here): delivers its callbacks to the app's
// JPushMessageReceiver as broadcasts, the way the SDK's own service would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        context.sendBroadcast(message(context, "register").putExtra("registrationId", context.getPackageName() + ":" + debug));
        context.sendBroadcast(message(context, "connected").putExtra("connected", true));
    }

    public static void setAlias(Context context, int sequence, String alias) {
        context.sendBroadcast(message(context, "alias").putExtra("sequence", sequence).putExtra("alias", alias));
    }

    /** The broadcast the SDK sends to the app's receiver for one callback of the given type. */
    public static Intent message(Context context, String type) {
        return new Intent(ACTION_RECEIVE_MESSAGE).addCategory(context.getPackageName())
                .setPackage(context.getPackageName()).putExtra("type", type);
    }
}
