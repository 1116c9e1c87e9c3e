/*
 * Loads a remote image into an ImageView with Glide, with two overloads that differ in placeholder
 * and corner handling. An address that StringUtils.isEmpty does not reject and that does not start
 * with "http" gets the fixed image host prefixed. The load runs only when ActivityUtil.isUsable
 * accepts the activity. An empty address loads the placeholder drawable directly instead.
 */
package com.calnelor.pinhappy.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.ui.view.GlideRoundTransform;

public class PicUtil {

    /**
     * 万能加载图片方法
     */
    public static void setGlideImg(Activity context, String imgUrl, View imageView) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.white_corner_8dp)
                .error(R.drawable.white_corner_8dp)
                .centerCrop();

        if (!StringUtils.isEmpty(imgUrl)) {

            StringBuilder stringBuffer = new StringBuilder();
            if (!imgUrl.startsWith("http")) {
                stringBuffer.append("https://images.example/");
            }
            stringBuffer.append(imgUrl);
            if(ActivityUtil.isUsable(context)){
                // imageView must really be an ImageView, as it is cast here; DATA caching keeps
                // the downloaded source bytes on disk rather than transformed results.
                Glide.with(context)
                        .load(stringBuffer.toString())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .apply(options)
                        .into((ImageView) imageView);
                LogUtils.e("dev", "图片地址loanBeforeOne：" + stringBuffer.toString());
            }
        } else {
            if(ActivityUtil.isUsable(context)){
                Glide.with(context)
                        .load(R.drawable.white_corner_8dp)
                        .into((ImageView) imageView);
            }
        }
    }

    /**
     * 万能加载图片方法
     */
    public static void setGlideImg(Activity context, String imgUrl, View imageView, int zhanweiPic) {

        // The caller's drawable serves as both placeholder and error image, and corners are
        // rounded by GlideRoundTransform using 4.
        RequestOptions options = new RequestOptions()
                .placeholder(zhanweiPic)
                .error(zhanweiPic)
                .centerCrop()
                .transform(new GlideRoundTransform(context, 4));
        if (!StringUtils.isEmpty(imgUrl)) {
            StringBuilder stringBuffer = new StringBuilder();
            if (!imgUrl.startsWith("http")) {
                stringBuffer.append("https://images.example/");
            }
            stringBuffer.append(imgUrl);
            if(ActivityUtil.isUsable(context)){
                Glide.with(context)
                        .load(stringBuffer.toString())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .apply(options)
                        .into((ImageView) imageView);

                LogUtils.e("dev", "图片地址loanBeforeOne：" + stringBuffer.toString());
            }
        } else {
            if(ActivityUtil.isUsable(context)){
                // This fallback load skips the options, so the placeholder drawable is shown
                // without the rounded-corner transform.
                Glide.with(context)
                        .load(zhanweiPic)
                        .into((ImageView) imageView);
            }
        }
    }

}
