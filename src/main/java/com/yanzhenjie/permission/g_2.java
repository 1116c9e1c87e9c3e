package com.yanzhenjie.permission;

public interface g_2 {

    /**
     * Receives a request code together with its f_2 token.
     */
    void a(int requestCode, f_2 requestToken);

}
