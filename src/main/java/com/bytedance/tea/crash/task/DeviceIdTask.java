/*
 * Polls the shared common params for a device id. When a usable id shows up, the task stores it in
 * the device id holder and stops. Otherwise it reposts itself after its period and checks again.
 */
package com.bytedance.tea.crash.task;

import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.tea.crash.CrashContext;
import com.bytedance.tea.crash.CrashUtils.Logger;

public class DeviceIdTask extends DelayedTask {

    DeviceIdTask(Handler handler, long startDelay, long period) {
        super(handler, startDelay, period);
    }

    @Override
    public void run() {

        String did = CrashContext.getCommonParams().getDeviceId();
        // An empty id or the literal "0" counts as not yet available.
        if (!TextUtils.isEmpty(did) && !"0".equals(did)) {
            CrashContext.getDeviceIdHolder().setDeviceId(did);
            Logger.log("[DeviceIdTask] did is " + did);
        } else {
            scheduleDelayed(getPeriod());
            Logger.log("[DeviceIdTask] did is null, continue check.");
        }

    }
}
