// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the footer shown while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> {
    public ClassicsFooter(Context context) {
        super(context, "正在加载...");
    }
}
