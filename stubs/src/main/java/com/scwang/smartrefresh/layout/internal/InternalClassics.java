// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): a spinner and a text shown while refreshing or loading.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class InternalClassics<T extends InternalClassics<T>> extends LinearLayout {

    private final ProgressBar progress;
    private final TextView title;

    public InternalClassics(Context context, String text) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context);
        title = new TextView(context);
        // The title keeps this text for good. The library's classic header changes its text as a
        // pull moves through its states, but nothing here ever updates it.
        title.setText(text);
        addView(progress);
        addView(title);
        setDrawableSize(20);
    }

    public T setDrawableSize(float dp) {
        int size = (int) (dp * getResources().getDisplayMetrics().density);
        progress.setLayoutParams(new LayoutParams(size, size));
        return (T) this;
    }

    public T setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) title.setTextColor(colors[1]);
        return (T) this;
    }
}
