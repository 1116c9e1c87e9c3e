// Stand-in for the one-click-login SDK (not available here): listener, 一键登录结果(1000成功,result含token).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
