/*
 * Adapts an Activity to Target: the context, the rationale check and startActivity all go straight
 * to the wrapped Activity.
 */
package com.yanzhenjie.permission.target;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * <p>Activity request proxy.</p>
 */
public class AppActivityTarget implements Target {

    private Activity mActivity;

    public AppActivityTarget(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public boolean shouldShowRationalePermissions(String... permissions) {
        // Runtime permission rationales exist only from API 23, so older devices always get false
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false;

        // Returns true at the first permission that needs a rationale; an empty list gives false.
        for (String permission : permissions) {
            boolean rationale = mActivity.shouldShowRequestPermissionRationale(permission);
            if (rationale) return true;
        }
        return false;
    }

    @Override
    public void startActivity(Intent intent) {
        mActivity.startActivity(intent);
    }
}
