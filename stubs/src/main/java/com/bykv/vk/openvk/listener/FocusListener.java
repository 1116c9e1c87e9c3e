// Stand-in for the ad SDK (not available here): a page took focus.
package com.bykv.vk.openvk.listener;

public interface FocusListener {
    void onFocus();
}
