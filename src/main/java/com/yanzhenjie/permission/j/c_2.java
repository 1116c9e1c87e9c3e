package com.yanzhenjie.permission.j;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

/**
 * <p>Fragment request proxy.</p>
 */
public class c_2 implements d_2 {

    private Fragment a;

    public c_2(Fragment fragment) {
        this.a = fragment;
    }

    @Override
    public Context getContext() {
        // This can be null while the fragment is not attached to a host.
        return a.getContext();
    }

    @Override
    public boolean b(String... permissions) {
        // Below Android M, this never reports that a rationale is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false;

        for (String permission : permissions) {
            boolean rationale = a.shouldShowRequestPermissionRationale(permission);
            // Stops at the first permission that needs a rationale; empty input yields false.
            if (rationale) return true;
        }
        return false;
    }

    @Override
    public void a(Intent intent) {
        a.startActivity(intent);
    }
}
