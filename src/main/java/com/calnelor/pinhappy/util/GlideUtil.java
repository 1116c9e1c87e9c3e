/*
 * Loads a drawable resource into an ImageView through Glide, using the same resource as
 * placeholder, center-cropping it and rounding its corners with GlideRoundTransform.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.calnelor.pinhappy.ui.view.GlideRoundTransform;

public class GlideUtil {
    /**
     * 给view设置圆角图片函数
     */
    public static void setViewCornerPic(Context context, ImageView view, int pic, int corner) {

        RequestOptions options = new RequestOptions()
                .placeholder(pic)
                .centerCrop()
                .transform(new GlideRoundTransform(context, corner));

        RequestManager mRequestManager = Glide.with(context);
        // applyDefaultRequestOptions changes the defaults of the manager for this context, so
        // later loads through it also get these options.
        mRequestManager.applyDefaultRequestOptions(options);
        mRequestManager
                .load(pic)
                .into(view);
    }
}
