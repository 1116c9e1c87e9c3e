// Stand-in for the ad SDK (not available here): hands a material to the one page that opens it.
package com.bykv.vk.openvk.core;

import com.bykv.vk.openvk.core.model.MaterialMeta;

public class GlobalInfo {
    private static final GlobalInfo INSTANCE = new GlobalInfo();
    private MaterialMeta materialMeta;

    public static GlobalInfo getInstance() {
        return INSTANCE;
    }

    public MaterialMeta getMaterialMeta() {
        return materialMeta;
    }

    public void setMaterialMeta(MaterialMeta meta) {
        materialMeta = meta;
    }

    public void reset() {
        materialMeta = null;
    }

    public void setPaused(boolean paused) {
    }
}
