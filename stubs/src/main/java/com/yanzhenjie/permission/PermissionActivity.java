// Replacement for AndPermission 1.0.x's permission activity, missing from the tree's copy: asks the system and hands the answer to the waiting request.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

public final class PermissionActivity extends Activity {

    static final String KEY_PERMISSIONS = "KEY_INPUT_PERMISSIONS";
    static DefaultRequest sRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(KEY_PERMISSIONS);
        if (permissions == null || sRequest == null) finish();
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions(permissions, 1);
        else onRequestPermissionsResult(1, permissions, new int[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        DefaultRequest request = sRequest;
        sRequest = null;
        finish();
        if (request != null) request.onResult(getIntent().getStringArrayExtra(KEY_PERMISSIONS), grantResults);
    }
}
