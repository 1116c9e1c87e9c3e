/*
 * Sets background drawables on one view or on an array of views, with variants that act only from
 * Lollipop on. One shared instance is created lazily and holds no state, and the context passed in
 * is not stored.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;
import android.os.Build;
import android.view.View;

public class BackGroundUtils {
    public BackGroundUtils(Context context) {
    }

    private static BackGroundUtils mBackGroundUtils = null;

    public static BackGroundUtils initBackGruond(Context context) {
        if (mBackGroundUtils == null) {
            mBackGroundUtils = new BackGroundUtils(context);
        }
        return mBackGroundUtils;
    }

    public void backGruondselector(View view, int drawble) {
        view.setBackgroundResource(drawble);
    }

    /**
     * Every element of the array gets the same drawable resource.
     */
    public void backGruondViewsSelector(View[] view, int drawble) {
        for (int i = 0; i < view.length; i++) {
            view[i].setBackgroundResource(drawble);
        }
    }

    public void bgselectorLoLiLop(View view, int drawble) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setBackgroundResource(drawble);
        }
    }

    /**
     * Below API 21 both Lollipop variants leave backgrounds untouched.
     */
    public void bgViewsSelectorLoLiLop(View[] view, int drawble) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (int i = 0; i < view.length; i++) {
                view[i].setBackgroundResource(drawble);
            }
        }
    }
}
