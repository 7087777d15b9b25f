// Data binding implementation of layout te_item_load_unload_info_more (in the shape the data binding compiler writes).
package com.solmetix.saas.tenant.waybill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.solmetix.saas.tenant.waybill.R;

/**
 * Binding for te_item_load_unload_info_more: it has no id views and no variables, so it only tags
 * the root and tracks whether a rebind is pending.
 */
public class TeItemLoadUnloadInfoMoreBindingImpl extends TeItemLoadUnloadInfoMoreBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Null because no view in the layout is mapped by id.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TeItemLoadUnloadInfoMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot, holding the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TeItemLoadUnloadInfoMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    // The root's tag was just cleared; setRootTag stores this binding there instead.
    setRootTag(root);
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
      // True from construction until executeBindings runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With nothing to bind, the rebind only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
