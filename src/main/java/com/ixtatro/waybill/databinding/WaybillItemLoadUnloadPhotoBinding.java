/*
 * Holds the one ImageView of the waybill_item_load_unload_photo layout and offers two ways to get
 * a binding. inflate builds the layout and binds it in one step, while bind wraps a view already
 * inflated from that layout. Both pass the default binding component, and the layout id tells the
 * binding runtime which concrete binding to create.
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

/** Data binding of waybill_item_load_unload_photo (no variables). */
public abstract class WaybillItemLoadUnloadPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  /**
   * The concrete binding calls this with the image view it found in the inflated tree; the field
   * is final, so it stays fixed for the binding's life.
   */
  public WaybillItemLoadUnloadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static WaybillItemLoadUnloadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WaybillItemLoadUnloadPhotoBinding>inflateInternal(inflater, R.layout.waybill_item_load_unload_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this same layout, since that layout id is what is
   * matched.
   */
  @NonNull
  public static WaybillItemLoadUnloadPhotoBinding bind(@NonNull View view) {
    return (WaybillItemLoadUnloadPhotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.waybill_item_load_unload_photo);
  }
}
