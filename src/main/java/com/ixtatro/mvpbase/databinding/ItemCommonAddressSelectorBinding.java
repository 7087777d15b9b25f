// Data binding class of layout item_common_address_selector (in the shape the data binding compiler writes).
package com.ixtatro.mvpbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtatro.mvpbase.R;

public abstract class ItemCommonAddressSelectorBinding extends ViewDataBinding {
  protected ItemCommonAddressSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommonAddressSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_common_address_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_common_address_selector, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommonAddressSelectorBinding bind(@NonNull View view) {
    return (ItemCommonAddressSelectorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_common_address_selector);
  }
}
