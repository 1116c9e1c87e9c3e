package com.yanzhenjie.permission;

/**
 * Chainable request; each setter returns the request itself.
 */
public interface i_2<T extends i_2> {
    T c(String... permissions);

    T a(int requestCode);

    T d(Object callback);

    /**
     * Returns void, so it must come last in a chain of setter calls.
     */
    void start();
}
