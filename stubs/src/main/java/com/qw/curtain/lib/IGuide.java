// Stand-in for the Curtain guide library (com.qw:curtain, not served), named as util.CurtainUtil calls it: the shown guide, findViewByIdInTopView(id) finds a view of its layout, dismissGuide() dismisses it.
package com.qw.curtain.lib;

import android.view.View;

public interface IGuide {
    View findViewByIdInTopView(int id);

    void dismissGuide();
}
