// Data binding class of layout te_item_vehicle_selector (in the shape the data binding compiler writes).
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
 * Abstract binding for layout te_item_vehicle_selector that exposes a TextView and a LinearLayout;
 * TeItemVehicleSelectorBindingImpl finds them in the inflated tree.
 */
public abstract class TeItemVehicleSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.LinearLayout llItem;

  /**
   * Slot 1 arrives as tvInfo and slot 2 as llItem, so the parameter order here must match the
   * subclass's slot order.
   */
  protected TeItemVehicleSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvInfo, android.widget.LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.llItem = llItem;
  }

  @NonNull
  public static TeItemVehicleSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params, and attachToRoot controls whether the view is added to
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_vehicle_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemVehicleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_vehicle_selector, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeItemVehicleSelectorBinding bind(@NonNull View view) {
    // Creates the binding for a view inflated earlier from te_item_vehicle_selector.
    return (TeItemVehicleSelectorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_vehicle_selector);
  }
}
