/*
 * Declares typed fields for the two text views of the waybill_item_other_fee layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Overloads
 * that take no component fill in DataBindingUtil's default component. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout ID, and every bind path ends in the base bind
 * call with the same ID. A subclass finds the views and passes them to the constructor, and the
 * fields never change after that.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.waybill.R;

public abstract class WaybillItemOtherFeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  public WaybillItemOtherFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFee, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFee = tvFee;
    this.tvName = tvName;
  }

  @NonNull
  public static WaybillItemOtherFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaybillItemOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
       Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached, so the caller must
    // add the returned root to a parent itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static WaybillItemOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaybillItemOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WaybillItemOtherFeeBinding>inflateInternal(inflater, R.layout.waybill_item_other_fee, root, attachToRoot, component);
  }

  @NonNull
  public static WaybillItemOtherFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaybillItemOtherFeeBinding bind(@NonNull View view, Object component) {
    return (WaybillItemOtherFeeBinding) bind(component, view, R.layout.waybill_item_other_fee);
  }
}
