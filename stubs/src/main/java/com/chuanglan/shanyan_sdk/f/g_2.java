// Stand-in for the one-click-login SDK (not available here): listener, 拉起授权页结果(1000成功).
package com.chuanglan.shanyan_sdk.f;

public interface g_2 {
    void getOpenLoginAuthStatus(int code, String result);
}
