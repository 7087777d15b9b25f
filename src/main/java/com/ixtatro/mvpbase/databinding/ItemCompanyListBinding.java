// Data binding class of layout item_company_list (in the shape the data binding compiler writes).
package com.ixtatro.mvpbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtatro.mvpbase.R;

public abstract class ItemCompanyListBinding extends ViewDataBinding {
  protected ItemCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_company_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_company_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCompanyListBinding bind(@NonNull View view) {
    return (ItemCompanyListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_company_list);
  }
}
