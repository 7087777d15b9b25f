// Data binding class of layout te_item_assign_vehicle (in the shape the data binding compiler writes).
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
 * Typed handle on the te_item_assign_vehicle views. TeItemAssignVehicleBindingImpl maps the four
 * views into these fields, and callers get an instance through the inflate or bind methods below.
 */
public abstract class TeItemAssignVehicleBinding extends ViewDataBinding {
  /**
   * Non-null because the Impl always supplies the view mapped to tv_state in slot 1. The other
   * fields follow slots 2 to 4 in declaration order.
   */
  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvWeight;

  @NonNull
  public final android.widget.ImageView ivChoose;

  /**
   * Argument order must match the slot order in the Impl's id map: state, number, weight, then the
   * image.
   */
  protected TeItemAssignVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvState, android.widget.TextView tvNumber, android.widget.TextView tvWeight, android.widget.ImageView ivChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvState = tvState;
    this.tvNumber = tvNumber;
    this.tvWeight = tvWeight;
    this.ivChoose = ivChoose;
  }

  @NonNull
  public static TeItemAssignVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for the new view's LayoutParams and the view is
    // not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_assign_vehicle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemAssignVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes are not turned into
    // LayoutParams.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_assign_vehicle, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeItemAssignVehicleBinding bind(@NonNull View view) {
    // Returns the binding already stored on view if there is one; otherwise it binds view as the
    // root of this layout.
    return (TeItemAssignVehicleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_assign_vehicle);
  }
}
