/*
 * Slides a view between a shown and a hidden translation while fading it, using the view's
 * property animator. saveState has to run before either animation. It records the current
 * translation as the shown position, makes the view transparent, and moves it one measured size
 * off the side chosen by animationType, recording that as the hidden position. animateIn returns
 * to the shown translation at full opacity, and animateOut goes back to the hidden one at zero
 * alpha.
 */
package app.animation2;

import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.animation.AnimationListener;

public class TranslateAlphaAnimator extends BaseAnimator {
    public float hiddenTranslationY;
    public float hiddenTranslationX;
    public float shownTranslationY;
    public float shownTranslationX;

    public TranslateAlphaAnimator(View view, int animationType, AnimationListener animationListener) {
        super(view, animationType, animationListener);
    }

    @Override
    public void animateOut() {
        // An out animation is ignored while the inherited animating flag is set; animateIn has no
        // such check.
        if (animating) {
            return;
        }
        // Only the outgoing animation is passed through withListener.
        withListener(view.animate().translationX(hiddenTranslationX)
                .translationY(hiddenTranslationY)
                .alpha(0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(duration)
                .withLayer())
                .start();
    }

    @Override
    public void animateIn() {
        view.animate().translationX(shownTranslationX)
                .translationY(shownTranslationY)
                .alpha(1f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(duration)
                .withLayer()
                .start();
    }

    @Override
    public void saveState() {
        shownTranslationX = view.getTranslationX();
        shownTranslationY = view.getTranslationY();
        // Alpha is zeroed before the move, so the view already sits invisible at its hidden
        // position when saveState returns.
        view.setAlpha(0);
        resetTranslation();
        hiddenTranslationX = view.getTranslationX();
        hiddenTranslationY = view.getTranslationY();
    }

    // Moves the view one measured width or height off its side
    public final void resetTranslation() {
        // Example: a FromLeft view measured 200 px wide gets translationX -200. Any other
        // animation type leaves the translation as it was, so hidden then equals shown.
        switch (animationType) {
            case TranslateAlphaFromLeft:
                view.setTranslationX(-view.getMeasuredWidth());
                break;
            case TranslateAlphaFromTop:
                view.setTranslationY(-view.getMeasuredHeight());
                break;
            case TranslateAlphaFromRight:
                view.setTranslationX(view.getMeasuredWidth());
                break;
            case TranslateAlphaFromBottom:
                view.setTranslationY(view.getMeasuredHeight());
                break;
        }
    }


}
