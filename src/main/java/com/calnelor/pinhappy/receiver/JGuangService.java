/*
 * An empty Service whose onBind returns null, so it cannot be bound.
 */
package com.calnelor.pinhappy.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 极光推送服务
 */
public class JGuangService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
