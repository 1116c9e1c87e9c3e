/*
 * A thin page-load bar that fills a percentage of its width with a left-to-right color gradient.
 * setWebProgress and setColor change state and redraw. show and hide only toggle visibility, and
 * hide also resets the progress to 0.
 */
package com.calnelor.pinhappy.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 网页加载进度条（渐变色横线）
 */
public class WebProgress extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor = Color.parseColor("#38BEFF");
    private int endColor = Color.parseColor("#007BFF");
    private int progress;

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, so without this call the bar would never paint.
        setWillNotDraw(false);
    }

    public void setColor(String startColor, String endColor) {
        this.startColor = Color.parseColor(startColor);
        this.endColor = Color.parseColor(endColor);
        invalidate();
    }

    public void setWebProgress(int newProgress) {
        progress = Math.max(0, Math.min(newProgress, 100));
        invalidate();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        progress = 0;
        setVisibility(View.GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float right = getWidth() * progress / 100f;
        if (right <= 0) {
            return;
        }
        // The gradient spans only the filled width, so both end colors are always visible. At 30%
        // of a 1000 px bar, for example, it runs from 0 to 300.
        paint.setShader(new LinearGradient(0, 0, right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, right, getHeight(), paint);
    }
}
