// Stand-in for the ad SDK (not available here): a plain splash view with a skip button and a 3 s countdown.
package com.bykv.vk.openvk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTSphObject {
    private final FrameLayout view;
    private final TextView skip;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VfInteractionListener listener;
    /**
     * Gives a fixed three-second countdown over a white page with one label; nothing is fetched,
     * unlike the SDK's splash, which shows a downloaded ad creative.
     */
    private int left = 3;

    public interface VfInteractionListener {
        void onClicked(View view, int type);

        void onShow(View view, int type);

        void onSkip();

        void onTimeOver();
    }

    TTSphObject(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.WHITE);
        TextView label = new TextView(context);
        label.setText("广告");
        view.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        skip = new TextView(context);
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClicked(v, 2);
            }
        });
        skip.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            if (listener != null) {
                listener.onSkip();
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(VfInteractionListener listener) {
        this.listener = listener;
        handler.post(() -> {
            listener.onShow(view, 2);
            tick();
        });
    }

    private void tick() {
        skip.setText("跳过 " + left);
        if (left-- == 0) {
            listener.onTimeOver();
        } else {
            handler.postDelayed(this::tick, 1000);
        }
    }
}
