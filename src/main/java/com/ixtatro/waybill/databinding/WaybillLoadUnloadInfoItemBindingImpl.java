/*
 * Concrete binding for the load/unload info item. A static table assigns each of fourteen view ids
 * a slot, mapBindings fills a fifteen-slot array from the inflated tree, and the private
 * constructor passes those slots to the parent's fields. It then clears the root's tag, records
 * itself on the root and schedules a binding pass; the layout has no variables, so that pass only
 * clears the dirty flag.
 */
package com.ixtatro.waybill.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtatro.waybill.R;

public class WaybillLoadUnloadInfoItemBindingImpl extends WaybillLoadUnloadInfoItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run 1 to 14 in the order listed here, not in field order; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_load_unload_type, 1);
    sViewsWithIds.put(R.id.tv_plan_time_title, 2);
    sViewsWithIds.put(R.id.tv_real_time_title, 3);
    sViewsWithIds.put(R.id.tv_photo, 4);
    sViewsWithIds.put(R.id.tv_address, 5);
    sViewsWithIds.put(R.id.tv_contact, 6);
    sViewsWithIds.put(R.id.tv_plan_time, 7);
    sViewsWithIds.put(R.id.tv_real_time, 8);
    sViewsWithIds.put(R.id.tv_line_top, 9);
    sViewsWithIds.put(R.id.cl_root, 10);
    sViewsWithIds.put(R.id.ll_real_time, 11);
    sViewsWithIds.put(R.id.ll_photo, 12);
    sViewsWithIds.put(R.id.tv_contact_title, 13);
    sViewsWithIds.put(R.id.tv_line_bottom, 14);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public WaybillLoadUnloadInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private WaybillLoadUnloadInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, so they appear out of sequence: slot 10
    // (cl_root) comes first, then 12 (ll_photo), then 11 (ll_real_time). Adding a view means
    // updating the id table, the array size of 15 and this list together.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping; setRootTag then stores this binding on the root so
    // a bind on the same view can find it.
    this.mboundView0.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count is 0), so no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set at construction. invalidateAll narrows the flag to bit 0, executeBindings
   * clears it, and hasPendingBindings reads it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
