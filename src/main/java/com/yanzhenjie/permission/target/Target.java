package com.yanzhenjie.permission.target;

import android.content.Context;
import android.content.Intent;

/**
 * Proxy to Activity, Fragment and Context.
 */
public interface Target {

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
    boolean shouldShowRationalePermissions(String... permissions);

    /**
     * Start an activity.
     *
     * @param intent {@link Intent}.
     */
    void startActivity(Intent intent);

}
