package drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import e4.j_2;

import k3.r_2;
import k3.v_2;
import v3.c_2;

/**
 * A base {@link v_2} implementation for Drawables.
 * (用于Drawable的v_2基类实现)
 *
 * @param <T> The type of the Resource Data (instance of {@link Drawable}).
 */
public abstract class DrawableResource<T extends Drawable> implements v_2<T>, r_2 {
    public final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = j_2.d(drawable);
    }

    /**
     * 有ConstantState时返回一个新的Drawable实例，否则返回原实例。
     *
     * @see Drawable.ConstantState#newDrawable()
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        // Callers get a new instance whenever ConstantState exists. Without it, every call returns
        // the same held instance.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        // Only BitmapDrawable and c_2 get prepareToDraw. Other drawable types are left as they
        // are.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof c_2) {
            ((c_2) drawable).e().prepareToDraw();
        }
    }

}
