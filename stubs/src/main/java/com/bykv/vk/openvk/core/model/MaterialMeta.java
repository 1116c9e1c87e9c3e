// Stand-in for the ad SDK (not available here): an ad material, read from its JSON.
package com.bykv.vk.openvk.core.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class MaterialMeta {
    private final JSONObject json;

    public MaterialMeta(JSONObject json) {
        this.json = json;
    }

    private JSONObject video() {
        JSONObject v = json.optJSONObject("video");
        return v != null ? v : new JSONObject();
    }

    public int getAdType() {
        return json.optInt("ad_type");
    }

    public int getInteractionType() {
        return json.optInt("interaction_type");
    }

    public boolean isPlayable() {
        return json.optBoolean("is_playable");
    }

    public boolean isPlayableLoadingShown() {
        return video().optBoolean("if_playable_loading_show");
    }

    public boolean isJsRemoveLoading() {
        return video().optInt("remove_loading_page_type") == 1;
    }

    public boolean isShowStatusEnabled() {
        return json.optBoolean("show_status");
    }

    public String getGeckoId() {
        return json.optString("gecko_id");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getAdId() {
        return json.optString("ad_id");
    }

    public String getLogExtra() {
        return json.optString("log_extra");
    }

    public JSONObject getPlayable() {
        return json.optJSONObject("playable");
    }

    public Icon getIcon() {
        JSONObject icon = json.optJSONObject("icon");
        return icon == null ? null : new Icon(icon);
    }

    public AppInfo getAppInfo() {
        JSONObject app = json.optJSONObject("app");
        return app == null ? null : new AppInfo(app);
    }

    public JSONObject toJson() {
        return json;
    }

    public static String getPlayableZipUrl(MaterialMeta meta) {
        return meta == null ? null : meta.video().optString("playable_download_url", null);
    }

    public static boolean supportsPlayable(MaterialMeta meta) {
        return meta != null && meta.isPlayable() && !TextUtils.isEmpty(PlayableHelper.getPlayableUrl(meta));
    }

    public static class Icon {
        private final JSONObject json;

        Icon(JSONObject json) {
            this.json = json;
        }

        public String getUrl() {
            return json.optString("url");
        }
    }

    public static class AppInfo {
        private final JSONObject json;

        AppInfo(JSONObject json) {
            this.json = json;
        }

        public String getAppName() {
            return json.optString("app_name");
        }

        public int getScore() {
            return json.optInt("score");
        }

        public int getCommentCount() {
            return json.optInt("comment_num");
        }

        public String getPackageName() {
            return json.optString("package_name");
        }

        public String getDownloadUrl() {
            return json.optString("download_url");
        }
    }
}
