/*
 * Adapts a plain Context to the permission Target interface by returning that context and
 * launching intents through it, while the rationale check answers false for any permissions given.
 */
package com.yanzhenjie.permission.target;

import android.content.Context;
import android.content.Intent;

/**
 * <p>Context request proxy.</p>
 */
public class ContextTarget implements Target {

    private Context mContext;

    public ContextTarget(Context context) {
        this.mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public boolean shouldShowRationalePermissions(String... permissions) {
        return false;
    }

    @Override
    public void startActivity(Intent intent) {
        mContext.startActivity(intent);
    }
}
