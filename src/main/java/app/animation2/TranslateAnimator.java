/*
 * Slides a view fully out of its parent's bounds along one axis and back again, without fading.
 * saveState stores the current translation as shown. It then calls resetTranslation to move the
 * view just past the parent's edge on the side in animationType, and stores that as hidden; it
 * returns early once the inherited saved flag is set. animateOut recomputes the hidden offset from
 * the current layout on each call and runs for 80% of duration, while animateIn returns to the
 * stored shown translation over the full duration. Animation types not matched by the switches
 * make both animations do nothing.
 */
package app.animation2;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.animation.AnimationListener;

public class TranslateAnimator extends BaseAnimator {
    public float hiddenTranslationY;
    public float hiddenTranslationX;
    public float shownTranslationY;
    public float shownTranslationX;

    public TranslateAnimator(View view, int animationType, AnimationListener animationListener) {
        super(view, animationType, animationListener);
    }

    @Override
    public void animateOut() {
        if (animating) {
            return;
        }
        ViewPropertyAnimator animate = null;
        switch (animationType) {
            case TranslateFromLeft:
                // Minus getRight() puts the view's right edge on the parent's left edge: a view
                // laid out from 20 to 120 gets translationX -120.
                hiddenTranslationX = -view.getRight();
                animate = view.animate().translationX(hiddenTranslationX);
                break;
            case TranslateFromTop:
                hiddenTranslationY = -view.getBottom();
                animate = view.animate().translationY(hiddenTranslationY);
                break;
            case TranslateFromRight:
                // Parent width minus the view's left puts its left edge on the parent's right
                // edge; with a parent 1080 wide and left 900 this gives 180. The cast requires the
                // parent to be a View.
                hiddenTranslationX = ((View) view.getParent()).getMeasuredWidth() - view.getLeft();
                animate = view.animate().translationX(hiddenTranslationX);
                break;
            case TranslateFromBottom:
                // Same rule on the vertical axis: parent height minus the view's top moves its top
                // edge to the parent's bottom.
                hiddenTranslationY = ((View) view.getParent()).getMeasuredHeight()-view.getTop();
                animate = view.animate().translationY(hiddenTranslationY);
                break;
        }
        if (animate != null) {
            withListener(animate
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration((long) (duration*0.8))
                    .withLayer())
                    .start();
        }
    }

    @Override
    public void animateIn() {
        ViewPropertyAnimator animate = null;
        // Left and Right share the X axis, and Top and Bottom share the Y axis, so only one axis
        // is animated back.
        switch (animationType) {
            case TranslateFromLeft:
            case TranslateFromRight:
                animate = view.animate().translationX(shownTranslationX);
                break;
            case TranslateFromTop:
            case TranslateFromBottom:
                animate = view.animate().translationY(shownTranslationY);
                break;
        }
        if (animate != null) {
            animate.setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(duration)
                    .withLayer()
                    .start();
        }
        // Logs the starting and target translationY at error level on every call.
        Log.e("part","start: "+view.getTranslationY()+"  endy: "+shownTranslationY);
    }

    @Override
    public void saveState() {
        if (saved) {
            return;
        } else {
            shownTranslationX = view.getTranslationX();
            shownTranslationY = view.getTranslationY();
            resetTranslation();
            hiddenTranslationX = view.getTranslationX();
            hiddenTranslationY = view.getTranslationY();
        }
    }

    // Shifts the view from its current translation until it lies just outside the parent
    public final void resetTranslation() {
        switch (animationType) {
            case TranslateFromLeft:
                // These offsets are added to the current translation: with right 120 and
                // translationX 30 the result is -90, whereas animateOut sets -120 outright.
                view.setTranslationX(-view.getRight() + view.getTranslationX());
                break;
            case TranslateFromTop:
                view.setTranslationY(-view.getBottom() + view.getTranslationY());
                break;
            case TranslateFromRight:
                view.setTranslationX(((View) view.getParent()).getMeasuredWidth() - view.getLeft() + view.getTranslationX());
                break;
            case TranslateFromBottom:
                view.setTranslationY(((View) view.getParent()).getMeasuredHeight() - view.getTop() + view.getTranslationY());
                break;
        }
    }

}
