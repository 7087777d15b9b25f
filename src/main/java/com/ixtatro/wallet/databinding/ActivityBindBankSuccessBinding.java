/*
 * Binds the activity_bind_bank_success layout to typed references for its image, password row and
 * message text. Callers can use either inflate method, or pass an already inflated view to bind.
 * Every path ends in bind, which looks up each required child by id and builds the holder only if
 * all of them are present. The root is private and returned by getRoot, so any other view in the
 * layout is reached through it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.wallet.R;

public final class ActivityBindBankSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWalletOpenIng;

  @NonNull
  public final LinearLayout llSetPassword;

  @NonNull
  public final TextView tvBankBindSuccessMessage;

  private ActivityBindBankSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWalletOpenIng, @NonNull LinearLayout llSetPassword,
      @NonNull TextView tvBankBindSuccessMessage) {
    this.rootView = rootView;
    this.ivWalletOpenIng = ivWalletOpenIng;
    this.llSetPassword = llSetPassword;
    this.tvBankBindSuccessMessage = tvBankBindSuccessMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent. The
    // call still returns the layout's own root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_bind_bank_success, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankSuccessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_wallet_open_ing;
      ImageView ivWalletOpenIng = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletOpenIng == null) {
        break missingId;
      }

      id = R.id.ll_set_password;
      LinearLayout llSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llSetPassword == null) {
        break missingId;
      }

      id = R.id.tv_bank_bind_success_message;
      TextView tvBankBindSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBindSuccessMessage == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a RelativeLayout. A view of any other type
      // passed to bind fails here with a ClassCastException.
      return new ActivityBindBankSuccessBinding((RelativeLayout) rootView, ivWalletOpenIng,
          llSetPassword, tvBankBindSuccessMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
