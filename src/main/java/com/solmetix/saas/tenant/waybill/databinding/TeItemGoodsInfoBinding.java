// Data binding class of layout te_item_goods_info (in the shape the data binding compiler writes).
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
 * Abstract binding for te_item_goods_info that exposes three text views and one image view as
 * final fields set by the subclass.
 */
public abstract class TeItemGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Parameter order tvTitle, tvAddress, ivIcon, tvTime is the slot order 1 to 4 the subclass
   * casts, so ivIcon must be the ImageView in third place.
   */
  protected TeItemGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvAddress, android.widget.ImageView ivIcon, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvAddress = tvAddress;
    this.ivIcon = ivIcon;
    this.tvTime = tvTime;
  }

  @NonNull
  public static TeItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_goods_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; the caller attaches getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_goods_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from te_item_goods_info.
   */
  public static TeItemGoodsInfoBinding bind(@NonNull View view) {
    return (TeItemGoodsInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_goods_info);
  }
}
