// Replacement for Android-PickerView (not served): OnOptionsSelectListener.
package com.bigkoo.pickerview.d;

import android.view.View;

public interface d_2 {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
