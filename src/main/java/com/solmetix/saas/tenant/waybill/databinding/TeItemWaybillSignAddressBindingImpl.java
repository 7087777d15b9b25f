// Data binding implementation of layout te_item_waybill_sign_address (in the shape the data binding compiler writes).
package com.solmetix.saas.tenant.waybill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.solmetix.saas.tenant.waybill.R;

/**
 * Concrete binding that finds the four text views by id; with no variables or expressions, a
 * rebind only clears the dirty flags.
 */
public class TeItemWaybillSignAddressBindingImpl extends TeItemWaybillSignAddressBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the four text
   * views take slots 1 to 4, which the private constructor casts back.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_type, 1);
    sViewsWithIds.put(R.id.tv_goods_info, 2);
    sViewsWithIds.put(R.id.tv_address, 3);
    sViewsWithIds.put(R.id.tv_line_bottom, 4);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings;
   * invalidateAll then narrows it to the single bit this layout uses.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TeItemWaybillSignAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TeItemWaybillSignAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first, empty, rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // The layout declares no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flags, under the same lock invalidateAll uses; there are no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }
}
