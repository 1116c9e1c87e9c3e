package com.yanzhenjie.permission.j;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * <p>Activity request proxy.</p>
 */
public class a implements d_2 {

    private Activity a;

    public a(Activity activity) {
        this.a = activity;
    }

    @Override
    public Context getContext() {
        return a;
    }

    @Override
    public boolean b(String... permissions) {
        // Rationale queries exist only from Android M, so older versions always report that no
        // rationale is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false;

        for (String permission : permissions) {
            boolean rationale = a.shouldShowRequestPermissionRationale(permission);
            // One permission needing a rationale is enough; empty input returns false.
            if (rationale) return true;
        }
        return false;
    }

    @Override
    public void a(Intent intent) {
        a.startActivity(intent);
    }
}
