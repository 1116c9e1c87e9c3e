// Stand-in for the one-click-login SDK (not available here): listener, 初始化结果.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
