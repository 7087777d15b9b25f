// Data binding class of layout te_item_waybill_sign_address (in the shape the data binding compiler writes).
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
 * Declares a binding for the sign-address list item that only exposes four text views and has no
 * binding variables; the concrete subclass finds the views and hands them to the constructor.
 */
public abstract class TeItemWaybillSignAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvGoodsInfo;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvLineBottom;

  /**
   * Stores the four text views the subclass pulled from the inflated tree; the local field count
   * goes to ViewDataBinding, and the subclass passes 0 because nothing in this layout is observed.
   */
  protected TeItemWaybillSignAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvType, android.widget.TextView tvGoodsInfo, android.widget.TextView tvAddress, android.widget.TextView tvLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvAddress = tvAddress;
    this.tvLineBottom = tvLineBottom;
  }

  /**
   * Inflates through DataBindingUtil so the binding registered for this layout is built; root
   * supplies layout params, and with attachToRoot true the new view is also added to it.
   */
  @NonNull
  public static TeItemWaybillSignAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.te_item_waybill_sign_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the item's root gets no layout params from a
   * parent.
   */
  @NonNull
  public static TeItemWaybillSignAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.te_item_waybill_sign_address, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast only holds when the view came from
   * te_item_waybill_sign_address, because the lookup is keyed by that layout id.
   */
  public static TeItemWaybillSignAddressBinding bind(@NonNull View view) {
    return (TeItemWaybillSignAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_waybill_sign_address);
  }
}
