// Stand-in for the ad SDK (not available here): click on an ad view; a download ad (interaction type 4) starts its download.
package com.bykv.vk.openvk.core.interaction;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.bykv.vk.openvk.core.model.MaterialMeta;
import com.bykv.vk.openvk.downloadnew.DownloadFactory;
import com.bykv.vk.openvk.event.EventReporter;

public class ClickListener implements View.OnClickListener, View.OnTouchListener {
    protected final Context context;
    protected final MaterialMeta materialMeta;
    protected String tag;

    public ClickListener(Context context, MaterialMeta materialMeta, String tag, int source) {
        this.context = context;
        this.materialMeta = materialMeta;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        handleClick(v, 1, 1, 0, materialMeta.getInteractionType());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public void handleClick(View view, int status, int clickArea, int hasDeepLink, int hasInteractionType) {
        EventReporter.report(context, materialMeta, tag, "click", null);
        // Only type 4 acts here; the SDK opens landing pages or deep links for other types, which
        // are only reported.
        if (hasInteractionType == 4) {
            DownloadFactory.create(context, materialMeta, tag).handleClick();
        }
    }
}
