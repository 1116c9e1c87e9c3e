/*
 * Supplies advertising identifiers as fixed strings: one public constant for the app ID, plus
 * static getters that each return one slot ID, so callers read the slot IDs through methods rather
 * than fields.
 */
package com.calnelor.pinhappy.constant;

public class AdvertCode {
    public static final String AD_APPID = "YOUR_AD_APP_ID";

    public static String getAdStartPageId(){
        return "YOUR_START_PAGE_AD_ID";
    }
    public static String getNewAdStartPageId(){
        return "YOUR_NEW_START_PAGE_AD_ID";
    }
    // 首页信息流
    public static String getJiliNewId(){
        return "YOUR_JILI_NEW_AD_ID";
    }
    // 自动签到激励视频广告id
    public static String getJiliSingId(){
        return "YOUR_JILI_SIGN_AD_ID";
    }
    // 首页奖励视频
    public static String getJiliHomeId(){
        return "YOUR_JILI_HOME_AD_ID";
    }
    // 广推 看视频领取金币
    public static String getJiliCoinId(){
        return "YOUR_JILI_COIN_AD_ID";
    }
}
