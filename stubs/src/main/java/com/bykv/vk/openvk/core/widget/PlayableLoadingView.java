// Stand-in for the ad SDK (not available here): loading page of a playable ad: progress text and a play button.
package com.bykv.vk.openvk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PlayableLoadingView extends FrameLayout {
    private final TextView progress;
    private final TextView playView;

    public PlayableLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new TextView(context);
        addView(progress, new LayoutParams(-2, -2, Gravity.CENTER));
        playView = new TextView(context);
        playView.setText("立即下载");
        addView(playView, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setProgress(int percent) {
        progress.setText(percent + "%");
    }

    public View getPlayView() {
        return playView;
    }
}
