// Stand-in for the Curtain guide library (com.qw:curtain, not served), named as util.CurtainUtil calls it: the shown guide, c(id) finds a view of its layout, b() dismisses it.
package com.qw.curtain.lib;

import android.view.View;

public interface d_2 {
    View c(int id);

    void b();
}
