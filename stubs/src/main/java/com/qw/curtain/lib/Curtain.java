// Stand-in for the Curtain guide library (com.qw:curtain, not served), named as util.CurtainUtil calls it: shows a layout over the screen,
// dimming all but the highlighted view, and reports show and dismiss.
package com.qw.curtain.lib;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

public class Curtain {

    public interface CallBack {
        void onShow(IGuide guide);

        void onDismiss(IGuide guide);
    }

    private final FragmentActivity activity;
    private View hollow;
    private int topLayoutId;
    private boolean cancelBackPressed = true;
    private CallBack callBack;

    public Curtain(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call replaces the highlighted view, so only the last one is cut out of the dimmed
     * layer. The library keeps every view passed to with and highlights them all.
     */
    public Curtain with(View view) {
        hollow = view;
        return this;
    }

    public Curtain setTopView(int layoutId) {
        topLayoutId = layoutId;
        return this;
    }

    public Curtain setCancelBackPressed(boolean cancelBackPressed) {
        this.cancelBackPressed = cancelBackPressed;
        return this;
    }

    public Curtain setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void show() {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                Path path = new Path();
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
                if (hollow != null && hollow.isShown()) {
                    int[] at = new int[2];
                    int[] self = new int[2];
                    hollow.getLocationOnScreen(at);
                    getLocationOnScreen(self);
                    float left = at[0] - self[0], top = at[1] - self[1];
                    path.addRect(left, top, left + hollow.getWidth(), top + hollow.getHeight(), Path.Direction.CW);
                }
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(0xAA000000);
                canvas.drawPath(path, paint);
                super.dispatchDraw(canvas);
            }
        };
        View topView = LayoutInflater.from(activity).inflate(topLayoutId, root, false);
        root.addView(topView);
        dialog.setContentView(root);
        dialog.setCancelable(cancelBackPressed);
        IGuide guide = new IGuide() {
            @Override
            public View findViewByIdInTopView(int id) {
                return topView.findViewById(id);
            }

            @Override
            public void dismissGuide() {
                dialog.dismiss();
            }
        };
        dialog.setOnShowListener(d -> {
            if (callBack != null) callBack.onShow(guide);
        });
        dialog.setOnDismissListener(d -> {
            if (callBack != null) callBack.onDismiss(guide);
        });
        dialog.show();
    }
}
