// Stand-in for the one-click-login SDK (not available here): listener, 预取号结果.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
