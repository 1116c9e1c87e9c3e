// Stand-in for the ad SDK (not available here): a session of the offline package loader.
package com.bykv.vk.openvk.preload.falconx.loader;

public class OfflineLoader {
}
