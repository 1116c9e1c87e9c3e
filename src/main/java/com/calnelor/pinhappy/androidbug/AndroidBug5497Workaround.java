/*
 * Resizes an observed view so its height follows the window's visible display frame, which shrinks
 * when the soft keyboard shows. The private constructor is reached through the assistActivity
 * methods. It registers a global-layout listener on the view and keeps the view's layout params.
 * On each layout pass, computeUsableHeight measures the visible frame and
 * resetLayoutByUsableHeight writes a new height into those params, but only when the height has
 * changed, and then requests a new layout.
 */
package com.calnelor.pinhappy.androidbug;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.calnelor.pinhappy.util.DeviceUtils;

public class AndroidBug5497Workaround {

    private View mViewObserved;
    /**
     * Last height applied. It starts at 0, so the first layout pass applies a height unless the
     * visible frame is 0 tall.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    public static void assistActivity(Context mContext, View mContentView) {
        new AndroidBug5497Workaround(mContext, mContentView);
    }

    public static void assistActivity(Activity activity) {
        assistActivity(activity, activity.findViewById(android.R.id.content));
    }

    private AndroidBug5497Workaround(Context context, View viewObserving) {
        mViewObserved = viewObserving;

        // 给View绑定View树监听器
        mViewObserved.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        resetLayoutByUsableHeight(context, computeUsableHeight());
                    }
                });

        // The listener writes into this params object, captured once here; if the view later gets
        // a different params object, the new heights will not reach it.
        frameLayoutParams = mViewObserved.getLayoutParams();
    }

    private void resetLayoutByUsableHeight(Context context, int usableHeightNow) {
        // requestLayout causes another global layout pass. That pass measures the same height and
        // stops here, which keeps the listener from looping.
        if (usableHeightNow != usableHeightPrevious) {
            // The new height is the visible height plus whatever DeviceUtils.dpTopx returns for 15
            // with this context.
            frameLayoutParams.height = usableHeightNow + DeviceUtils.dpTopx(context, 15);
            mViewObserved.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }


    // 计算View树在软键盘显示后剩余的高度
    private int computeUsableHeight() {
        Rect r = new Rect();
        mViewObserved.getWindowVisibleDisplayFrame(r);
        // Visible height is the frame's bottom minus its top, e.g. top 60 and bottom 1200 give
        // 1140.
        return r.bottom - r.top;
    }

}
