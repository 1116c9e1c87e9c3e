/*
 * Adapts an androidx Fragment to Target by sending each call to the wrapped Fragment.
 */
package com.yanzhenjie.permission.target;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

/**
 * <p>Fragment request proxy.</p>
 */
public class SupportFragmentTarget implements Target {

    private Fragment mFragment;

    public SupportFragmentTarget(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public Context getContext() {
        // Fragment.getContext returns null while the fragment is not attached, so callers get null
        // in that case.
        return mFragment.getContext();
    }

    @Override
    public boolean shouldShowRationalePermissions(String... permissions) {
        // Before API 23 there are no runtime rationales, so this returns false; otherwise it
        // returns true at the first permission that needs one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false;

        for (String permission : permissions) {
            boolean rationale = mFragment.shouldShowRequestPermissionRationale(permission);
            if (rationale) return true;
        }
        return false;
    }

    @Override
    public void startActivity(Intent intent) {
        mFragment.startActivity(intent);
    }
}
