/*
 * Gives typed access to the views of wallet_activity_wallet_main, a NestedScrollView holding an
 * included layout, a back icon, several clickable RelativeLayout rows and text views. inflate
 * creates the tree and delegates to bind. bind finds the in_dr include first and wraps it in a
 * LayoutWalletMoneyDrBinding, then finds the remaining ten children. Any missing ID ends bind with
 * an exception naming it; otherwise the root is cast and all references are stored in final
 * fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.ixtatro.wallet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletActivityWalletMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers attach or set this as content when inflate was called without
   * attaching.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding, not a view; its fields reach the children of the included layout.
   */
  @NonNull
  public final LayoutWalletMoneyDrBinding inDr;

  @NonNull
  public final AppCompatImageView ivBackWhite;

  @NonNull
  public final ImageView ivMyBank;

  @NonNull
  public final RelativeLayout llCommonBank;

  @NonNull
  public final RelativeLayout llCommonBlockedMoney;

  @NonNull
  public final RelativeLayout llCommonCheckMoneyBills;

  @NonNull
  public final RelativeLayout llCommonPaymentPassword;

  @NonNull
  public final RelativeLayout llSetReceiver;

  @NonNull
  public final TextView tvBankNameTitle;

  /**
   * Typed AppCompatTextView, unlike the other text fields, so the view with this ID must be of
   * that class or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvReceiverRight;

  @NonNull
  public final TextView tvWalletTitle;

  private WalletActivityWalletMainBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutWalletMoneyDrBinding inDr, @NonNull AppCompatImageView ivBackWhite,
      @NonNull ImageView ivMyBank, @NonNull RelativeLayout llCommonBank,
      @NonNull RelativeLayout llCommonBlockedMoney,
      @NonNull RelativeLayout llCommonCheckMoneyBills,
      @NonNull RelativeLayout llCommonPaymentPassword, @NonNull RelativeLayout llSetReceiver,
      @NonNull TextView tvBankNameTitle, @NonNull AppCompatTextView tvReceiverRight,
      @NonNull TextView tvWalletTitle) {
    this.rootView = rootView;
    this.inDr = inDr;
    this.ivBackWhite = ivBackWhite;
    this.ivMyBank = ivMyBank;
    this.llCommonBank = llCommonBank;
    this.llCommonBlockedMoney = llCommonBlockedMoney;
    this.llCommonCheckMoneyBills = llCommonCheckMoneyBills;
    this.llCommonPaymentPassword = llCommonPaymentPassword;
    this.llSetReceiver = llSetReceiver;
    this.tvBankNameTitle = tvBankNameTitle;
    this.tvReceiverRight = tvReceiverRight;
    this.tvWalletTitle = tvWalletTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs for its cast; the
    // manual addView then does the attaching.
    View root = inflater.inflate(R.layout.wallet_activity_wallet_main, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityWalletMainBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labeled block, skipping the return; id still holds
    // that lookup's ID for the message below.
    missingId: {
      // The include is resolved first, so a missing in_dr is reported even if other children are
      // also absent.
      id = R.id.in_dr;
      View inDr = ViewBindings.findChildViewById(rootView, id);
      if (inDr == null) {
        break missingId;
      }
      // Binding the include happens before the other lookups; if one of them later fails, this
      // nested binding is discarded.
      LayoutWalletMoneyDrBinding binding_inDr = LayoutWalletMoneyDrBinding.bind(inDr);

      id = R.id.iv_back_white;
      AppCompatImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_my_bank;
      ImageView ivMyBank = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBank == null) {
        break missingId;
      }

      id = R.id.ll_common_bank;
      RelativeLayout llCommonBank = ViewBindings.findChildViewById(rootView, id);
      if (llCommonBank == null) {
        break missingId;
      }

      id = R.id.ll_common_blocked_money;
      RelativeLayout llCommonBlockedMoney = ViewBindings.findChildViewById(rootView, id);
      if (llCommonBlockedMoney == null) {
        break missingId;
      }

      id = R.id.ll_common_check_money_bills;
      RelativeLayout llCommonCheckMoneyBills = ViewBindings.findChildViewById(rootView, id);
      if (llCommonCheckMoneyBills == null) {
        break missingId;
      }

      id = R.id.ll_common_payment_password;
      RelativeLayout llCommonPaymentPassword = ViewBindings.findChildViewById(rootView, id);
      if (llCommonPaymentPassword == null) {
        break missingId;
      }

      id = R.id.ll_set_receiver;
      RelativeLayout llSetReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llSetReceiver == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_title;
      TextView tvBankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_receiver_right;
      AppCompatTextView tvReceiverRight = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverRight == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title;
      TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all eleven lookups succeed; a root of another
      // type throws ClassCastException.
      return new WalletActivityWalletMainBinding((NestedScrollView) rootView, binding_inDr,
          ivBackWhite, ivMyBank, llCommonBank, llCommonBlockedMoney, llCommonCheckMoneyBills,
          llCommonPaymentPassword, llSetReceiver, tvBankNameTitle, tvReceiverRight, tvWalletTitle);
    }
    // Resolves the failing ID to its full resource name. For example, if ll_set_receiver is absent
    // but every earlier lookup succeeded, the message ends with the name of ll_set_receiver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
