/*
 * Base for popup animators. It holds the view, an animation type (values 1 to 8) and a duration
 * that defaults to 300, and leaves state saving and the in and out animations to subclasses.
 * withListener wraps a ViewPropertyAnimator so that animating is true from the call until the
 * animation's end action runs, and the listener is told at that point.
 */
package app.animation2;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.animation.AnimationListener;

/** Base of the popup animators: the animated view, its animation type and duration. */
public abstract class BaseAnimator {
    /**
     * Values 1 to 8 each name an entry direction; how each one is animated is up to the subclass.
     */
    public static final int TranslateFromLeft = 1;
    public static final int TranslateFromTop = 2;
    public static final int TranslateFromRight = 3;
    public static final int TranslateFromBottom = 4;
    public static final int TranslateAlphaFromLeft = 5;
    public static final int TranslateAlphaFromTop = 6;
    public static final int TranslateAlphaFromRight = 7;
    public static final int TranslateAlphaFromBottom = 8;

    public View view;
    public int animationType;
    public AnimationListener animationListener;
    public int duration = 300;
    public boolean animating;
    public boolean saved;

    public BaseAnimator(View view, int animationType, AnimationListener animationListener) {
        this.view = view;
        this.animationType = animationType;
        this.animationListener = animationListener;
    }

    public abstract void saveState();

    public abstract void animateIn();

    public abstract void animateOut();

    /** Marks the animation running until it ends, then tells the listener. */
    public ViewPropertyAnimator withListener(ViewPropertyAnimator animator) {
        animating = true;
        // ViewPropertyAnimator runs the end action only when the animation ends normally, not when
        // it is cancelled, so after a cancel animating stays true and the listener is not called.
        return animator.withEndAction(() -> {
            animating = false;
            if (animationListener != null) animationListener.onAnimationEnd();
        });
    }
}
