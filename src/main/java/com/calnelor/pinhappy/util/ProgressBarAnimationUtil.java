/*
 * Animates a ProgressBar from 0 up to maxProgress over time milliseconds, setting the bar's
 * progress on every animation frame.
 */
package com.calnelor.pinhappy.util;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

public class ProgressBarAnimationUtil {

    /**
     * @param maxProgress  进度条总进度
     * @param time         动画时间，单位ms
     */
   public static void setAnimation(final ProgressBar view, int maxProgress, int time) {
       // The animation always starts at 0 regardless of current progress, and the default
       // interpolator eases in and out, so progress is not linear in time.
       ValueAnimator animator = ValueAnimator.ofInt(0, maxProgress).setDuration(time);
       animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
           @Override
           public void onAnimationUpdate(ValueAnimator animation) {
               view.setProgress((Integer) animation.getAnimatedValue());
           }
       });
       animator.start();
   }
}
