package com.ixtatro.mvpbase.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows images in ImageViews: a remote url, a path relative to the cached image base url, or a
 * local file; errRes shows while loading and when it fails.
 */
public class GlideImageLoader {
    public static void loadRemoteImage(Context context, String url, ImageView imageView, int errRes) {
        Glide.with(context).load(url).placeholder(errRes).error(errRes).into(imageView);
    }

    public static void loadBaseUrlImage(Context context, String url, ImageView imageView, int errRes) {
        String full = url == null || url.startsWith("http") ? url : CacheUtils.get("image_base_url", "") + url;
        loadRemoteImage(context, full, imageView, errRes);
    }

    public static void loadLocalImage(Context context, String path, ImageView imageView, int errRes) {
        Glide.with(context).load(path == null ? null : new File(path)).placeholder(errRes).error(errRes).into(imageView);
    }

    public static void loadFileImage(Context context, String path, ImageView imageView, int errRes) {
        loadLocalImage(context, path, imageView, errRes);
    }
}
