/*
 * Abstract data-binding class for item_grid_photo_new that exposes its root RelativeLayout and two
 * ImageViews, which ItemGridPhotoNewBindingImpl fills in. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.waybill.R;

public abstract class ItemGridPhotoNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout llImg;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl passes 0.
   */
  public ItemGridPhotoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivImg, RelativeLayout llImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.llImg = llImg;
  }

  @NonNull
  public static ItemGridPhotoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the two-argument overload with no root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridPhotoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads that take a component are what the default-component versions
   * delegate to.
   */
  @NonNull
  @Deprecated
  public static ItemGridPhotoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridPhotoNewBinding>inflateInternal(inflater, R.layout.item_grid_photo_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGridPhotoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridPhotoNewBinding>inflateInternal(inflater, R.layout.item_grid_photo_new, null, false, component);
  }

  @NonNull
  public static ItemGridPhotoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridPhotoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemGridPhotoNewBinding)bind(component, view, R.layout.item_grid_photo_new);
  }
}
