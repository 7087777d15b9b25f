/*
 * Declares typed handles for goods_item_resource_route_info: the root ConstraintLayout as clRoot,
 * two LinearLayout groups, and six text views. Overloads without a component supply
 * DataBindingUtil's default component and forward to the component-taking overloads. Those
 * overloads call ViewDataBinding's inflate or bind routine with this layout's ID and cast the
 * result. A subclass that calls the constructor must pass the nine views in the declared parameter
 * order.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.goods.R;

/**
 * Abstract; callers get instances through inflate or bind, never by constructing directly.
 */
public abstract class GoodsItemResourceRouteInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRealTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final TextView tvLineTop;

  @NonNull
  public final TextView tvLoadUnloadType;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvRealTimeTitle;

  /**
   * Six TextView parameters sit next to each other, so swapping two of them still compiles but
   * wires the wrong views; the order is alphabetical by field name.
   */
  public GoodsItemResourceRouteInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, LinearLayout llInfo, LinearLayout llRealTime,
      TextView tvAddress, TextView tvLineBottom, TextView tvLineTop, TextView tvLoadUnloadType,
      TextView tvRealTime, TextView tvRealTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llInfo = llInfo;
    this.llRealTime = llRealTime;
    this.tvAddress = tvAddress;
    this.tvLineBottom = tvLineBottom;
    this.tvLineTop = tvLineTop;
    this.tvLoadUnloadType = tvLoadUnloadType;
    this.tvRealTime = tvRealTime;
    this.tvRealTimeTitle = tvRealTimeTitle;
  }

  @NonNull
  public static GoodsItemResourceRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result using the default component: no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemResourceRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemResourceRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the XML; the generic argument casts the inflated binding to this type.
    return ViewDataBinding.<GoodsItemResourceRouteInfoBinding>inflateInternal(inflater, R.layout.goods_item_resource_route_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsItemResourceRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<GoodsItemResourceRouteInfoBinding>inflateInternal(inflater, R.layout.goods_item_resource_route_info, null, false, component);
  }

  public static GoodsItemResourceRouteInfoBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemResourceRouteInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the component-first bind from ViewDataBinding with this layout's ID; the result is
    // cast to this binding type.
    return (GoodsItemResourceRouteInfoBinding)bind(component, view, R.layout.goods_item_resource_route_info);
  }
}
