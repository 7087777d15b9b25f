/*
 * Binds the waybill_load_unload_info_item_more layout and exposes four of its views: a
 * ConstraintLayout, an ImageView and two TextViews. The layout has no variables, so callers drive
 * these views directly. inflate builds the tree and its binding in one call, while bind wraps a
 * tree already inflated from the same layout.
 */
package com.ixtatro.waybill.databinding;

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

import com.ixtatro.waybill.R;

/** Data binding of waybill_load_unload_info_item_more (no variables). */
public abstract class WaybillLoadUnloadInfoItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvShowMore;

  /**
   * The two TextView parameters, tvLine and then tvShowMore, share a type, so the caller's
   * argument order alone decides which field gets which view.
   */
  public WaybillLoadUnloadInfoItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivShowMore, TextView tvLine, TextView tvShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivShowMore = ivShowMore;
    this.tvLine = tvLine;
    this.tvShowMore = tvShowMore;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static WaybillLoadUnloadInfoItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WaybillLoadUnloadInfoItemMoreBinding>inflateInternal(inflater, R.layout.waybill_load_unload_info_item_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaybillLoadUnloadInfoItemMoreBinding bind(@NonNull View view) {
    return (WaybillLoadUnloadInfoItemMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.waybill_load_unload_info_item_more);
  }
}
