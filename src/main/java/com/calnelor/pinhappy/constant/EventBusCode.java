/*
 * Holds integer codes that identify event-bus messages, such as list and gold refreshes, dialog
 * requests and task or video completion, so that senders and receivers can match on a shared
 * value.
 */
package com.calnelor.pinhappy.constant;

/**
 * Codes run from 1001 to 1021 with 1018 unused. They reuse the same numbers as the tracking codes,
 * so a receiver must not mix the two sets.
 */
public class EventBusCode {
    public final static int CURTAIN_ONE = 1001;
    public final static int CURTAIN_TWO = 1002;
    public final static int CURTAIN_THREE = 1003;
    public final static int CURTAIN_RECORD = 1004;
    public final static int CURTAIN_FIVE = 1005;
    public final static int REFRS_HOT_LIST = 1006;//刷新热度榜
    public final static int REFRS_GOLD = 1007;//刷新金币
    public final static int NOTIFICATION = 1008;
    public static final int EVENT_GO_HOME = 1009;
    public final static int EVENT_UPDATE_TASK = 1010;
    public final static int COIN_FRAGMET = 1011;
    public final static int REFRS_LIST_AND_GOLD = 1012;
    public final static int SHOW_AUTO_SIGN_DIALOG = 1013;
    public final static int UPDATE_MINE_STATUS = 1014;
    public final static int EVENT_UPDATE_HOUR_TASK = 1015;
    public final static int SHOW_SIGN_ADDED_DIALOG = 1016;
    public final static int EVENT_FINISH_THIS_PAGE_GO = 1017;
    public final static int EVENT_FINISH_TASK_WATCH_VIDEO = 1019;
    public final static int EVENT_FINISH_SIGN_WATCH_VIDEO = 1020;
    public final static int REFRS_LIST_STATUS = 1021;
}
