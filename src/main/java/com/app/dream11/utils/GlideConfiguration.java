/*
 * Configures Glide for the app: full-colour decoding, a bounded disk cache, and network image
 * loading through OkHttp.
 */
package com.app.dream11.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;

import java.io.InputStream;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public class GlideConfiguration extends AppGlideModule {
  @Override
  public void applyOptions(Context context, GlideBuilder glideBuilder) {
    // Prefers 32-bit ARGB over the lower-memory RGB_565 format.
    glideBuilder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
    // 31457280 bytes is 30 × 1024 × 1024, a 30 MiB cache in internal storage.
    glideBuilder.setDiskCache(new InternalCacheDiskCacheFactory(context, 31457280));
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    // Loads URL images through OkHttp in place of Glide's default loader.
    registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
  }
}
