/*
 * Declares the data-binding base for a sift-selector item: a LinearLayout and a TextView held as
 * final fields, with the binding work left to a subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with the same layout id. When no component
 * is passed, each one uses DataBindingUtil's default component.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.goods.R;

public abstract class ItemSiftSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvInfo;

  /**
   * Subclasses pass views they have already mapped; _localFieldCount is forwarded to the
   * superclass unchanged.
   */
  public ItemSiftSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemSiftSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSiftSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSiftSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the overload below with R.layout.item_sift_selector, so
    // all of them inflate the same layout.
    return ViewDataBinding.<ItemSiftSelectorBinding>inflateInternal(inflater, R.layout.item_sift_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSiftSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attachment.
    return ViewDataBinding.<ItemSiftSelectorBinding>inflateInternal(inflater, R.layout.item_sift_selector, null, false, component);
  }

  @NonNull
  public static ItemSiftSelectorBinding bind(@NonNull View view) {
    // Delegates with the default component, just as inflate does.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSiftSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the view against this layout id; the cast assumes the result is
    // of this type.
    return (ItemSiftSelectorBinding) bind(component, view, R.layout.item_sift_selector);
  }
}
