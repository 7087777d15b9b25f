/*
 * Concrete binding for goods_item_info_detail: it resolves the root and four text views once and
 * has no variables to push into them. The static table maps view IDs to slots in the array filled
 * by mapBindings. The constructor passes those slots to the parent's fields. A dirty-flag word,
 * read and written under synchronized(this), records whether a rebind is pending. invalidateAll
 * sets that word and executeBindings clears it.
 */
package com.ixtatro.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.goods.R;

public class GoodsItemInfoDetailBindingImpl extends GoodsItemInfoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the indexes read in the constructor: name 1, number 2, weight 3,
    // volume 4; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_goods_name, 1);
    sViewsWithIds.put(R.id.tv_goods_number, 2);
    sViewsWithIds.put(R.id.tv_goods_weight, 3);
    sViewsWithIds.put(R.id.tv_goods_volume, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public GoodsItemInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root at index 0 plus the four mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GoodsItemInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order rather than slot order, so volume takes
    // bindings[4] ahead of weight's bindings[3].
    super(bindingComponent, root, 0
        , (com.solmetix.widget.MediumTextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // setTag(null) clears the root's own tag, then setRootTag(root) ties the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so it starts out with a pending binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing else feeds the flags; any non-zero value means a
        // rebind is pending.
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
    // Returns true for any variable ID without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to views; clearing the flags makes hasPendingBindings return
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
