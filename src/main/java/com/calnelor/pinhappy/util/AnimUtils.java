package com.calnelor.pinhappy.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimUtils {
    /**
     * 渐显动画
     */
    public static void alphaAnimation(View view, int time) {
        // Any exception, such as one from a null view, is logged and swallowed, so the view simply
        // does not animate.
        try {
            Animation animation = new AlphaAnimation(0.0f, 1F);
            animation.setDuration(time);
            animation.setFillBefore(true);
            view.startAnimation(animation);
        } catch (Exception e) {
            LogUtils.e("ghh", "alphaAnimation异常" + e.toString());
        }
    }

    /**
     * Scales changeView only when layout's id equals viewID. Both axes get the same factor, and
     * other ids leave the view unchanged.
     */
    public static void setViewScale(View layout, int viewID, View changeView, float change) {
        if (layout.getId() == viewID) {
            changeView.setScaleX(change);
            changeView.setScaleY(change);
        }
    }
}
