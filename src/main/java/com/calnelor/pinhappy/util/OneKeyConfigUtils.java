/*
 * Builds the one-tap login page config with fixed texts and up to two agreement links read from
 * stored preferences.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;

import com.calnelor.pinhappy.bean.AgreementBean;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.util.List;

public class OneKeyConfigUtils {
    //一键登录授权页配置：标题、按钮文字和本地保存的协议
    public static ShanYanUIConfig getCConfig(Context context) {
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()
                .setNavText("登录")
                .setLogBtnText("本机号码一键登录");
        try {
            // A missing list, a wrong type or too few items throws, and the exception is ignored.
            // With one item, the first agreement is still set before get(1) fails.
            List<AgreementBean.DataBean> xieyiList = (List<AgreementBean.DataBean>) SharedPreferenceUtil.getBean("xieyi_list");
            builder.setAppPrivacyOne(xieyiList.get(0).getName(), xieyiList.get(0).getDetailUrl())
                    .setAppPrivacyTwo(xieyiList.get(1).getName(), xieyiList.get(1).getDetailUrl());
        } catch (Exception ignored) {
        }
        return builder.build();
    }
}
