// Data binding class of layout te_item_customer_info (in the shape the data binding compiler writes).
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
 * Typed handle on the te_item_customer_info views: five TextViews and one EditText.
 * TeItemCustomerInfoBindingImpl finds them by id, and callers obtain an instance through the
 * inflate or bind methods.
 */
public abstract class TeItemCustomerInfoBinding extends ViewDataBinding {
  /**
   * Non-null because the Impl always passes slot 1 here. The following fields take slots 2 to 6 in
   * declaration order.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvBranch;

  @NonNull
  public final android.widget.TextView tvUnitCar;

  @NonNull
  public final android.widget.TextView tvTon;

  /**
   * The only editable view in this binding. Because the binding has no two-way expressions, any
   * text typed here must be read straight from the widget.
   */
  @NonNull
  public final android.widget.EditText etPrice;

  /**
   * Takes six views in slot order. The last one is an EditText, which the Impl casts from slot 6.
   */
  protected TeItemCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvName, android.widget.TextView tvBranch, android.widget.TextView tvUnitCar, android.widget.TextView tvTon, android.widget.EditText etPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvBranch = tvBranch;
    this.tvUnitCar = tvUnitCar;
    this.tvTon = tvTon;
    // Every field is final, so these references last as long as the binding.
    this.etPrice = etPrice;
  }

  @NonNull
  public static TeItemCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the root is added to root; otherwise root only supplies
    // LayoutParams.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_customer_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until it is
    // attached.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_customer_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeItemCustomerInfoBinding bind(@NonNull View view) {
    // Returns any binding already stored on view; otherwise view is treated as the root of
    // te_item_customer_info.
    return (TeItemCustomerInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_customer_info);
  }
}
