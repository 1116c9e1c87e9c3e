// Stand-in for the China Telecom account SDK (not available here): its int preferences.
package cn.com.chinatelecom.account.api.d;

import android.content.Context;

public class c_2 {
    public static void a(Context context, String key, int value) {
        context.getSharedPreferences("ct_account_api", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int b(Context context, String key, int def) {
        return context.getSharedPreferences("ct_account_api", Context.MODE_PRIVATE).getInt(key, def);
    }
}
