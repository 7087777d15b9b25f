package com.ixtatro.mvpbase.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_company_list (no bound views or variables).
 */
public abstract class ItemCompanyListBinding extends ViewDataBinding {
  protected ItemCompanyListBinding(@Nullable Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
