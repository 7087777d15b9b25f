// Data binding class of layout te_item_sign_fee_base (in the shape the data binding compiler writes).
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
 * Abstract binding for layout te_item_sign_fee_base that exposes three TextViews;
 * TeItemSignFeeBaseBindingImpl resolves them and passes them to the constructor.
 */
public abstract class TeItemSignFeeBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvFee;

  /**
   * The parameter order tvInfo, tvName, tvFee matches the subclass's slots 1, 2 and 3; reordering
   * one side without the other would mix the fields up.
   */
  protected TeItemSignFeeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvInfo, android.widget.TextView tvName, android.widget.TextView tvFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvFee = tvFee;
  }

  @NonNull
  public static TeItemSignFeeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent for layout params and attaches to it only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_sign_fee_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemSignFeeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_sign_fee_base, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeItemSignFeeBaseBinding bind(@NonNull View view) {
    // Returns a binding for a view already built from te_item_sign_fee_base, cast to this type.
    return (TeItemSignFeeBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_sign_fee_base);
  }
}
