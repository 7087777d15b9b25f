/*
 * Abstract data-binding type for the item_bank_card layout. It exposes the layout's eight views as
 * final fields that a concrete subclass fills through the constructor. Every static factory falls
 * through to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil's default component when none is given.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.wallet.R;

public abstract class ItemBankCardBinding extends ViewDataBinding {
  public final ImageView ivBankType;

  public final ImageView ivEdit;

  public final RelativeLayout llBank;

  public final TextView tvBankCardNumber;

  public final TextView tvBankCardPerson;

  public final TextView tvBankName;

  public final TextView tvBindding;

  public final TextView tvCardType;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding. The view arguments arrive already resolved.
   */
  public ItemBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBankType, ImageView ivEdit, RelativeLayout llBank, TextView tvBankCardNumber,
      TextView tvBankCardPerson, TextView tvBankName, TextView tvBindding, TextView tvCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankType = ivBankType;
    this.ivEdit = ivEdit;
    this.llBank = llBank;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvBankCardPerson = tvBankCardPerson;
    this.tvBankName = tvBankName;
    this.tvBindding = tvBindding;
    this.tvCardType = tvCardType;
  }

  public static ItemBankCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBankCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_bank_card and returns the binding that data binding associates
    // with that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_card, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemBankCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_card, null, false, component);
  }

  public static ItemBankCardBinding bind(View view) {
    // Uses the default component; the view must be the root of an item_bank_card layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankCardBinding bind(View view, Object component) {
    // The cast relies on the layout id passed being this class's own layout, so the returned
    // binding is a subtype of this one.
    return (ItemBankCardBinding)bind(component, view, R.layout.item_bank_card);
  }
}
