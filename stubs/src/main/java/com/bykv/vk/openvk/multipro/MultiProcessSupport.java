// Stand-in for the ad SDK (not available here): the stand-in runs in the app's process only.
package com.bykv.vk.openvk.multipro;

public class MultiProcessSupport {
    public static boolean isMultiProcess() {
        return false;
    }
}
