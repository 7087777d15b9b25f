/*
 * Declares the typed views of the message item layout and the static factories that return them.
 * The views are three text views, a MediumTextView title and two image views. Factories without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which inflate R.layout.item_mine_message through inflateInternal or bind an existing view from
 * that layout. A subclass supplies the views through the constructor, which stores each one once
 * in a final field.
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

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

public abstract class ItemMineMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivRedTip;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final MediumTextView tvMsgTitle;

  /**
   * Arguments are stored by position; ivAlarm and ivRedTip are both ImageView, and three TextView
   * parameters sit side by side, so swapped arguments compile but bind the wrong views.
   */
  public ItemMineMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivAlarm, ImageView ivRedTip, TextView tvDetail,
                                   TextView tvMsgContent, TextView tvMsgTime,
                                   MediumTextView tvMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlarm = ivAlarm;
    this.ivRedTip = ivRedTip;
    this.tvDetail = tvDetail;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @NonNull
  public static ItemMineMessageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineMessageBinding bind(@NonNull View view) {
    // Passes the layout id so the base class can build the binding for a view inflated from
    // item_mine_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineMessageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
    return ViewDataBinding.<ItemMineMessageBinding>inflateInternal(inflater, R.layout.item_mine_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMineMessageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMineMessageBinding>inflateInternal(inflater, R.layout.item_mine_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMineMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineMessageBinding)bind(component, view, R.layout.item_mine_message);
  }
}
