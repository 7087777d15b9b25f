// Data binding class of layout te_item_other_fee_info (in the shape the data binding compiler writes).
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
 * Abstract binding for layout te_item_other_fee_info that exposes two TextViews;
 * TeItemOtherFeeInfoBindingImpl supplies them from the inflated layout.
 */
public abstract class TeItemOtherFeeInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNameTitle;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameter order matters because the subclass passes array slots 1 and 2 in this order;
   * swapping the parameters would swap tvNameTitle and tvName.
   */
  protected TeItemOtherFeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNameTitle, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameTitle = tvNameTitle;
    this.tvName = tvName;
  }

  @NonNull
  public static TeItemOtherFeeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and the view is added to it only when attachToRoot is
    // true.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_other_fee_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemOtherFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Does the same as the three-argument form called with a null parent and attachToRoot false.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_other_fee_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeItemOtherFeeInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout through the default component.
    return (TeItemOtherFeeInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_other_fee_info);
  }
}
