// Data binding implementation of layout te_item_load_unload_info_footer (in the shape the data binding compiler writes).
package com.solmetix.saas.tenant.waybill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.solmetix.saas.tenant.waybill.R;

/**
 * Binding for te_item_load_unload_info_footer with no variables: all eight id views are gathered
 * once at construction, and the rebind cycle afterwards only clears a dirty flag.
 */
public class TeItemLoadUnloadInfoFooterBindingImpl extends TeItemLoadUnloadInfoFooterBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_line_bottom, 1);
    sViewsWithIds.put(R.id.tv_time_title, 2);
    // cl_root gets slot 3 like any other id view; slot 0 is the root itself.
    sViewsWithIds.put(R.id.cl_root, 3);
    sViewsWithIds.put(R.id.tv_footer_title, 4);
    sViewsWithIds.put(R.id.iv_circle_grey, 5);
    sViewsWithIds.put(R.id.tv_line_top, 6);
    sViewsWithIds.put(R.id.ll_content, 7);
    // Slots 1 to 8 follow the order of the superclass constructor's parameters.
    sViewsWithIds.put(R.id.tv_time, 8);
  }
  /**
   * Every bit set until the constructor's invalidateAll leaves 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TeItemLoadUnloadInfoFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: eight id views and the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TeItemLoadUnloadInfoFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, otherwise construction throws
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first rebind.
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
      // True from construction until executeBindings clears the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables, so every variableId returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions to evaluate; the flag reset is all.
      mDirtyFlags = 0;
    }
  }
}
