package com.calnelor.pinhappy.util.citypicker;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮 Adapter 基类：每项是一个显示 getItemText 的 TextView
 */
public abstract class BaseWheelAdapter<T> implements MyWheelViewAdapter {
    protected final Context context;
    private final List<T> items;
    private final List<DataSetObserver> observers = new ArrayList<>();

    public BaseWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected T getItemData(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView textView = getTextView(convertView);
        textView.setText(getItemText(index));
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = getTextView(convertView);
        textView.setText(null);
        return textView;
    }

    private TextView getTextView(View convertView) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setLines(1);
        return textView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
