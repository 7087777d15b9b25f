/*
 * An animation adapter that fades each animated item view's alpha from a start value up to 1. The
 * one-argument constructor starts at 0, which is fully transparent.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FadeInAdapter extends AnimationAdapter{

    public final float startAlpha;

    public FadeInAdapter(RecyclerView.Adapter wrapped) {
        this(wrapped, 0);
    }

    public FadeInAdapter(RecyclerView.Adapter wrapped, float startAlpha) {
        super(wrapped);
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[] { ObjectAnimator.ofFloat(view, "alpha", new float[] { startAlpha, 1f }) };
    }
}
