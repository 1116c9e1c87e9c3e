package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * <p>Create permission request from {@link Activity}, {@link Fragment} and {@link Context}.</p>
 */
public class AndPermission {

    /**
     * Create a permission request with {@link Activity}.
     *
     * @param activity {@link Activity}.
     * @return {@link RationaleRequest}.
     */
    public static RationaleRequest with(Activity activity) {
        return new DefaultRequest(new com.yanzhenjie.permission.target.AppActivityTarget(activity));
    }

    /**
     * Create a permission request with {@link Fragment}.
     *
     * @param fragment {@link Fragment}.
     * @return {@link RationaleRequest}.
     */
    public static RationaleRequest with(Fragment fragment) {
        return new DefaultRequest(new com.yanzhenjie.permission.target.SupportFragmentTarget(fragment));
    }

    /**
     * Create a permission request with {@link Context}.
     *
     * @param context {@link Context}.
     * @return {@link Request}.
     */
    public static Request with(Context context) {
        // A bare Context cannot ask for a rationale, so this request is typed as the base chain
        // Request rather than RationaleRequest, unlike the Activity and Fragment requests.
        return new DefaultRequest(new com.yanzhenjie.permission.target.ContextTarget(context));
    }

}
