// Stand-in for an AVLoadingIndicatorView indicator (com.wang.avi:library, not served), named as LoadingWindow calls it: a spinning arc.
package com.wang.avi.b;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.Indicator;

public class c_2 extends Indicator {

    @Override
    public void draw(Canvas canvas) {
        RectF oval = new RectF(getBounds());
        float stroke = Math.min(oval.width(), oval.height()) / 10f;
        oval.inset(stroke, stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawArc(oval, fraction * 360f, 270f, false, paint);
    }
}
