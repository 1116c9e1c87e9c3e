// Stand-in for the ad SDK (not available here): the intent of the SDK's playable page (that page is not part of the
// stand-in, so starting it fails and the caller gets false).
package com.bykv.vk.openvk.core;

import android.content.Intent;

import com.bykv.vk.openvk.core.model.MaterialMeta;
import com.bykv.vk.openvk.core.model.PlayableHelper;

public class IntentFactory {
    public static Intent createPlayableIntent(MaterialMeta meta, int source, Object extra, String eventTag) {
        GlobalInfo.getInstance().setMaterialMeta(meta);
        Intent intent = new Intent("com.bykv.vk.openvk.PLAYABLE");
        intent.putExtra("url", PlayableHelper.getPlayableUrl(meta));
        intent.putExtra("adid", meta.getAdId());
        intent.putExtra("log_extra", meta.getLogExtra());
        intent.putExtra("source", source);
        intent.putExtra("gecko_id", meta.getGeckoId());
        intent.putExtra("web_title", meta.getTitle());
        intent.putExtra("event_tag", eventTag);
        intent.putExtra("sdk_version", 3310);
        return intent;
    }
}
