/*
 * Runs AndPermission under Robolectric, with one shared listener that writes each callback into
 * results as a string of outcome, request code and permissions. The test first grants camera on
 * the application shadow and expects an immediate success. It then asks for an ungranted calendar
 * permission, builds the PermissionActivity that this request started, and feeds it a denial.
 */
package com.yanzhenjie.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndPermissionTest {
    /**
     * Callbacks append in order, so index 0 holds the first request's answer and index 1 the
     * second's.
     */
    private final List<String> results = new ArrayList<>();
    private final PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            results.add("ok " + requestCode + " " + grantPermissions);
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            results.add("no " + requestCode + " " + deniedPermissions);
        }
    };

    @Test
    public void grantedAnswerAtOnceDeniedAreAskedAndFail() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        AndPermission.with(activity).requestCode(7).permission("android.permission.CAMERA").callback(listener).start();
        assertEquals("ok 7 [android.permission.CAMERA]", results.get(0));

        AndPermission.with(activity).requestCode(8).permission("android.permission.READ_CALENDAR").callback(listener).start();
        // The started intent is reused so the built PermissionActivity gets the same extras the
        // request put in it.
        Intent asked = shadowOf(activity.getApplication()).getNextStartedActivity();
        PermissionActivity ask = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
        // The code 1 passed here differs from the builder's 8, yet the assertion expects the
        // listener to report 8.
        ask.onRequestPermissionsResult(1, new String[]{"android.permission.READ_CALENDAR"},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("no 8 [android.permission.READ_CALENDAR]", results.get(1));
    }
}
