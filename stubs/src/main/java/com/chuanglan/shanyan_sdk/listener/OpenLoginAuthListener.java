// Stand-in for the one-click-login SDK (not available here): listener, 拉起授权页结果(1000成功).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
