/*
 * Starts the TTVfSdk with a config built from the AdvertCode app id, through one static init that
 * takes a Context.
 */
package com.calnelor.pinhappy.application;

import android.content.Context;

import com.bykv.vk.openvk.TTVfConfig;
import com.bykv.vk.openvk.TTVfSdk;
import com.calnelor.pinhappy.constant.AdvertCode;

public class TTAdManagerHolder {

    public static void init(Context context) {
        TTVfSdk.init(context, new TTVfConfig.Builder().appId(AdvertCode.AD_APPID).build());
    }
}
