package com.calnelor.pinhappy.ui.activity.mine;

import com.calnelor.pinhappy.ui.activity.login.WebContentActivity;

/**
 * 用户协议 / 隐私政策页面，与 WebContentActivity 相同的 "Title"、"URL" 参数
 */
public class ProtocolWebContentActivity extends WebContentActivity {
}
