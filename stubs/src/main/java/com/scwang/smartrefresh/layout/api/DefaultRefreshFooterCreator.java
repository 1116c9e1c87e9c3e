// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): builds the footer of every refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

public interface DefaultRefreshFooterCreator {
    View createRefreshFooter(Context context, RefreshLayout layout);
}
