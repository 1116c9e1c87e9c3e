// Stand-in for the ad SDK (not available here): the playable ad interface the tree's PlayableView implements.
package com.bykv.vk.openvk;

import android.os.Bundle;
import android.view.View;

public interface TTPlayableAd {
    View getAdView();

    void initByBundle(Bundle bundle);

    void setCallback(Callback callback);

    void onSaveInstanceState(Bundle outState);

    void setAppDownloadListener(TTAppDownloadListener listener);

    void onResume();

    void onStop();

    void onPause();

    void onDestroy();

    interface Callback {
        void onClickClose();

        void onSendReward();

        void onPlayableContentStatus(String key, String json);
    }

    interface Builder {
        Builder adId(String adId);

        Builder playableUrl(String playableUrl);

        Builder showLoading(String configUrl, int width, int height);

        Builder playableDownloadUrl(String apkUrl);

        Builder geckoId(String geckoId);

        Builder build();

        Builder waitJsRemoveLoading(boolean wait);

        Builder interactionType(int type);

        Builder downloadAppInfo(String appName, long appSize, int commentNum, String downloadUrl, String packageName, int score);

        Builder playableStyle(String style);

        TTPlayableAd getAdView();

        boolean showPlayableActivity();
    }
}
