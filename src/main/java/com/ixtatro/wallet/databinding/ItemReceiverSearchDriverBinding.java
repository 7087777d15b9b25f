/*
 * Declares the abstract data-binding class for the receiver driver search item, with four views as
 * public fields, two of them of a custom text view type. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.item_receiver_search_driver to the data binding library, which creates and fills the
 * concrete binding.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.wallet.R;

/**
 * The layout's root has no field here; only the four children below are exposed.
 */
public abstract class ItemReceiverSearchDriverBinding extends ViewDataBinding {
  public final MediumTextView tvAddReceiver;

  public final MediumTextView tvDriverName;

  public final TextView tvDriverPhone;

  public final TextView tvReceiverAgreement;

  /**
   * Called by the concrete subclass after it has mapped the views, which arrive already cast to
   * their field types.
   */
  public ItemReceiverSearchDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MediumTextView tvAddReceiver, MediumTextView tvDriverName,
      TextView tvDriverPhone, TextView tvReceiverAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddReceiver = tvAddReceiver;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvReceiverAgreement = tvReceiverAgreement;
  }

  @NonNull
  public static ItemReceiverSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, if attachToRoot is true, receives it
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceiverSearchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceiverSearchDriverBinding bind(@NonNull View view) {
    // Binds an existing root view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal makes the returned binding already typed for this
    // layout.
    return ViewDataBinding.<ItemReceiverSearchDriverBinding>inflateInternal(inflater, R.layout.item_receiver_search_driver, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReceiverSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiverSearchDriverBinding>inflateInternal(inflater, R.layout.item_receiver_search_driver, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemReceiverSearchDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed since the base bind returns ViewDataBinding.
    return (ItemReceiverSearchDriverBinding)bind(component, view, R.layout.item_receiver_search_driver);
  }
}
