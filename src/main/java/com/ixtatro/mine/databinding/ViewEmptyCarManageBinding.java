/*
 * Declares the data-binding class for view_empty_car_manage, which holds the layout's image and
 * tips views and supplies static factories. Each inflate and bind overload that takes no component
 * fills in DataBindingUtil's default component and forwards to ViewDataBinding's inflateInternal
 * or bind with this layout's id. The class is abstract; ViewEmptyCarManageBindingImpl is a
 * concrete subclass.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.mine.R;

public abstract class ViewEmptyCarManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTips;

  /**
   * Subclasses pass the binding component, the root and their count of observed local fields
   * straight to ViewDataBinding, then the two child views they have already resolved.
   */
  public ViewEmptyCarManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewEmptyCarManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyCarManageBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast of inflateInternal's generic result is unchecked; it holds only if the binding
    // produced for this layout id is a ViewEmptyCarManageBinding.
    return ViewDataBinding.<ViewEmptyCarManageBinding>inflateInternal(inflater, R.layout.view_empty_car_manage, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewEmptyCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyCarManageBinding>inflateInternal(inflater, R.layout.view_empty_car_manage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewEmptyCarManageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the layout's binding typed as ViewDataBinding, hence the
    // explicit cast.
    return (ViewEmptyCarManageBinding)ViewDataBinding.bind(component, view, R.layout.view_empty_car_manage);
  }
}
