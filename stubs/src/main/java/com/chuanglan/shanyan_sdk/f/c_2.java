// Stand-in for the one-click-login SDK (not available here): listener, 预取号结果.
package com.chuanglan.shanyan_sdk.f;

public interface c_2 {
    void getPhoneInfoStatus(int code, String result);
}
