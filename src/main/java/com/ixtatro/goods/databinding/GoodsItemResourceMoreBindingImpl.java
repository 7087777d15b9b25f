/*
 * Concrete binding for goods_item_resource_more that locates its root, one image and two text
 * views once and binds no values into them. mapBindings fills a slot array from the static ID
 * table. The constructor hands slot 0 to the parent as clRoot, so this class keeps no extra root
 * field. A synchronized dirty-flag word records a pending rebind; invalidateAll sets it and
 * executeBindings clears it.
 */
package com.ixtatro.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.goods.R;

public class GoodsItemResourceMoreBindingImpl extends GoodsItemResourceMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots: tv_line 1, iv_show_more 2, tv_show_more 3; index 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_line, 1);
    sViewsWithIds.put(R.id.iv_show_more, 2);
    sViewsWithIds.put(R.id.tv_show_more, 3);
  }

  public GoodsItemResourceMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the three mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GoodsItemResourceMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root, passed as clRoot; the text arguments take slot 1 for the line and
    // slot 3 for show-more.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // clRoot is the root view, so its tag is cleared here before setRootTag ties the root view to
    // this binding.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Begins with the flags at 1 and a rebind queued.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable ID as set without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags, so hasPendingBindings reads false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
