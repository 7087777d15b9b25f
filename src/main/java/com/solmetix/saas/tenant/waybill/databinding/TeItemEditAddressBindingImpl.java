// Data binding implementation of layout te_item_edit_address (in the shape the data binding compiler writes).
package com.solmetix.saas.tenant.waybill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.solmetix.saas.tenant.waybill.R;

/**
 * Binding for te_item_edit_address without variables or expressions: five views are located once,
 * and afterwards the binding only tracks whether a rebind is pending.
 */
public class TeItemEditAddressBindingImpl extends TeItemEditAddressBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_type, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_area, 3);
    sViewsWithIds.put(R.id.tv_address_detail, 4);
    // Five ids take slots 1 to 5, after the root in slot 0; the constructor casts exactly those
    // slots.
    sViewsWithIds.put(R.id.tv_line_bottom, 5);
  }
  /**
   * All bits set before construction finishes; invalidateAll then leaves 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TeItemEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: five id views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TeItemEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root so it can be found from that view later.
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
      // True from construction or invalidateAll until executeBindings zeroes the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is written to the views; clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
