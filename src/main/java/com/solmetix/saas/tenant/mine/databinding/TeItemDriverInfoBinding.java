/*
 * Declares the data-binding type for the te_item_driver_info layout and exposes its four child
 * views as final fields. Every static factory routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the library resolves the concrete subclass
 * registered for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it explicitly.
 */
package com.solmetix.saas.tenant.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmetix.saas.tenant.mine.R;
import com.solmetix.widget.MediumTextView;

public abstract class TeItemDriverInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthState;

  @NonNull
  public final TextView tvContactDriver;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The four views arrive
   * already cast by the subclass from its id-to-slot mapping.
   */
  public TeItemDriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthState, TextView tvContactDriver, MediumTextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthState = ivAuthState;
    this.tvContactDriver = tvContactDriver;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static TeItemDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view bindings in this package, attaching is left to the library, which receives
    // root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeItemDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeItemDriverInfoBinding>inflateInternal(inflater, R.layout.te_item_driver_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeItemDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the result has no layout
    // params from a parent.
    return ViewDataBinding.<TeItemDriverInfoBinding>inflateInternal(inflater, R.layout.te_item_driver_info, null, false, component);
  }

  public static TeItemDriverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeItemDriverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (TeItemDriverInfoBinding)bind(component, view, R.layout.te_item_driver_info);
  }
}
