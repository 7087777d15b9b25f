// Data binding class of layout te_item_goods_type (in the shape the data binding compiler writes).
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
 * Abstract binding for te_item_goods_type with one id view, the tvName text view.
 */
public abstract class TeItemGoodsTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass supplies tvName from its slot 1.
   */
  protected TeItemGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static TeItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot chooses between joining root and only
    // borrowing its layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_goods_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a parent.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_goods_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from te_item_goods_type.
   */
  public static TeItemGoodsTypeBinding bind(@NonNull View view) {
    return (TeItemGoodsTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_goods_type);
  }
}
