// Data binding class of layout te_item_pop_other_fee (in the shape the data binding compiler writes).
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
 * Abstract binding for layout te_item_pop_other_fee that exposes three TextViews;
 * TeItemPopOtherFeeBindingImpl looks them up and hands them to the constructor.
 */
public abstract class TeItemPopOtherFeeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvFee;

  @NonNull
  public final android.widget.TextView tvRemark;

  /**
   * The three views arrive in slot order 1, 2, 3 from the subclass, so this parameter order has to
   * match that slot order.
   */
  protected TeItemPopOtherFeeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvFee, android.widget.TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvFee = tvFee;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static TeItemPopOtherFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the parent only for layout params unless attachToRoot asks the inflater to add the view
    // to it.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_pop_other_fee, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemPopOtherFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_pop_other_fee, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeItemPopOtherFeeBinding bind(@NonNull View view) {
    // Creates the binding for a view already inflated from te_item_pop_other_fee; the cast expects
    // this layout's binding type.
    return (TeItemPopOtherFeeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_pop_other_fee);
  }
}
