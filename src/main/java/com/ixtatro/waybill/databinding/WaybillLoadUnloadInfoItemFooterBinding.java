/*
 * Binds the waybill_load_unload_info_item_footer layout and exposes its one TextView,
 * tv_receive_order_time, as a final field. The layout has no variables, so callers set the text
 * themselves. inflate creates the tree and binding together, while bind wraps a tree already
 * inflated from this layout.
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

/** Data binding of waybill_load_unload_info_item_footer (no variables). */
public abstract class WaybillLoadUnloadInfoItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvReceiveOrderTime;

  /**
   * Receives the text view from the concrete binding, which looks it up by id before calling here.
   */
  public WaybillLoadUnloadInfoItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvReceiveOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceiveOrderTime = tvReceiveOrderTime;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static WaybillLoadUnloadInfoItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WaybillLoadUnloadInfoItemFooterBinding>inflateInternal(inflater, R.layout.waybill_load_unload_info_item_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaybillLoadUnloadInfoItemFooterBinding bind(@NonNull View view) {
    return (WaybillLoadUnloadInfoItemFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.waybill_load_unload_info_item_footer);
  }
}
