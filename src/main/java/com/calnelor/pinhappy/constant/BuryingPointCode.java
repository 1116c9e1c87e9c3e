/*
 * Defines integer event codes for analytics tracking points. They cover process start, page
 * entries, start-ad exposure and video playback, and sign-in dialog actions, and callers pass
 * these constants wherever a tracking point is reported.
 */
package com.calnelor.pinhappy.constant;

/**
 * Codes are grouped by leading digit: 1001 to 1020 for app and page events, and 2001 to 2003 for
 * the start ad and its video playback. The 2xxx fields sit between 1003 and 1004 in declaration
 * order, so the next free 1xxx code is 1021, not 1004. All 23 values are distinct.
 */
public class BuryingPointCode {
    /**
     * 主进程启动
     */
    public final static int MAIN_PROCESS_START = 1001;
    /**
     * 应用前台打开
     */
    public final static int FRONT_DESK_OPENS = 1002;
    /**
     * 进入启动页面
     */
    public final static int ENTER_START_PAGE = 1003;
    /**
     * 开屏广告曝光量
     */
    public final static int OPEN_SCREEN_AD = 2001;
    /**
     * 启动拉起视频广告播放量
     */
    public final static int START_URGE_VIDEO = 2002;
    /**
     * 启动拉起视频广告有效播放量
     */
    public final static int START_URGE_VIDEO_EFFECTIVE = 2003;

    /**
     * 用户进入登录页面
     */
    public final static int ENTER_LOGIN_PAGE = 1004;
    /**
     * 进入新手引导
     */
    public final static int ENTER_NEW_GUIDE = 1005;
    /**
     * 弹出打开签到窗口
     */
    public static final int SIGN_IN_DIALOG = 1006;
    /**
     * 成功打开签到窗口
     */
    public static final int SIGN_IN_OPEN = 1007;
    /**
     * 点击签到视频按钮
     */
    public static final int SIGN_IN_VIDEO_CLICK = 1008;
    /**
     * 用户进入首页
     */
    public static final int ENTER_HOME = 1009;
    /**
     * 用户进入搜索页面
     */
    public static final int ENTER_SEARCH = 1010;
    /**
     * 用户进行搜索操作.
     */
    public static final int SEARCH_PRODUCT = 1011;
    /**
     * 界面：商品详情
     */
    public static final int ENTER_PRODUCT_DETAIL = 1012;
    /**
     * 界面：返利中心
     */
    public static final int ENTER_LOTTERY_HALL = 1013;
    /**
     * 界面： 我抽中的，参与的奖品。
     */
    public static final int ENTER_MINE_JOIN_PRIZE = 1014;
    /**
     * 用户进入提现页面
     */
    public static final int ENTER_WIN_HISTORY = 1015;
    /***
     * 绑定支付宝
     */
    public static final int ENTER_BING_ALIPAY = 1016;
    /**
     * 用户进入地址管理页面
     */
    public static final int ENTER_ADDRESS = 1017;
    /**
     * 更多赚金币页面
     */
    public static final int ENTER_EARN_GOLD = 1018;
    /**
     * 个人中心
     */
    public static final int ENTER_MINE_CENTER = 1019;
    /**
     * 用户进入加友中心
     */
    public static final int ENTER_ADD_FRIEND_CENTER = 1020;
}
