/*
 * The concrete binding for the goods-info item. mapBindings walks the root and fills a five-slot
 * array, with the root at slot 0 and the four TextViews at the slots given in sViewsWithIds. The
 * constructor then hands these to the parent in the parent's argument order. The layout has no
 * variables, so executeBindings only clears the dirty flag.
 */
package com.ixtatro.waybill.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtatro.waybill.R;

public class WaybillItemLoadUnloadGoodsinfoBindingImpl extends WaybillItemLoadUnloadGoodsinfoBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 belongs to the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_goods_name, 1);
    sViewsWithIds.put(R.id.tv_count_value, 2);
    sViewsWithIds.put(R.id.tv_weight_value, 3);
    sViewsWithIds.put(R.id.tv_tiji_value, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public WaybillItemLoadUnloadGoodsinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WaybillItemLoadUnloadGoodsinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's order (tvCountValue, tvGoodsName, tvTijiValue,
    // tvWeightValue), so slots 2, 1, 4 and 3 are picked; changing either order would swap the
    // TextViews.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag then ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag; setting it marks a rebind as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Set when the parent constructor returns. The constructor's invalidateAll then sets it to 1,
   * and executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
