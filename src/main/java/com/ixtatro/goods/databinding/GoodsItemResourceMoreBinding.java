/*
 * Declares typed handles for goods_item_resource_more: the root ConstraintLayout itself as clRoot,
 * plus an image and two text views. Overloads without a component take DataBindingUtil's default
 * component and forward to the overloads that call ViewDataBinding with this layout's ID. The
 * result is cast to this type. GoodsItemResourceMoreBindingImpl passes the root slot in as clRoot,
 * so no separate root field exists.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.goods.R;

/**
 * Abstract; only the static factories produce instances.
 */
public abstract class GoodsItemResourceMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Order matters to the subclass: clRoot, image, line text, then show-more text.
   */
  public GoodsItemResourceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivShowMore, TextView tvLine, TextView tvShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivShowMore = ivShowMore;
    this.tvLine = tvLine;
    this.tvShowMore = tvShowMore;
  }

  @NonNull
  public static GoodsItemResourceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemResourceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemResourceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<GoodsItemResourceMoreBinding>inflateInternal(inflater, R.layout.goods_item_resource_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsItemResourceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent, attachToRoot false.
    return ViewDataBinding.<GoodsItemResourceMoreBinding>inflateInternal(inflater, R.layout.goods_item_resource_more, null, false, component);
  }

  public static GoodsItemResourceMoreBinding bind(@NonNull View view) {
    // Wraps an already inflated view from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemResourceMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returns this layout's binding for the view.
    return (GoodsItemResourceMoreBinding)bind(component, view, R.layout.goods_item_resource_more);
  }
}
