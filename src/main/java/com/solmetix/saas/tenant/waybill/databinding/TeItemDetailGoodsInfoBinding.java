// Data binding class of layout te_item_detail_goods_info (in the shape the data binding compiler writes).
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
 * Abstract binding for te_item_detail_goods_info exposing its three id text views as final fields
 * filled in once by the subclass.
 */
public abstract class TeItemDetailGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvCompany;

  @NonNull
  public final android.widget.TextView tvWeight;

  /**
   * The three views arrive in the order tvName, tvCompany, tvWeight, which the subclass must keep
   * when casting its slots.
   */
  protected TeItemDetailGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvCompany, android.widget.TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvCompany = tvCompany;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static TeItemDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component, which is whatever DataBindingUtil.setDefaultComponent
    // last installed.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_detail_goods_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_detail_goods_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from te_item_detail_goods_info; the cast assumes the view belongs
   * to that layout.
   */
  public static TeItemDetailGoodsInfoBinding bind(@NonNull View view) {
    return (TeItemDetailGoodsInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_detail_goods_info);
  }
}
