/*
 * Exposes fourteen views of the waybill_load_unload_info_item layout as final fields: one
 * ConstraintLayout, two LinearLayouts and eleven TextViews. The layout declares no variables, so
 * callers fill these views directly in code rather than through binding expressions. inflate
 * creates the tree and its binding together, and bind wraps a tree already inflated from the same
 * layout. The concrete binding supplies each view through the constructor.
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

/** Data binding of waybill_load_unload_info_item (no variables). */
public abstract class WaybillLoadUnloadInfoItemBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is a view inside the item; the inflated root is a LinearLayout
   * kept by the concrete binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.LinearLayout llPhoto;

  @NonNull
  public final android.widget.LinearLayout llRealTime;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvContact;

  @NonNull
  public final android.widget.TextView tvContactTitle;

  @NonNull
  public final android.widget.TextView tvLineBottom;

  @NonNull
  public final android.widget.TextView tvLineTop;

  @NonNull
  public final android.widget.TextView tvLoadUnloadType;

  @NonNull
  public final android.widget.TextView tvPhoto;

  @NonNull
  public final android.widget.TextView tvPlanTime;

  @NonNull
  public final android.widget.TextView tvPlanTimeTitle;

  @NonNull
  public final android.widget.TextView tvRealTime;

  @NonNull
  public final android.widget.TextView tvRealTimeTitle;

  /**
   * The argument order must match the order in which the concrete binding passes array slots.
   * Eleven of the arguments share the TextView type, so swapping two of them would still compile
   * but would wire the wrong views.
   */
  public WaybillLoadUnloadInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.LinearLayout llPhoto, android.widget.LinearLayout llRealTime, android.widget.TextView tvAddress, android.widget.TextView tvContact, android.widget.TextView tvContactTitle, android.widget.TextView tvLineBottom, android.widget.TextView tvLineTop, android.widget.TextView tvLoadUnloadType, android.widget.TextView tvPhoto, android.widget.TextView tvPlanTime, android.widget.TextView tvPlanTimeTitle, android.widget.TextView tvRealTime, android.widget.TextView tvRealTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llPhoto = llPhoto;
    this.llRealTime = llRealTime;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvContactTitle = tvContactTitle;
    this.tvLineBottom = tvLineBottom;
    this.tvLineTop = tvLineTop;
    this.tvLoadUnloadType = tvLoadUnloadType;
    this.tvPhoto = tvPhoto;
    this.tvPlanTime = tvPlanTime;
    this.tvPlanTimeTitle = tvPlanTimeTitle;
    this.tvRealTime = tvRealTime;
    this.tvRealTimeTitle = tvRealTimeTitle;
  }

  /**
   * attachToRoot follows LayoutInflater. When it is true the new tree is added to root; when it is
   * false, root only lends layout parameters.
   */
  @NonNull
  public static WaybillLoadUnloadInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WaybillLoadUnloadInfoItemBinding>inflateInternal(inflater, R.layout.waybill_load_unload_info_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from waybill_load_unload_info_item, since that layout id is matched against
   * the view's tag.
   */
  @NonNull
  public static WaybillLoadUnloadInfoItemBinding bind(@NonNull View view) {
    return (WaybillLoadUnloadInfoItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.waybill_load_unload_info_item);
  }
}
