package com.yanzhenjie.permission.j;

import android.content.Context;
import android.content.Intent;

/**
 * Proxy to Activity, Fragment and Context.
 */
public interface d_2 {

    /**
     * Get context for use.
     *
     * @return context.
     */
    Context getContext();

    /**
     * Whether a rationale should be shown for any of the given permissions.
     *
     * @param permissions the permissions to check.
     * @return true if a rationale should be shown, false otherwise.
     */
    boolean b(String... permissions);

    /**
     * Start an activity.
     *
     * @param intent {@link Intent}.
     */
    void a(Intent intent);

}
