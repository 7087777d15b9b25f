/*
 * Binds the wallet_activit_open_failed layout, a RelativeLayout root with one ImageView and four
 * TextViews, to typed fields. Callers get a binding through inflate, which creates the root and
 * may attach it to a parent, or through bind for an existing root. bind checks all five children
 * before the private constructor stores them, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.wallet.R;

public final class WalletActivitOpenFailedBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns RelativeLayout and bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWalletOpenIng;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvFailedTitle;

  @NonNull
  public final TextView tvOpening;

  @NonNull
  public final TextView tvReModifyBtn;

  private WalletActivitOpenFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWalletOpenIng, @NonNull TextView tvFailedReason,
      @NonNull TextView tvFailedTitle, @NonNull TextView tvOpening,
      @NonNull TextView tvReModifyBtn) {
    this.rootView = rootView;
    this.ivWalletOpenIng = ivWalletOpenIng;
    this.tvFailedReason = tvFailedReason;
    this.tvFailedTitle = tvFailedTitle;
    this.tvOpening = tvOpening;
    this.tvReModifyBtn = tvReModifyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivitOpenFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivitOpenFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the root. addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_activit_open_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivitOpenFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup, so a break carries out the failing id. For
    // example, if tv_opening is missing after the first three lookups succeed, id equals
    // R.id.tv_opening.
    missingId: {
      id = R.id.iv_wallet_open_ing;
      ImageView ivWalletOpenIng = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletOpenIng == null) {
        break missingId;
      }

      id = R.id.tv_failed_reason;
      TextView tvFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_failed_title;
      TextView tvFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedTitle == null) {
        break missingId;
      }

      id = R.id.tv_opening;
      TextView tvOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvOpening == null) {
        break missingId;
      }

      id = R.id.tv_re_modify_btn;
      TextView tvReModifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvReModifyBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five children were found, so a root of another
      // type that still contains them throws ClassCastException here.
      return new WalletActivitOpenFailedBinding((RelativeLayout) rootView, ivWalletOpenIng,
          tvFailedReason, tvFailedTitle, tvOpening, tvReModifyBtn);
    }
    // getResourceName gives the full name in package:id/entry form, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
