/*
 * Wraps the address search item layout so callers reach its five child views through fields
 * instead of repeated id lookups. Either inflate overload creates the view tree and passes its
 * root to bind. bind resolves each child by id in a fixed order and builds the binding, or throws
 * if any id is absent. The root must be a LinearLayout, since bind casts it without checking.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.wallet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so every view field is non-null once a binding is returned.
 */
public final class ItemDialogSearchAddresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationSelect;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout llAddressParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvLine;

  private ItemDialogSearchAddresBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationSelect, @NonNull LinearLayout llAddress,
      @NonNull RelativeLayout llAddressParent, @NonNull TextView name, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.ivLocationSelect = ivLocationSelect;
    this.llAddress = llAddress;
    this.llAddressParent = llAddressParent;
    this.name = name;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSearchAddresBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSearchAddresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, even when a parent is given, lets the parent supply layout
    // params while the view is added separately below.
    View root = inflater.inflate(R.layout.item_dialog_search_addres, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSearchAddresBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order. For example, if iv_location_select is found but ll_address
      // is not, the block exits with id equal to R.id.ll_address and the later views are never
      // searched.
      id = R.id.iv_location_select;
      ImageView ivLocationSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSelect == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_parent;
      RelativeLayout llAddressParent = ViewBindings.findChildViewById(rootView, id);
      if (llAddressParent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new ItemDialogSearchAddresBinding((LinearLayout) rootView, ivLocationSelect, llAddress,
          llAddressParent, name, tvLine);
    }
    // Turns the failing integer id into its readable resource name, such as one ending in
    // id/ll_address, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
