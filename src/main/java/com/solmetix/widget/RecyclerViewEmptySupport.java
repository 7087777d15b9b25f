/*
 * Extends RecyclerView so that an attached empty view and the list swap visibility according to
 * the adapter's item count. setAdapter moves a data observer from the old adapter to the new one,
 * and the observer rechecks on full changes, inserts and removals, but not on item-range changes
 * or moves. Call setEmptyView before data arrives, since setting it triggers no check.
 * setInitShowEmptyView decides whether setAdapter checks straight away.
 */
package com.solmetix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that shows its empty view instead of itself while the adapter holds no item.
 */
public class RecyclerViewEmptySupport extends RecyclerView {
    private View emptyView;
    private boolean initShowEmptyView;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public RecyclerViewEmptySupport(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            // Unregistering stops a replaced adapter from toggling this view later.
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        if (initShowEmptyView) {
            checkEmpty();
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /** Whether the empty view shows at once when the adapter is set, before any data arrives. */
    public void setInitShowEmptyView(boolean initShowEmptyView) {
        this.initShowEmptyView = initShowEmptyView;
    }

    void checkEmpty() {
        // Does nothing until both an empty view and an adapter exist. A count of 0 shows the empty
        // view and hides the list; a count of 3 does the reverse.
        if (emptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
