/*
 * Declares the typed fields of a list item layout for the data-binding library: a time row and
 * twelve text views showing addresses, goods, price, car and status. Concrete inflation and
 * binding are done through ViewDataBinding, which picks the implementation subclass for the layout
 * resource. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one, so both paths reach the same code.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

/**
 * Abstract because ViewDataBinding leaves its binding lifecycle methods to a subclass, which maps
 * the views and handles rebinding.
 */
public abstract class WaybillCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLoadUnloadTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvGoodsCompany;

  @NonNull
  public final MediumTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final MediumTextView tvLoadAddress;

  @NonNull
  public final TextView tvLoadUnloadTime;

  @NonNull
  public final TextView tvLoadUnloadType;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final MediumTextView tvUnloadAddress;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it needs to track; the
   * subclass passes the views in the same order as these parameters.
   */
  public WaybillCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout rlLoadUnloadTime, @NonNull TextView tvCancel,
      @NonNull TextView tvCarNumber, @NonNull TextView tvGoodsCompany,
      @NonNull MediumTextView tvGoodsPrice, @NonNull TextView tvGoodsType, @NonNull TextView tvLoad,
      @NonNull MediumTextView tvLoadAddress, @NonNull TextView tvLoadUnloadTime,
      @NonNull TextView tvLoadUnloadType, @NonNull TextView tvOrderType, @NonNull TextView tvUnit,
      @NonNull MediumTextView tvUnloadAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLoadUnloadTime = rlLoadUnloadTime;
    this.tvCancel = tvCancel;
    this.tvCarNumber = tvCarNumber;
    this.tvGoodsCompany = tvGoodsCompany;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType = tvGoodsType;
    this.tvLoad = tvLoad;
    this.tvLoadAddress = tvLoadAddress;
    this.tvLoadUnloadTime = tvLoadUnloadTime;
    this.tvLoadUnloadType = tvLoadUnloadType;
    this.tvOrderType = tvOrderType;
    this.tvUnit = tvUnit;
    this.tvUnloadAddress = tvUnloadAddress;
  }

  @NonNull
  public static WaybillCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaybillCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and looks up the binding class for it, so the result is
    // a subclass instance rather than this abstract type.
    return ViewDataBinding.<WaybillCommonItemBinding>inflateInternal(inflater, R.layout.waybill_common_item, root, attachToRoot, component);
  }

  @NonNull
  public static WaybillCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload and inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaybillCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the item gets no parent layout params, so the caller or an
    // adapter must attach it.
    return ViewDataBinding.<WaybillCommonItemBinding>inflateInternal(inflater, R.layout.waybill_common_item, null, false, component);
  }

  /**
   * Binds an already inflated view that was built from the item layout.
   */
  public static WaybillCommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaybillCommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout ID so it can check the view against the
    // layout and return the matching binding type, which is then cast.
    return (WaybillCommonItemBinding)bind(component, view, R.layout.waybill_common_item);
  }
}
