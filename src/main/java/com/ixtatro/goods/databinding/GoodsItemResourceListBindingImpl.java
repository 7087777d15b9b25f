/*
 * Concrete binding for goods_item_resource_list that resolves the root LinearLayout and eight text
 * views in one pass and binds no data into them. mapBindings fills an array using the static
 * ID-to-slot table. The constructor reorders those slots into the parent's alphabetical parameter
 * list. A dirty-flag word, synchronized on this, tracks whether a rebind is pending;
 * executeBindings only clears it.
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

public class GoodsItemResourceListBindingImpl extends GoodsItemResourceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow the layout's ID listing: release time 1, distance 2, load 3, unload 4, type 5,
    // weight/volume 6, price 7, unit 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_release_time, 1);
    sViewsWithIds.put(R.id.tv_distance, 2);
    sViewsWithIds.put(R.id.tv_load_address, 3);
    sViewsWithIds.put(R.id.tv_unload_address, 4);
    sViewsWithIds.put(R.id.tv_goods_type, 5);
    sViewsWithIds.put(R.id.tv_weight_volume, 6);
    sViewsWithIds.put(R.id.tv_goods_price, 7);
    sViewsWithIds.put(R.id.tv_unit, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public GoodsItemResourceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: index 0 for the root plus the eight mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GoodsItemResourceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders slots to the parent's parameter order. For example, distance is the first argument
    // but comes from slot 2, and release time is fifth but comes from slot 1. Slots 3, 4 and 7 are
    // cast to MediumTextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.solmetix.widget.MediumTextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.solmetix.widget.MediumTextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (com.solmetix.widget.MediumTextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's own tag, then setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty with a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the word to 1 is enough to make hasPendingBindings true.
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
    // Returns true for every ID and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so nothing here causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is updated; resetting the flags is the whole effect.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
