package com.yanzhenjie.permission;

public interface RationaleListener {

    /**
     * Receives a request code together with its rationale.
     */
    void showRequestPermissionRationale(int requestCode, Rationale rationale);

}
