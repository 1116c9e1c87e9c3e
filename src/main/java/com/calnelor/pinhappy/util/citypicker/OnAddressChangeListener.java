package com.calnelor.pinhappy.util.citypicker;

/**
 * @des 地址变化的监听器
 */
public interface OnAddressChangeListener {
    /**
     * Called with two strings, Province then City. Callers depend on this order.
     */
    void onAddressChange(String Province, String City);
}
