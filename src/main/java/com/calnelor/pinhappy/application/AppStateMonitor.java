/*
 * Turns per-activity start and stop callbacks into app-wide foreground and background events by
 * counting started activities. track registers one instance with the Application. The listener
 * hears foreground when the count rises from zero and background when it falls back to zero. The
 * other lifecycle callbacks do nothing.
 */
package com.calnelor.pinhappy.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    public interface AppStateChangeListener {
        void appTurnIntoForeground(Activity activity);

        void appTurnIntoBackGround();
    }

    private final AppStateChangeListener mListener;
    /**
     * Activities started but not yet stopped.
     */
    private int mStartedCount;

    private AppStateMonitor(AppStateChangeListener listener) {
        mListener = listener;
    }

    public static void track(Application application, AppStateChangeListener listener) {
        application.registerActivityLifecycleCallbacks(new AppStateMonitor(listener));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment tests the old value. The first start (0 to 1) reports foreground with
        // that activity, and a further start (1 to 2) reports nothing.
        if (mStartedCount++ == 0) {
            mListener.appTurnIntoForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement tests the new value. Only the stop that brings the count from 1 to 0
        // reports background; while another activity is still started, nothing fires.
        if (--mStartedCount == 0) {
            mListener.appTurnIntoBackGround();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
