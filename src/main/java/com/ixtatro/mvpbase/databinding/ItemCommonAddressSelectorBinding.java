package com.ixtatro.mvpbase.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_common_address_selector (no bound views or variables).
 */
public abstract class ItemCommonAddressSelectorBinding extends ViewDataBinding {
  protected ItemCommonAddressSelectorBinding(@Nullable Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
