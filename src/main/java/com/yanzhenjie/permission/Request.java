package com.yanzhenjie.permission;

/**
 * Chainable request; each setter returns the request itself.
 */
public interface Request<T extends Request> {
    T permission(String... permissions);

    T requestCode(int requestCode);

    T callback(Object callback);

    /**
     * Returns void, so it must come last in a chain of setter calls.
     */
    void start();
}
