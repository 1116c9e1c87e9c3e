// Stand-in for the crash SDK (not available here): init starts the tree's ScheduleTaskManager; the device id is a
// random id kept in the app's preferences.
package com.bytedance.tea.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.tea.crash.task.ScheduleTaskManager;

import java.util.UUID;

public class CrashContext {
    private static Context context;
    private static final CommonParams COMMON_PARAMS = new CommonParams();
    private static final DeviceIdHolder DEVICE_ID_HOLDER = new DeviceIdHolder();

    public static void init(Context ctx) {
        context = ctx;
        ScheduleTaskManager.create(new Handler(Looper.getMainLooper()), ctx).execute();
    }

    public static CommonParams getCommonParams() {
        return COMMON_PARAMS;
    }

    public static DeviceIdHolder getDeviceIdHolder() {
        return DEVICE_ID_HOLDER;
    }

    public static class CommonParams {
        public String getDeviceId() {
            if (context == null) {
                return null;
            }
            SharedPreferences sp = context.getSharedPreferences("tea_crash", Context.MODE_PRIVATE);
            String did = sp.getString("device_id", null);
            if (did == null) {
                did = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("device_id", did).apply();
            }
            return did;
        }
    }

    public static class DeviceIdHolder {
        private volatile String deviceId;

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }
}
