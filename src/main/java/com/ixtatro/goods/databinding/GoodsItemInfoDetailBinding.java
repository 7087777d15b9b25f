/*
 * Declares typed handles for the four text views of goods_item_info_detail and the static ways to
 * obtain a binding for that layout. Each inflate and bind overload without a component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID and cast the
 * result to this type. The subclass GoodsItemInfoDetailBindingImpl supplies the actual views to
 * the constructor.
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

import com.solmetix.widget.MediumTextView;
import com.ixtatro.goods.R;

/**
 * Abstract, so instances come only from the static factories below, which return a subclass
 * instance cast to this type.
 */
public abstract class GoodsItemInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsVolume;

  @NonNull
  public final TextView tvGoodsWeight;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; GoodsItemInfoDetailBindingImpl passes
   * 0, so no observable fields are tracked.
   */
  public GoodsItemInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView tvGoodsName, TextView tvGoodsNumber, TextView tvGoodsVolume,
      TextView tvGoodsWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsVolume = tvGoodsVolume;
    this.tvGoodsWeight = tvGoodsWeight;
  }

  @NonNull
  public static GoodsItemInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and attachToRoot false, so
    // the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which XML is inflated, and the generic type argument casts the result to
    // this binding.
    return ViewDataBinding.<GoodsItemInfoDetailBinding>inflateInternal(inflater, R.layout.goods_item_info_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsItemInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsItemInfoDetailBinding>inflateInternal(inflater, R.layout.goods_item_info_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static GoodsItemInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here lets the library match the view to this binding type before the
    // cast.
    return (GoodsItemInfoDetailBinding)bind(component, view, R.layout.goods_item_info_detail);
  }
}
