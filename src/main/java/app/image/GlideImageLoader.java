package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.ixtatro.mvpbase.R;

import imageengine.ImageLoader;
import imageoptions.ImageOptions;
import mediautils.ContextUtils;
import transforms.CenterCropTransform;
import transforms.RoundedCornersTransform;

/**
 * Every method returns without starting a request when ContextUtils.isAlive is false for the given
 * context.
 */
public class GlideImageLoader implements ImageLoader {
    public GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isAlive(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void resumeLoading(Context context) {
        if (!ContextUtils.isAlive(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).u();
    }

    @Override
    public void pauseLoading(Context context) {
        if (!ContextUtils.isAlive(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).v();
    }

    @Override
    public void loadBlurredImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isAlive(context)) {
            return;
        }
        // Requests 300x300 at a 0.5 size multiplier, center-crops before rounding corners by 8,
        // and falls back to default_img_error.
        ImageOptions options = new ImageOptions().sizeMultiplier(0.5f).transforms(new CenterCropTransform(), new RoundedCornersTransform(8)).size(300, 300).errorImage(R.mipmap.default_img_error);
        com.bumptech.glide.Glide.with(context).j().load(url).a(options).into(imageView);
    }

    @Override
    public void loadResizedImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!ContextUtils.isAlive(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).load(url).a(sizeOptions(width, height)).into(imageView);
    }

    @Override
    public void loadCroppedImage(Context context, String path, ImageView imageView) {
        if (!ContextUtils.isAlive(context)) {
            return;
        }
        // Uses the same size and error image as loadBlurredImage, but only center-crops.
        ImageOptions options = new ImageOptions().sizeMultiplier(0.5f).transform(new CenterCropTransform()).size(300, 300).errorImage(R.mipmap.default_img_error);
        com.bumptech.glide.Glide.with(context).load(path).a(options).into(imageView);
    }

    /**
     * The holder class creates INSTANCE on the first getInstance call. The public constructor
     * still allows other instances.
     */
    public static final class SingletonHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    /**
     * Sets only the size, with no transform and no error image.
     */
    public static ImageOptions sizeOptions(int width, int height) {
        return new ImageOptions().size(width, height);
    }
}
