/*
 * An abstract data-binding class for the goods-info item layout. It exposes four TextViews as
 * final fields and offers static inflate and bind factories, which both go through the default
 * binding component with this layout's id.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.waybill.R;

/** Data binding of waybill_item_load_unload_goodsinfo (no variables). */
public abstract class WaybillItemLoadUnloadGoodsinfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCountValue;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvTijiValue;

  @NonNull
  public final android.widget.TextView tvWeightValue;

  /**
   * The Impl subclass passes 0 local fields, since this layout observes none.
   */
  public WaybillItemLoadUnloadGoodsinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCountValue, android.widget.TextView tvGoodsName, android.widget.TextView tvTijiValue, android.widget.TextView tvWeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountValue = tvCountValue;
    this.tvGoodsName = tvGoodsName;
    this.tvTijiValue = tvTijiValue;
    this.tvWeightValue = tvWeightValue;
  }

  @NonNull
  public static WaybillItemLoadUnloadGoodsinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<WaybillItemLoadUnloadGoodsinfoBinding>inflateInternal(inflater, R.layout.waybill_item_load_unload_goodsinfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaybillItemLoadUnloadGoodsinfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; passing the layout id selects the matching
    // binding.
    return (WaybillItemLoadUnloadGoodsinfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.waybill_item_load_unload_goodsinfo);
  }
}
