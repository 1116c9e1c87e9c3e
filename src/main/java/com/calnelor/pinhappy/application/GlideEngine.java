package com.calnelor.pinhappy.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.b;
import com.bumptech.glide.h_2;
import com.bumptech.glide.load.q.f.c_2;
import com.huantansheng.easyphotos.c.a;

public class GlideEngine implements a {

  private static GlideEngine instance = null;

  private GlideEngine() {

  }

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
    h_2<Drawable> builder = b.u(context).r(uri);
    builder.E0(c_2.i());
    builder.v0(imageView);
  }

  @Override
  public void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView) {
    h_2<Bitmap> builder = b.u(context).k();
    builder.x0(gifUri);
    builder.v0(imageView);
  }

  @Override
  public void loadGif(Context context, Uri gifUri, ImageView imageView) {
    h_2<com.bumptech.glide.load.q.h.c_2> builder = b.u(context).m();
    builder.x0(gifUri);
    builder.E0(c_2.i());
    builder.v0(imageView);
  }

  @Override
  public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception {
    h_2<Bitmap> builder = b.u(context).k();
    builder.x0(uri);
    return (Bitmap) builder.D0(width, height).get();
  }
}
