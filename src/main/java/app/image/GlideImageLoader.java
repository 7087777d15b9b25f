/*
 * Loads images for the picture library's ImageEngine through Glide, each request starting from
 * Glide.with(context). A shared instance is exposed through a holder class, and the public
 * constructor also allows separate instances.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.ixtatro.mvpbase.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Every method returns without starting a request when ActivityCompatHelper.assertValidRequest is false for the given
 * context.
 */
public class GlideImageLoader implements ImageEngine {
    public GlideImageLoader() {
    }

    /**
     * SingletonHolder is initialized on its first access, so INSTANCE is created lazily and
     * exactly once under JVM class-initialization rules.
     */
    public static GlideImageLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).resumeRequests();
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).pauseRequests();
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers are decoded as bitmaps and center-cropped, then given corners rounded by 8
        // pixels. The error image is shown on failure. The 0.5 multiplier applies to the 300x300
        // override, so Glide loads at 150x150.
        RequestOptions options = new RequestOptions().sizeMultiplier(0.5f).transform(new CenterCrop(), new RoundedCorners(8)).override(300, 300).error(R.mipmap.default_img_error);
        com.bumptech.glide.Glide.with(context).asBitmap().load(url).apply(options).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The caller's width and height become the decode size through sizeOptions.
        com.bumptech.glide.Glide.with(context).load(url).apply(sizeOptions(width, height)).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String path, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid thumbnails use the same 150x150 effective size as album covers, but without rounded
        // corners and without forcing bitmap decoding.
        RequestOptions options = new RequestOptions().sizeMultiplier(0.5f).transform(new CenterCrop()).override(300, 300).error(R.mipmap.default_img_error);
        com.bumptech.glide.Glide.with(context).load(path).apply(options).into(imageView);
    }

    public static final class SingletonHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    /**
     * This builds options that only override the target size; no other option is set.
     */
    public static RequestOptions sizeOptions(int width, int height) {
        return new RequestOptions().override(width, height);
    }
}
