/*
 * Base Glide resource that holds one non-null Drawable. It hands out fresh copies when the
 * drawable supports that, and warms its bitmap before first draw.
 */
package drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A base {@link v_2} implementation for Drawables.
 * (用于Drawable的v_2基类实现)
 *
 * @param <T> The type of the Resource Data (instance of {@link Drawable}).
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        // A null drawable fails here, so every later method can dereference the field.
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    /**
     * 有ConstantState时返回一个新的Drawable实例，否则返回原实例。
     *
     * @see Drawable.ConstantState#newDrawable()
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        // With a ConstantState, each call returns a separate Drawable object built from that
        // state. Without one, every caller receives the same held instance.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        // Only BitmapDrawable and GifDrawable get prepareToDraw, on the bitmap or on the GIF's
        // first frame. Other drawables are left untouched.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

}
