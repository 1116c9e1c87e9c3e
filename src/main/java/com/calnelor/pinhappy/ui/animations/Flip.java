/*
 * Builds unstarted Android AnimatorSets that flip a view in or out by fading alpha while rotating
 * about the X or Y axis; each call makes a new set, and no duration is set here, so the caller
 * applies one before starting.
 */
package com.calnelor.pinhappy.ui.animations;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class Flip {

    public static AnimatorSet inx(View view) {

        AnimatorSet set = new AnimatorSet();

        ObjectAnimator alphaAni = ObjectAnimator.ofFloat(view, "alpha",
                0.25f, 0.5f, 0.75f, 1.0f);

        // Keyframes are spaced evenly, so the view swings from edge-on 90 degrees past flat to -15
        // and 15, then settles at 0 as alpha reaches 1.
        ObjectAnimator rotationAni = ObjectAnimator.ofFloat(view, "rotationX",
                90, -15, 15, 0);


        set.playTogether(alphaAni, rotationAni);
        return set;
    }

    /**
     * Same as inx, but about the vertical axis.
     */
    public static AnimatorSet iny(View view) {

        AnimatorSet set = new AnimatorSet();

        ObjectAnimator alphaAni = ObjectAnimator.ofFloat(view, "alpha",
                0.25f, 0.5f, 0.75f, 1.0f);

        ObjectAnimator rotationAni = ObjectAnimator.ofFloat(view, "rotationY",
                90, -15, 15, 0);


        set.playTogether(alphaAni, rotationAni);
        return set;
    }

    public static AnimatorSet outx(View view) {

        AnimatorSet set = new AnimatorSet();

        ObjectAnimator alphaAni = ObjectAnimator.ofFloat(view, "alpha",
                1f, 0f);

        // Ends edge-on and fully transparent; the view keeps these values after the set finishes.
        ObjectAnimator rotationAni = ObjectAnimator.ofFloat(view, "rotationX",
                0f, 90f);


        set.playTogether(alphaAni, rotationAni);
        return set;
    }

    public static AnimatorSet outy(View view) {

        AnimatorSet set = new AnimatorSet();

        ObjectAnimator alphaAni = ObjectAnimator.ofFloat(view, "alpha",
                1f, 0f);

        ObjectAnimator rotationAni = ObjectAnimator.ofFloat(view, "rotationY",
                0f, 90f);


        set.playTogether(alphaAni, rotationAni);
        return set;
    }
}
