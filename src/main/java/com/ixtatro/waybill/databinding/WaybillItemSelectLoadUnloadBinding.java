/*
 * Gives typed fields for the four views of the waybill_item_select_load_unload layout, including
 * an AppendViewAfterTextView and a MediumTextView. Static factories inflate the layout or wrap a
 * view inflated from it. All inflate paths meet in the four-argument overload, which passes the
 * layout ID to ViewDataBinding.inflateInternal, and the bind overloads pass the same ID to the
 * base bind. Callers that omit a component get DataBindingUtil's default one.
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

import com.solmetix.widget.AppendViewAfterTextView;
import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

public abstract class WaybillItemSelectLoadUnloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final AppendViewAfterTextView tvAddress;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final MediumTextView tvLoadUnload;

  /**
   * The subclass must supply the views in this parameter order, which follows the field names
   * alphabetically. Each view is stored once and never replaced.
   */
  public WaybillItemSelectLoadUnloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLocation, AppendViewAfterTextView tvAddress,
      TextView tvImage, MediumTextView tvLoadUnload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvImage = tvImage;
    this.tvLoadUnload = tvLoadUnload;
  }

  @NonNull
  public static WaybillItemSelectLoadUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaybillItemSelectLoadUnloadBinding inflate(@NonNull LayoutInflater inflater,
       Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent until the caller adds it to one.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static WaybillItemSelectLoadUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaybillItemSelectLoadUnloadBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WaybillItemSelectLoadUnloadBinding>inflateInternal(inflater, R.layout.waybill_item_select_load_unload, root, attachToRoot, component);
  }

  @NonNull
  public static WaybillItemSelectLoadUnloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaybillItemSelectLoadUnloadBinding bind(@NonNull View view, Object component) {
    return (WaybillItemSelectLoadUnloadBinding) bind(component, view, R.layout.waybill_item_select_load_unload);
  }
}
