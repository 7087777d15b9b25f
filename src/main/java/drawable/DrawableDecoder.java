/*
 * A Glide decoder that passes a Drawable through unchanged. handles accepts every source, and
 * width, height and options are ignored.
 */
package drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

/**
 * A resource decoder that wraps a {@link Drawable} as it is.
 * (一个将Drawable原样包装的资源解码器。)
 */
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    public DrawableDecoder() {
    }

    @Override
    public Resource<Drawable> decode(Drawable source, int width, int height, Options options) {
        // A null source yields null instead of a resource.
        return SimpleDrawableResource.wrap(source);
    }

    @Override
    public boolean handles(Drawable source, Options options) {
        return true;
    }

}
