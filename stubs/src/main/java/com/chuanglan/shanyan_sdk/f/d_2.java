// Stand-in for the one-click-login SDK (not available here): listener, 初始化结果.
package com.chuanglan.shanyan_sdk.f;

public interface d_2 {
    void getInitStatus(int code, String result);
}
