// Data binding implementation of layout te_item_waybill_load_unload_info (in the shape the data binding compiler writes).
package com.solmetix.saas.tenant.waybill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.solmetix.saas.tenant.waybill.R;

/**
 * Concrete binding for te_item_waybill_load_unload_info; with no variables or expressions, its
 * work is resolving fifteen views once and tracking a single dirty flag.
 */
public class TeItemWaybillLoadUnloadInfoBindingImpl extends TeItemWaybillLoadUnloadInfoBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Maps fifteen view ids to slots 1 to 15 in the parent constructor's parameter order; slot 0 is
   * reserved for the root.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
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
    sViewsWithIds.put(R.id.tv_goods, 10);
    sViewsWithIds.put(R.id.cl_root, 11);
    sViewsWithIds.put(R.id.ll_real_time, 12);
    sViewsWithIds.put(R.id.ll_photo, 13);
    sViewsWithIds.put(R.id.tv_contact_title, 14);
    sViewsWithIds.put(R.id.tv_line_bottom, 15);
  }
  /**
   * All bits are set until invalidateAll in the constructor stores 1; every access is synchronized
   * on this object.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TeItemWaybillLoadUnloadInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 16 is the fifteen mapped views plus the root at slot 0; it must stay one above the
    // highest slot, 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private TeItemWaybillLoadUnloadInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to the type its parameter declares: slots 1 to 10 and 14 to 15 are TextView,
    // 11 is ConstraintLayout, and 12 to 13 are LinearLayout. A type change in the layout must be
    // mirrored here.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view so the view can lead back to it.
    setRootTag(root);
    // Sets the dirty flag so one initial pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the pass after leaving the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending while the flag is nonzero, which lasts from invalidateAll until executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass, since no expressions bind values to these views.
      mDirtyFlags = 0;
    }
  }
}
