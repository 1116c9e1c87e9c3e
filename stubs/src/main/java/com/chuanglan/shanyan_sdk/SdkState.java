// Stand-in for the one-click-login SDK (not available here): init and auth state shared by its tasks.
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SdkState {
    // 0 = not initialised, 1 = initialising, 2 = initialised
    public static final AtomicInteger initState = new AtomicInteger(0);
    public static final AtomicBoolean authPending = new AtomicBoolean(false);
    public static final AtomicBoolean authStarted = new AtomicBoolean(false);
}
