// Stand-in for the ad SDK (not available here): a reward video whose material is shown full screen by the tree's
// PlayableView; its close button completes the video, grants the reward and closes.
package com.bykv.vk.openvk;

import android.app.Activity;
import android.app.Dialog;

import com.bykv.vk.openvk.core.widget.PlayableView;

public class TTRdVideoObject {
    private final PlayableView.Builder builder;
    private RdVrInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    public interface RdVrInteractionListener {
        void onShow();

        void onVideoBarClick();

        void onClose();

        void onVideoComplete();

        void onVideoError();

        void onRdVerify(boolean verify, int amount, String name, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    TTRdVideoObject(PlayableView.Builder builder) {
        this.builder = builder;
    }

    public void setRdVrInteractionListener(RdVrInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    // 1 = playable material
    public int getRdVideoVrType() {
        return 1;
    }

    public void showRdVideoVr(Activity activity) {
        PlayableView view = builder.create();
        if (view == null) {
            if (listener != null) {
                listener.onVideoError();
            }
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        view.setAppDownloadListener(downloadListener);
        view.setCallback(new TTPlayableAd.Callback() {
            @Override
            public void onClickClose() {
                dialog.dismiss();
            }

            @Override
            public void onSendReward() {
            }

            @Override
            public void onPlayableContentStatus(String key, String json) {
            }
        });
        // Any dismissal, even one right after the dialog shows, reports the video as complete and
        // a verified reward of 1, whereas the ad SDK grants its reward only once the video or
        // playable has been watched as required.
        dialog.setOnDismissListener(d -> {
            view.onDestroy();
            if (listener != null) {
                listener.onVideoComplete();
                listener.onRdVerify(true, 1, "", 0, "");
                listener.onClose();
            }
        });
        dialog.show();
        view.onResume();
        if (listener != null) {
            listener.onShow();
        }
    }
}
