package app.recycler.animation;

import android.view.View;

/** Puts an item view back to rest: its running animation is stopped, its look reset. */
public final class AnimatorHelper {
    public static void cancelAnimators(View view) {
        view.animate().cancel();
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setRotation(0f);
    }
}
