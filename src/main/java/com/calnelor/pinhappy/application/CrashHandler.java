/*
 * Process-wide singleton installed as the default uncaught-exception handler. It logs the thread
 * name and stack trace through LogUtils, then hands the exception to whichever default handler was
 * present before init. init must run with a context before a crash reaches uncaughtException.
 */
package com.calnelor.pinhappy.application;

import android.content.Context;
import android.util.Log;

import com.calnelor.pinhappy.util.LogUtils;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        // The previous default is captured before this instance replaces it. Calling init a second
        // time would capture this instance itself as the previous handler.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // mContext is dereferenced here, so this depends on init having been called.
        LogUtils.e("CrashHandler", mContext.getPackageName() + " " + thread.getName() + ": " + Log.getStackTraceString(ex));
        // Null when no default handler existed before init; the exception is then only logged.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
