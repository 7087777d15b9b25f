package drawable;

import android.graphics.drawable.Drawable;

import app.transform.i_2;
import app.transform.k;

import k3.v_2;

/**
 * A resource decoder that wraps a {@link Drawable} as it is.
 * (一个将Drawable原样包装的资源解码器。)
 */
public class DrawableDecoder implements k<Drawable, Drawable> {

    public DrawableDecoder() {
    }

    @Override
    public v_2<Drawable> a(Drawable source, int width, int height, i_2 options) {
        // Width, height and options are ignored. A null source yields null.
        return SimpleDrawableResource.wrap(source);
    }

    @Override
    public boolean b(Drawable source, i_2 options) {
        // Every source is accepted, whatever the options.
        return true;
    }

}
