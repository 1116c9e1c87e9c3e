// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): builds the header of every refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

public interface DefaultRefreshHeaderCreator {
    View createRefreshHeader(Context context, RefreshLayout layout);
}
