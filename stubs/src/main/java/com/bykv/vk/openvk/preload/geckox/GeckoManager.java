// Stand-in for the ad SDK (not available here): offline ("gecko") packages; the stand-in has none, so requests load
// from the network.
package com.bykv.vk.openvk.preload.geckox;

import android.webkit.WebResourceResponse;

import com.bykv.vk.openvk.core.model.MaterialMeta;
import com.bykv.vk.openvk.preload.falconx.loader.OfflineLoader;

import java.util.Map;

public class GeckoManager {
    private static final GeckoManager INSTANCE = new GeckoManager();

    public static GeckoManager getInstance() {
        return INSTANCE;
    }

    public OfflineLoader createLoader() {
        return new OfflineLoader();
    }

    public void releaseLoader(OfflineLoader loader) {
    }

    public WebResourceResponse findResponse(OfflineLoader loader, String geckoId, String url) {
        return null;
    }

    public void preload(Map<String, MaterialMeta> metas) {
    }
}
