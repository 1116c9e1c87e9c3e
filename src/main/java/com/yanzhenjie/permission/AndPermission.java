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
     * @return {@link h_2}.
     */
    public static h_2 with(Activity activity) {
        return new DefaultRequest(new com.yanzhenjie.permission.j.a(activity));
    }

    /**
     * Create a permission request with {@link Fragment}.
     *
     * @param fragment {@link Fragment}.
     * @return {@link h_2}.
     */
    public static h_2 with(Fragment fragment) {
        return new DefaultRequest(new com.yanzhenjie.permission.j.c_2(fragment));
    }

    /**
     * Create a permission request with {@link Context}.
     *
     * @param context {@link Context}.
     * @return {@link i_2}.
     */
    public static i_2 with(Context context) {
        // A bare Context cannot ask for a rationale, so this request is typed as the base chain
        // i_2 rather than h_2, unlike the Activity and Fragment requests.
        return new DefaultRequest(new com.yanzhenjie.permission.j.b(context));
    }

}
