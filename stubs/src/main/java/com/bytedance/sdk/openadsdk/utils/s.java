// Stand-in for the ad SDK (not available here): a Handler that hands its messages to a callback.
package com.bytedance.sdk.openadsdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class s extends Handler {
    private final WeakReference<a> target;

    public interface a {
        void a(Message msg);
    }

    public s(Looper looper, a target) {
        super(looper);
        this.target = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        a t = target.get();
        if (t != null) {
            t.a(msg);
        }
    }
}
