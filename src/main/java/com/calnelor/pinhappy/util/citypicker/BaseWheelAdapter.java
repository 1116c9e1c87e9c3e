/*
 * Base class for wheel adapters. Subclasses supply each item's text, and getItemData returns the
 * item at an index, or null outside 0 to size-1.
 */
package com.calnelor.pinhappy.util.citypicker;

import android.content.Context;

import java.util.List;

/**
 * 滚轮 Adapter 基类：按下标取数据，子类给出每项文字
 */
public abstract class BaseWheelAdapter<T> {
    private final List<T> items;

    public BaseWheelAdapter(Context context, List<T> items) {
        this.items = items;
    }

    protected T getItemData(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    protected abstract CharSequence getItemText(int index);
}
