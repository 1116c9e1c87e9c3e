// Stand-in for the ad SDK (not available here): loads a plain splash view, and reward videos whose material is a
// playable page (URL from system property "pinhappy.ad.playable.url", default the app asset tt_playable.html) shown by
// the tree's PlayableView.
package com.bykv.vk.openvk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bykv.vk.openvk.core.SdkGlobals;
import com.bykv.vk.openvk.core.widget.PlayableView;

public class TTVfNative {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTVfNative(Context context) {
        this.context = context;
    }

    public interface SphVfListener {
        void onError(int code, String message);

        void onTimeout();

        void onSphVsLoad(TTSphObject ad);
    }

    public interface RdVideoVfListener {
        void onError(int code, String message);

        void onRdVideoVrLoad(TTRdVideoObject ad);

        void onRdVideoCached();
    }

    private String checkSlot(VfSlot slot) {
        if (SdkGlobals.getContext() == null) {
            return "广告SDK未初始化";
        }
        return slot == null || TextUtils.isEmpty(slot.getCodeId()) ? "广告位ID为空" : null;
    }

    /**
     * The timeout argument is ignored and onTimeout is never called in this stub, whereas the ad
     * SDK reports onTimeout when a splash load runs past that many milliseconds.
     */
    public void loadSphVs(VfSlot slot, SphVfListener listener, int timeout) {
        String error = checkSlot(slot);
        handler.post(() -> {
            if (error != null) {
                listener.onError(40001, error);
            } else {
                listener.onSphVsLoad(new TTSphObject(context));
            }
        });
    }

    public void loadRdVideoVr(VfSlot slot, RdVideoVfListener listener) {
        String error = checkSlot(slot);
        handler.post(() -> {
            if (error != null) {
                listener.onError(40001, error);
                return;
            }
            PlayableView.Builder builder = new PlayableView.Builder();
            builder.setAdId(slot.getCodeId());
            builder.setPlayableUrl(System.getProperty("pinhappy.ad.playable.url", "file:///android_asset/tt_playable.html"));
            if (builder.prepare() == null) {
                listener.onError(40002, "广告素材错误");
                return;
            }
            listener.onRdVideoVrLoad(new TTRdVideoObject(builder));
            listener.onRdVideoCached();
        });
    }
}
