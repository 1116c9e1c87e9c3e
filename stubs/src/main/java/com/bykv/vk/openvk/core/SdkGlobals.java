// Stand-in for the ad SDK (not available here): app context and settings (no server settings: the close button of a
// playable shows 5 s after its page loads, no loading page).
package com.bykv.vk.openvk.core;

import android.content.Context;

public class SdkGlobals {
    private static Context context;
    private static final Settings SETTINGS = new Settings();

    public static void init(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    public static class Settings {
        public SlotSetting getSlotSetting(String codeId) {
            return new SlotSetting();
        }

        public String getLoadingPageUrl() {
            return null;
        }
    }

    public static class SlotSetting {
        public int closeDelay = 5;
    }
}
