// Data binding class of layout te_item_customer_goods_info (in the shape the data binding compiler writes).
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
 * Typed handle on the te_item_customer_goods_info views: a star and title text, a name text and a
 * delete icon. TeItemCustomerGoodsInfoBindingImpl supplies them, and callers get instances through
 * inflate or bind.
 */
public abstract class TeItemCustomerGoodsInfoBinding extends ViewDataBinding {
  /**
   * Non-null because the Impl passes the view mapped in slot 1. The remaining fields follow slots
   * 2 to 4 in declaration order.
   */
  @NonNull
  public final android.widget.TextView tvNameStar;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.TextView tvNameTitle;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The parameters mix TextView and ImageView in slot order, so the Impl's casts must keep the
   * ImageView in the second position.
   */
  protected TeItemCustomerGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNameStar, android.widget.ImageView ivDelete, android.widget.TextView tvNameTitle, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameStar = tvNameStar;
    this.ivDelete = ivDelete;
    this.tvNameTitle = tvNameTitle;
    // All four fields are final, so they point to the same views for the life of the binding.
    this.tvName = tvName;
  }

  @NonNull
  public static TeItemCustomerGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the new root is not added to root, and root only shapes its
    // LayoutParams.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_customer_goods_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemCustomerGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so layout_ attributes on the root give no LayoutParams yet.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_customer_goods_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeItemCustomerGoodsInfoBinding bind(@NonNull View view) {
    // Reuses the binding already on view's tag if present; otherwise view is bound as the root of
    // this layout.
    return (TeItemCustomerGoodsInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_customer_goods_info);
  }
}
