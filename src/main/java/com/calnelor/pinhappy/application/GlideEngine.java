/*
 * Serves as the EasyPhotos image engine by handing every load to Glide, bound to the caller's
 * context: photos and GIFs fade in, a GIF can be shown as a still bitmap, and a bitmap can be
 * fetched synchronously at a given size. One lazily created instance is shared through
 * getInstance.
 */
package com.calnelor.pinhappy.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

  private static GlideEngine instance = null;

  private GlideEngine() {

  }

  /**
   * The outer check skips the lock once the instance exists; the inner check, under the lock,
   * keeps two threads from both creating one.
   */
  public static GlideEngine getInstance() {
    if (null == instance) {
      synchronized (GlideEngine.class) {
        if (null == instance) {
          instance = new GlideEngine();
        }
      }
    }

    return instance;
  }

  @Override
  public void loadPhoto(Context context, Uri uri, ImageView imageView) {
    RequestBuilder<Drawable> builder = Glide.with(context).load(uri);
    builder.transition(DrawableTransitionOptions.withCrossFade());
    builder.into(imageView);
  }

  @Override
  public void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView) {
    // asBitmap decodes the GIF as one still image instead of animating it.
    RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
    builder.load(gifUri);
    builder.into(imageView);
  }

  @Override
  public void loadGif(Context context, Uri gifUri, ImageView imageView) {
    RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> builder = Glide.with(context).asGif();
    builder.load(gifUri);
    builder.transition(DrawableTransitionOptions.withCrossFade());
    builder.into(imageView);
  }

  @Override
  public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception {
    RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
    builder.load(uri);
    // get blocks until Glide has loaded and sized the bitmap, so call this off the main thread;
    // load failures come out as the thrown exception.
    return builder.submit(width, height).get();
  }
}
