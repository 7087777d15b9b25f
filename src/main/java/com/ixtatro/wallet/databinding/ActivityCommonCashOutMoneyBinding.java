/*
 * Binds the activity_common_cash_out_money layout: an amount entry field, its title and unit
 * texts, a remaining-amount text, an all-amount text, a bank row with its arrow and title, and a
 * confirm control. Inflating and binding are split, so the root can come from either inflate
 * method or from elsewhere, and all three routes share bind's checks. bind resolves the ten ids
 * one at a time and builds the holder only when none of them is null. That leaves every field
 * non-null, as annotated.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.wallet.R;

public final class ActivityCommonCashOutMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCashOut;

  /**
   * Of this holder's fields, only this one is an EditText, so the amount the user types is read
   * from its text.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llCashOutToBank;

  @NonNull
  public final TextView tvCashOutAllMoney;

  @NonNull
  public final TextView tvCashOutToBank;

  @NonNull
  public final TextView tvCashOutToBankTitle;

  @NonNull
  public final TextView tvMoneyCashOutAmountTitle;

  @NonNull
  public final TextView tvRemainingMoneyCashOutAmount;

  @NonNull
  public final TextView tvUnit;

  private ActivityCommonCashOutMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCashOut, @NonNull EditText etMoney, @NonNull ImageView ivArrowRight,
      @NonNull LinearLayout llCashOutToBank, @NonNull TextView tvCashOutAllMoney,
      @NonNull TextView tvCashOutToBank, @NonNull TextView tvCashOutToBankTitle,
      @NonNull TextView tvMoneyCashOutAmountTitle,
      @NonNull TextView tvRemainingMoneyCashOutAmount, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnCashOut = btnCashOut;
    this.etMoney = etMoney;
    this.ivArrowRight = ivArrowRight;
    this.llCashOutToBank = llCashOutToBank;
    this.tvCashOutAllMoney = tvCashOutAllMoney;
    this.tvCashOutToBank = tvCashOutToBank;
    this.tvCashOutToBankTitle = tvCashOutToBankTitle;
    this.tvMoneyCashOutAmountTitle = tvMoneyCashOutAmountTitle;
    this.tvRemainingMoneyCashOutAmount = tvRemainingMoneyCashOutAmount;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCashOutMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params, and the caller has to attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCashOutMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs. parent still
    // provides layout params when given.
    View root = inflater.inflate(R.layout.activity_common_cash_out_money, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so the two arguments go
      // together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCashOutMoneyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The checks run in this order. If btn_cash_out and tv_unit are both absent, only
      // btn_cash_out is reported.
      id = R.id.btn_cash_out;
      TextView btnCashOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCashOut == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_cash_out_to_bank;
      LinearLayout llCashOutToBank = ViewBindings.findChildViewById(rootView, id);
      if (llCashOutToBank == null) {
        break missingId;
      }

      id = R.id.tv_cash_out_all_money;
      TextView tvCashOutAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_cash_out_to_bank;
      TextView tvCashOutToBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutToBank == null) {
        break missingId;
      }

      id = R.id.tv_cash_out_to_bank_title;
      TextView tvCashOutToBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutToBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_cash_out_amount_title;
      TextView tvMoneyCashOutAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCashOutAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_remaining_money_cash_out_amount;
      TextView tvRemainingMoneyCashOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingMoneyCashOutAmount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Eight of these arguments are TextViews. Their order must follow the constructor's
      // parameters exactly, because a swap would compile and quietly put the wrong view in a
      // field. The root cast requires a LinearLayout.
      return new ActivityCommonCashOutMoneyBinding((LinearLayout) rootView, btnCashOut, etMoney,
          ivArrowRight, llCashOutToBank, tvCashOutAllMoney, tvCashOutToBank, tvCashOutToBankTitle,
          tvMoneyCashOutAmountTitle, tvRemainingMoneyCashOutAmount, tvUnit);
    }
    // The resource name of the last attempted id, for example that of et_money when it alone is
    // absent, is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
