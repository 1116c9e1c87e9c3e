package com.calnelor.pinhappy.util.citypicker;

/**
 * Gets the previous and new current values together so a listener can compare them.
 */
public interface MyOnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     *
     * @param wheel wheel view whose state has changed
     * @param oldValue old current value
     * @param newValue new current value
     */
    void onChanged(MyWheelView wheel, int oldValue, int newValue);
}
