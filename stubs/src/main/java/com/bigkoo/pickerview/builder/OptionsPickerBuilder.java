// Replacement for Android-PickerView (not served): OptionsPickerBuilder (title e, colours c/d, text size b, build a).
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.d_2;
import com.bigkoo.pickerview.f.b;

public class a {
    private final Context context;
    private final d_2 listener;
    private String title;
    private int titleColor;
    private int textColor;
    private int textSize;

    public a(Context context, d_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    public a e(String title) {
        this.title = title;
        return this;
    }

    public a c(int color) {
        this.titleColor = color;
        return this;
    }

    public a d(int color) {
        this.textColor = color;
        return this;
    }

    public a b(int size) {
        this.textSize = size;
        return this;
    }

    public b a() {
        return new b(context, listener, title, titleColor, textColor, textSize);
    }
}
