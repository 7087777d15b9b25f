/*
 * Declares typed handles for the eight text views of goods_item_resource_list, three of them
 * MediumTextView (price, load address, unload address) and five plain TextView. Factory overloads
 * without a component substitute DataBindingUtil's default component and forward to the overloads
 * that call ViewDataBinding with this layout's ID. The result is cast to this type.
 * GoodsItemResourceListBindingImpl supplies the views to the constructor in the parameter order
 * declared here.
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
 * Abstract; instances come only from the inflate and bind factories.
 */
public abstract class GoodsItemResourceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final MediumTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final MediumTextView tvLoadAddress;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final MediumTextView tvUnloadAddress;

  @NonNull
  public final TextView tvWeightVolume;

  /**
   * Parameters are in alphabetical field order; a caller must keep that order, since swapping two
   * TextView arguments still compiles but wires the wrong views.
   */
  public GoodsItemResourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDistance, MediumTextView tvGoodsPrice, TextView tvGoodsType,
      MediumTextView tvLoadAddress, TextView tvReleaseTime, TextView tvUnit,
      MediumTextView tvUnloadAddress, TextView tvWeightVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDistance = tvDistance;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType = tvGoodsType;
    this.tvLoadAddress = tvLoadAddress;
    this.tvReleaseTime = tvReleaseTime;
    this.tvUnit = tvUnit;
    this.tvUnloadAddress = tvUnloadAddress;
    this.tvWeightVolume = tvWeightVolume;
  }

  @NonNull
  public static GoodsItemResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which XML is inflated; the generic argument casts the result to this
    // binding.
    return ViewDataBinding.<GoodsItemResourceListBinding>inflateInternal(inflater, R.layout.goods_item_resource_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsItemResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<GoodsItemResourceListBinding>inflateInternal(inflater, R.layout.goods_item_resource_list, null, false, component);
  }

  public static GoodsItemResourceListBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemResourceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the three-argument ViewDataBinding.bind, which takes the component first, then the
    // view, then the layout ID.
    return (GoodsItemResourceListBinding)bind(component, view, R.layout.goods_item_resource_list);
  }
}
