/*
 * A LinearLayoutManager whose one constructor only forwards the context, so it keeps the default
 * vertical orientation and stock behavior.
 */
package com.calnelor.pinhappy.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 金币页横向列表的布局管理器（scrollToPositionWithOffset 定位到当前整点）
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }
}
