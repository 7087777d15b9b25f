/*
 * Base class for item providers in a multi-type list adapter. Subclasses supply an item type, a
 * layout resource and convert; getItemViewType and getLayoutId just forward the first two, and
 * createViewHolder inflates the layout. The adapter is held through a weak reference set by
 * attachAdapter, with the base class's adapter as fallback. The context works the same way: the
 * local field comes first, then the base class. Selected and expanded id lists are created lazily,
 * without locking, on first access.
 */
package app.adapter.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import kotlin.LazyThreadSafetyMode;

/**
 * 条目数据与视图绑定适配器
 */
public abstract class ItemProvider<T> extends BaseItemProvider<T> {

    @Override
    public int getItemViewType() {
        return getItemType();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    /** A new holder is prepared by onViewRecycled (e.g. its data binding is made). */
    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Here onViewRecycled gets the view type as its second argument, not an adapter position,
        // so overrides that read it must allow for both meanings.
        onViewRecycled(viewHolder, viewType);
    }

    /**
     * Set only by attachAdapter and read through getAdapter; the weak reference lets the adapter
     * be collected while this provider lives on.
     */
    public WeakReference<BaseProviderMultiAdapter<T>> adapterRef;
    public Context context;

    public abstract int getItemType();

    public abstract int getLayoutRes();

    /**
     * 子类在此绑定条目数据
     * @param helper A fully-initialized helper. 已经初始化过的ViewHolderHelper
     * @param item The item to bind data 要显示的数据
     */
    public abstract void convert(BaseViewHolder helper, T item);

    public void convertPayloads(BaseViewHolder helper, T item, List<?> payloads) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
    }

    public void onItemClick(BaseViewHolder helper, View view, T data, int position) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public boolean onItemLongClick(BaseViewHolder helper, View view, T data, int position) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
        // Returns false, so a long click is not reported as consumed unless a subclass overrides
        // this.
        return false;
    }


    public void onItemChildClick(BaseViewHolder helper, View view, T data, int position) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates getLayoutRes into parent through the library helper; viewType is ignored, so
        // each provider has exactly one layout.
        return new BaseViewHolder(AdapterUtilsKt.getItemView(parent, getLayoutRes()));
    }

    public boolean onItemChildLongClick(BaseViewHolder helper, View view, T data, int position) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
        return false;
    }

    public void onViewAttached(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public void onViewDetached(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public void onViewRecycled(BaseViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    /**
     * Prefers the attached adapter. If attachAdapter was never called it defers to the base class;
     * if it was and the adapter has since been collected, this returns null with no fallback.
     */
    public BaseProviderMultiAdapter<T> getAdapter() {
        WeakReference<BaseProviderMultiAdapter<T>> weakReference = this.adapterRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return super.getAdapter();
    }

    // 延迟创建，无需线程同步
    public final Lazy selectedIds = LazyKt.lazy(LazyThreadSafetyMode.NONE, SelectedIdListSupplier.INSTANCE);
    /**
     * Both lists use LazyThreadSafetyMode.NONE, so they must only be touched from a single thread,
     * normally the main thread.
     */
    public final Lazy expandedIds = LazyKt.lazy(LazyThreadSafetyMode.NONE, ExpandedIdListSupplier.INSTANCE);

    /**
     * Returns the same list object on every call; it is created empty on first use.
     */
    public final ArrayList<Integer> getSelectedIds() {
        return lazySelectedIds();
    }

    public final ArrayList<Integer> lazySelectedIds() {
        return (ArrayList)this.selectedIds.getValue();
    }

    public final ArrayList<Integer> getExpandedIds() {
        return lazyExpandedIds();
    }

    public final ArrayList<Integer>lazyExpandedIds() {
        return (ArrayList)this.expandedIds.getValue();
    }

    public final void attachAdapter(BaseProviderMultiAdapter<T> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapterRef = new WeakReference(adapter);
    }

    /**
     * Uses the local field if set, else the base class context. If both are null the Kotlin
     * uninitialized-property exception is thrown, so the final return null is never reached.
     */
    public final Context getContext() {
        Context ctx = this.context != null ? this.context : super.getContext();
        if (ctx != null) return ctx;
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public final void setContext(Context ctx) {
        // A null context is rejected by the Kotlin intrinsic before it is stored.
        Intrinsics.checkNotNullParameter(ctx, "<set-?>");
        this.context = ctx;
    }
}
