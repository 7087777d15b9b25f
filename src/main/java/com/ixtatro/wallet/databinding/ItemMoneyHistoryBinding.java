/*
 * Declares the abstract data-binding class for the money history item, with eleven view fields for
 * the layout's views. The static inflate and bind overloads without a component fetch the default
 * binding component and forward to the deprecated overloads. Those hand the layout id to the data
 * binding library, which builds the concrete subclass that fills the fields.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.wallet.R;

/**
 * Abstract because the concrete instance, which maps the views into these fields, is created by
 * the data binding library for this layout.
 */
public abstract class ItemMoneyHistoryBinding extends ViewDataBinding {
  public final ImageView ivType;

  public final LinearLayout llItemParent;

  public final LinearLayout llTransportDriver;

  public final TextView tvLine;

  public final TextView tvMoney;

  public final TextView tvMoneyUnit;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvTimeTitle;

  public final TextView tvTransportDriver;

  public final TextView tvTypeTitle;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observable local fields
   * by it.
   */
  public ItemMoneyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, LinearLayout llItemParent, LinearLayout llTransportDriver, TextView tvLine,
      TextView tvMoney, TextView tvMoneyUnit, TextView tvStatus, TextView tvTime,
      TextView tvTimeTitle, TextView tvTransportDriver, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.llItemParent = llItemParent;
    this.llTransportDriver = llTransportDriver;
    this.tvLine = tvLine;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTransportDriver = tvTransportDriver;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static ItemMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoneyHistoryBinding bind(@NonNull View view) {
    // Wraps an already inflated item_money_history root view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_money_history and returns the binding for its root.
    // The explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ItemMoneyHistoryBinding>inflateInternal(inflater, R.layout.item_money_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<ItemMoneyHistoryBinding>inflateInternal(inflater, R.layout.item_money_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMoneyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ItemMoneyHistoryBinding)bind(component, view, R.layout.item_money_history);
  }
}
