/*
 * Declares typed handles for the name and fee text views of goods_item_other_fee and the static
 * ways to get a binding for it. Overloads without a component use DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call the ViewDataBinding
 * inflate or bind routine with this layout's ID and cast the result. GoodsItemOtherFeeBindingImpl
 * fills both fields from its slot array.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.goods.R;

/**
 * Abstract, so callers obtain instances only through inflate or bind.
 */
public abstract class GoodsItemOtherFeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order is fee then name; the subclass relies on this when it passes its slot array.
   */
  public GoodsItemOtherFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFee, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFee = tvFee;
    this.tvName = tvName;
  }

  @NonNull
  public static GoodsItemOtherFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot true adds the inflated view to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<GoodsItemOtherFeeBinding>inflateInternal(inflater, R.layout.goods_item_other_fee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsItemOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and attachToRoot false.
    return ViewDataBinding.<GoodsItemOtherFeeBinding>inflateInternal(inflater, R.layout.goods_item_other_fee, null, false, component);
  }

  public static GoodsItemOtherFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemOtherFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (GoodsItemOtherFeeBinding)bind(component, view, R.layout.goods_item_other_fee);
  }
}
