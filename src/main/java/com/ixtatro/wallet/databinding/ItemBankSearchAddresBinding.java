/*
 * Abstract data-binding type for the item_bank_search_addres layout. It exposes five views as
 * final fields that a concrete subclass fills through the constructor. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil's default component unless one is given.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.wallet.R;

public abstract class ItemBankSearchAddresBinding extends ViewDataBinding {
  public final TextView adress;

  public final ImageView ivLocationSelect;

  public final LinearLayout llAddress;

  public final RelativeLayout llAddressParent;

  public final TextView name;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the view arguments are already
   * resolved by the caller.
   */
  public ItemBankSearchAddresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adress, ImageView ivLocationSelect, LinearLayout llAddress,
      RelativeLayout llAddressParent, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adress = adress;
    this.ivLocationSelect = ivLocationSelect;
    this.llAddress = llAddress;
    this.llAddressParent = llAddressParent;
    this.name = name;
  }

  public static ItemBankSearchAddresBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBankSearchAddresBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankSearchAddresBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_bank_search_addres and returns the binding that data binding
    // associates with that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_search_addres, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemBankSearchAddresBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_search_addres, null, false, component);
  }

  public static ItemBankSearchAddresBinding bind(View view) {
    // The view passed in must be the root of an item_bank_search_addres layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankSearchAddresBinding bind(View view, Object component) {
    // The cast holds because the layout id given is this class's own layout.
    return (ItemBankSearchAddresBinding)bind(component, view, R.layout.item_bank_search_addres);
  }
}
