package drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/**
 * Static helpers that try the compat loader first and fall back to loading from the resource
 * context's Resources.
 */
public final class DrawableLoader {

    /**
     * Set to false once the compat loader turns out to be unavailable.
     */
    public static volatile boolean enabled = true;

    /**
     * Get a drawable for the specified resource. The compat loader is tried first; if it throws
     * an {@link IllegalStateException} for a different package, the drawable is loaded from the
     * resource context directly, otherwise the framework Resources loader is used as fallback.
     *
     * @param original   the original context
     * @param resContext the target resource context
     * @param resId      the resource id of the drawable
     * @param theme      the theme used to obtain the drawable or null to use the target resource
     *                   context's theme
     * @return the Drawable from the resource context
     * @throws Resources.NotFoundException if the given resource does not exist
     */
    public static Drawable loadDrawableWithFallback(Context original, Context resContext, int resId, Resources.Theme theme) {
        try {
            // When enabled is false, the try block does nothing and control falls through to
            // loadFromResources without a compat attempt.
            if (enabled) {
                return loadFromCompat(resContext, resId, theme);
            }
        } catch (NoClassDefFoundError ignored) {
            // Nothing in this class sets the flag back to true, so after one missing-class error
            // every later call goes straight to loadFromResources.
            enabled = false;
        } catch (IllegalStateException e) {
            // The exception is rethrown when both contexts share a package name. For another
            // package the drawable comes from t0.a_2.d, and the passed theme is not used on that
            // path.
            if (original.getPackageName().equals(resContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(resContext, resId);
        } catch (Resources.NotFoundException ignored) {
        }
        // Reached when compat is disabled, when its classes are missing, or when it threw
        // NotFoundException. A null theme is replaced with the resource context's own theme here.
        return loadFromResources(resContext, resId, theme == null ? resContext.getTheme() : theme);
    }

    public static Drawable loadFromResources(Context context, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), id, theme);
    }

    public static Drawable loadFromCompat(Context context, int id, Resources.Theme theme) {
        if (theme != null) {
            // The context is wrapped only when a theme is given. With null, the context is passed
            // on unchanged.
            context = new ContextThemeWrapper(context, theme);
        }
        return AppCompatResources.getDrawable(context, id);
    }

    /**
     * Get a drawable for the specified resource from the given context.
     *
     * @param original the original context
     * @param id       the resource id of the drawable
     * @param theme    the theme used to obtain the drawable or null to use the context's theme
     * @return the Drawable from the context
     * @throws Resources.NotFoundException if the given resource does not exist
     */
    public static Drawable loadDrawableTheme(Context original, int id, Resources.Theme theme) {
        // Because the same context is passed twice, the package names always match, so an
        // IllegalStateException from compat is always rethrown.
        return loadDrawableWithFallback(original, original, id, theme);
    }

    /**
     * Get a drawable for the specified resource from the resource context, using that context's
     * theme.
     *
     * @param original the original context
     * @param context  the resource context
     * @param id       the resource id of the drawable
     * @return the Drawable from the resource context
     * @throws Resources.NotFoundException if the given resource does not exist
     */
    public static Drawable loadDrawableNoTheme(Context original, Context context, int id) {
        return loadDrawableWithFallback(original, context, id, null);
    }
}
