/*
 * Rejects repeat clicks on a view that come within one second of its last accepted click, keeping
 * that time in the view's own tag.
 */
package com.calnelor.pinhappy.util;

import android.view.View;

import com.calnelor.pinhappy.R;

/**
 * 用于防止快速点击造成的抖动
 */
public class AntiShakeUtils {
    /**
     * 默认间隔
     */
    private static final long INTERNAL_TIME = 1000L;

    /**
     * 判断是否快速点击
     *
     * @param target 需要判断的View
     * @return true：表示为快速点击
     */
    public static boolean isInvalidClick(View target) {
        return isInvalidClick(target, INTERNAL_TIME);
    }

    private static boolean isInvalidClick(View target, long internalTime) {
        long curTimeStamp = System.currentTimeMillis();
        Object object = target.getTag(R.id.last_click_time);
        boolean isInvalid = false;
        if (object == null) {
            target.setTag(R.id.last_click_time, curTimeStamp);
            return false;
        }
        long lastClickTimeStamp = (long) object;
        // Example: after a click accepted at 0 ms, a click at 600 ms is rejected and one at 1100
        // ms is accepted, because rejected clicks leave the stored time alone.
        isInvalid = curTimeStamp - lastClickTimeStamp < internalTime;
        if (!isInvalid) {
            target.setTag(R.id.last_click_time, curTimeStamp);
        }
        return isInvalid;
    }
}
