/*
 * Exposes typed fields for the six views of the waybill_item_select_car layout: one ImageView,
 * three TextViews and two MediumTextViews. Static factories either inflate that layout or wrap a
 * view inflated from it. Overloads without a component substitute DataBindingUtil's default one
 * and forward to the four-argument inflate or the two-argument bind. Those pass this layout ID to
 * ViewDataBinding.inflateInternal or to the base bind. The fields are final and set once by the
 * constructor, whose arguments come from a subclass that has already located each view.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

public abstract class WaybillItemSelectCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarColor;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final MediumTextView tvCarNum;

  @NonNull
  public final MediumTextView tvCarSelect;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarWeight;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass must pass the views in
   * exactly this order. The types alone cannot catch two TextViews, or the two MediumTextViews,
   * being swapped.
   */
  public WaybillItemSelectCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarColor, TextView tvCarLength, MediumTextView tvCarNum,
      MediumTextView tvCarSelect, TextView tvCarType, TextView tvCarWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarColor = ivCarColor;
    this.tvCarLength = tvCarLength;
    this.tvCarNum = tvCarNum;
    this.tvCarSelect = tvCarSelect;
    this.tvCarType = tvCarType;
    this.tvCarWeight = tvCarWeight;
  }

  @NonNull
  public static WaybillItemSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaybillItemSelectCarBinding inflate(@NonNull LayoutInflater inflater,
       Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static WaybillItemSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaybillItemSelectCarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WaybillItemSelectCarBinding>inflateInternal(inflater, R.layout.waybill_item_select_car, root, attachToRoot, component);
  }

  @NonNull
  public static WaybillItemSelectCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaybillItemSelectCarBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view was inflated from waybill_item_select_car, because the
    // base bind picks the binding for that layout ID.
    return (WaybillItemSelectCarBinding) bind(component, view, R.layout.waybill_item_select_car);
  }
}
