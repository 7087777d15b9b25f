// Data binding class of layout te_item_customer_add (in the shape the data binding compiler writes).
package com.solmetix.saas.tenant.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solmetix.saas.tenant.waybill.R;

/**
 * Binding type for te_item_customer_add. It exposes no view fields, so it only gives callers the
 * root view and the standard inflate and bind entry points.
 */
public abstract class TeItemCustomerAddBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because no view in this layout is mapped by id.
   */
  protected TeItemCustomerAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TeItemCustomerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies LayoutParams and the view stays detached.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_customer_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemCustomerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until it is
    // added somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_customer_add, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeItemCustomerAddBinding bind(@NonNull View view) {
    // Reuses a binding already tagged on view; otherwise view is bound as the root of
    // te_item_customer_add.
    return (TeItemCustomerAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_customer_add);
  }
}
