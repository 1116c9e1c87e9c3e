// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the header shown while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> {
    public ClassicsHeader(Context context) {
        super(context, "正在刷新...");
    }
}
