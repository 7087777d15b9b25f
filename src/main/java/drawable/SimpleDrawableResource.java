package drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * A resource that simply wraps an existing {@link Drawable}.
 * (一个简单包装现有Drawable的资源。)
 */
public final class SimpleDrawableResource extends DrawableResource<Drawable> {

    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    /**
     * Returns a {@link SimpleDrawableResource} wrapping the given {@link Drawable}, or
     * null if the given {@link Drawable} is null.
     * (返回一个包装给定Drawable的SimpleDrawableResource，如果给定Drawable为空，则返回null。)
     *
     * @param drawable A {@link Drawable}.
     */
    @SuppressWarnings("unchecked")
    public static Resource<Drawable> wrap(Drawable drawable) {
        if (drawable != null) {
            return new SimpleDrawableResource(drawable);
        } else {
            return null;
        }
    }

    @Override
    public Class<Drawable> getResourceClass() {
        // This is the runtime class of the wrapped drawable, which may be a subclass of Drawable.
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // The estimate assumes 4 bytes per intrinsic pixel, so 100x50 gives 20000. A zero size, or
        // a -1 size next to a positive one, makes the product zero or negative, hence the floor of
        // 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        // Do nothing.
        // 什么都不做.
    }
}
