/*
 * Binds the four required children of wallet_activity_open_ing, whose root is a RelativeLayout, to
 * final typed fields. inflate builds the view tree and delegates to bind. bind finds each child by
 * ID, stops at the first one missing and throws with that ID's resource name; otherwise it casts
 * the root and builds the binding.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.wallet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletActivityOpenIngBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWalletOpenIng;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNextBtn;

  @NonNull
  public final TextView tvOpening;

  private WalletActivityOpenIngBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWalletOpenIng, @NonNull TextView tvInfo, @NonNull TextView tvNextBtn,
      @NonNull TextView tvOpening) {
    this.rootView = rootView;
    this.ivWalletOpenIng = ivWalletOpenIng;
    this.tvInfo = tvInfo;
    this.tvNextBtn = tvNextBtn;
    this.tvOpening = tvOpening;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityOpenIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityOpenIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.wallet_activity_open_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityOpenIngBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_wallet_open_ing to tv_opening. If tv_info and tv_opening are both
    // missing, the error names tv_info, since the block is left at the first failure.
    missingId: {
      id = R.id.iv_wallet_open_ing;
      ImageView ivWalletOpenIng = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletOpenIng == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_next_btn;
      TextView tvNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtn == null) {
        break missingId;
      }

      id = R.id.tv_opening;
      TextView tvOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvOpening == null) {
        break missingId;
      }

      // The cast happens only here, after every child was found; a root of another type throws
      // ClassCastException.
      return new WalletActivityOpenIngBinding((RelativeLayout) rootView, ivWalletOpenIng, tvInfo,
          tvNextBtn, tvOpening);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
