// Data binding class of layout te_item_delivery_address (in the shape the data binding compiler writes).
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
 * Typed handle on the te_item_delivery_address views: four TextViews and a choose icon.
 * TeItemDeliveryAddressBindingImpl finds them by id, and callers use the static methods to inflate
 * or bind.
 */
public abstract class TeItemDeliveryAddressBinding extends ViewDataBinding {
  /**
   * Non-null because the Impl passes the view mapped to slot 1. The other fields take slots 2 to 5
   * in order.
   */
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvContactPhone;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * The only ImageView in the layout, cast from the last slot.
   */
  @NonNull
  public final android.widget.ImageView ivChoose;

  /**
   * The parameter order matches the Impl's slot order: name, contact phone, address, type, then
   * the image.
   */
  protected TeItemDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvContactPhone, android.widget.TextView tvAddress, android.widget.TextView tvType, android.widget.ImageView ivChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvContactPhone = tvContactPhone;
    this.tvAddress = tvAddress;
    this.tvType = tvType;
    this.ivChoose = ivChoose;
  }

  @NonNull
  public static TeItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root becomes the parent only if attachToRoot is true; otherwise it only shapes LayoutParams.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_delivery_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no LayoutParams until the
    // view is attached.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_delivery_address, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeItemDeliveryAddressBinding bind(@NonNull View view) {
    // Reuses a binding already tagged on view, or binds view as the root of
    // te_item_delivery_address.
    return (TeItemDeliveryAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_delivery_address);
  }
}
