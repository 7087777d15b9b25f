// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served here): makes and binds the rows of one
// view type in a BaseProviderMultiAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    private BaseProviderMultiAdapter<T> adapter;

    /** The view type this provider's rows have. */
    public abstract int getItemViewType();

    /** The layout of this provider's rows. */
    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);

    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(AdapterUtilsKt.getItemView(parent, getLayoutId()));
    }

    /** Called once for each new row holder. */
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
    }

    /** Set by BaseProviderMultiAdapter.addItemProvider. */
    public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public BaseProviderMultiAdapter<T> getAdapter() {
        return adapter;
    }

    /** The adapter's context (null before the adapter is attached or has made a row). */
    public Context getContext() {
        return adapter == null ? null : adapter.getContext();
    }
}
