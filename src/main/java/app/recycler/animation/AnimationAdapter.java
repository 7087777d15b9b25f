/*
 * A decorator adapter that hands item count, view types, ids, holder creation, binding, attach,
 * detach and recycling to a wrapped adapter. It also starts the animators that a subclass supplies
 * on each bound item view. With firstOnly set, only positions past the last animated one are
 * animated, so scrolling back shows items without animation. Clearing firstOnly animates every
 * bind. Observers are registered on this adapter and on the wrapped one, so change notifications
 * from the wrapped adapter reach the same RecyclerView.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;
    /**
     * Duration in milliseconds given to every animator, and the interpolator set on each.
     */
    public int duration = 250;
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * Starts at -1 so that position 0 passes the greater-than test on its first bind.
     */
    public int lastPosition = -1;
    public boolean firstOnly = true;

    public AnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
        // Example with firstOnly: if lastPosition is 5, binding position 6 animates and sets
        // lastPosition to 6, while binding 3 skips animation and cancels animators on the view. A
        // NO_POSITION of -1 never exceeds lastPosition, so it is not animated.
        int adapterPosition = holder.getAdapterPosition();
        if (!firstOnly || adapterPosition > lastPosition) {
            for (Animator anim : getAnimators(holder.itemView)) {
                anim.setDuration(duration).start();
                anim.setInterpolator(interpolator);
            }

            lastPosition = adapterPosition;
        } else {
            AnimatorHelper.cancelAnimators(holder.itemView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        wrapped.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The RecyclerView observes this wrapper. Forwarding the same observer to the wrapped
        // adapter lets that adapter's notify calls reach the view directly.
        super.registerAdapterDataObserver(observer);
        wrapped.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        wrapped.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        wrapped.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        wrapped.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrapped.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    /**
     * Returns the animators to start on a bound item view. It is called on every bind that
     * animates, so it should build fresh animators each time.
     */
    public abstract Animator[] getAnimators(View view);
}
