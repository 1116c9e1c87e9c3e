// Replacement for AndPermission 1.0.x's request class, missing from the tree's copy: answers granted permissions at once, asks for the rest through PermissionActivity.
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class DefaultRequest implements RationaleRequest {

    private final com.yanzhenjie.permission.target.Target target;
    private String[] permissions = new String[0];
    private int requestCode;
    private Object callback;

    DefaultRequest(com.yanzhenjie.permission.target.Target target) {
        this.target = target;
    }

    @Override
    public RationaleRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    @Override
    public RationaleRequest requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public RationaleRequest callback(Object callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void start() {
        Context context = target.getContext();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
        }
        if (denied.isEmpty()) {
            dispatch(true, Arrays.asList(permissions));
            return;
        }
        PermissionActivity.sRequest = this;
        target.startActivity(new Intent(context, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(PermissionActivity.KEY_PERMISSIONS, denied.toArray(new String[0])));
    }

    void onResult(String[] asked, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(asked[i]);
        }
        if (denied.isEmpty()) dispatch(true, Arrays.asList(permissions));
        else dispatch(false, denied);
    }

    private void dispatch(boolean granted, List<String> list) {
        // Only a PermissionListener callback hears the result. AndPermission also calls methods
        // marked @PermissionYes or @PermissionNo on any other callback object, but here such an
        // object gets no call at all.
        if (!(callback instanceof PermissionListener)) return;
        if (granted) ((PermissionListener) callback).onSucceed(requestCode, list);
        else ((PermissionListener) callback).onFailed(requestCode, list);
    }
}
