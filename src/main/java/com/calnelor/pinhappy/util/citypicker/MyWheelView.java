/*
 * A plain View with only the constructor that layout inflation calls, drawing nothing of its own.
 */
package com.calnelor.pinhappy.util.citypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 城市选择滚轮（choose_city_layout）
 */
public class MyWheelView extends View {

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
