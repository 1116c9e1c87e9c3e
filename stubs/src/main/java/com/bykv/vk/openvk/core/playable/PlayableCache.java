// Stand-in for the ad SDK (not available here): the playable zip cache; the stand-in caches nothing, so pages load
// from the network.
package com.bykv.vk.openvk.core.playable;

import android.webkit.WebResourceResponse;

import com.bykv.vk.openvk.core.model.MaterialMeta;

public class PlayableCache {
    private static final PlayableCache INSTANCE = new PlayableCache();

    public interface PreloadCallback {
        void onCachedResponse(boolean isSuccess);
    }

    public static PlayableCache getInstance() {
        return INSTANCE;
    }

    public WebResourceResponse getCachedResponse(String zipUrl, String pageUrl, String requestUrl) {
        return null;
    }

    public void preloadResources(MaterialMeta meta, PreloadCallback callback) {
        if (callback != null) {
            callback.onCachedResponse(false);
        }
    }
}
