/*
 * Binds the layout_wallet_money_dr layout to typed fields: a LinearLayout root holding an
 * ImageView, a nested LinearLayout and three TextViews. The inflate overloads produce the root and
 * hand it to bind. bind finds five children by id, reuses the root itself for llWalletDrAccount,
 * and then builds the binding through the private constructor.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.wallet.R;

public final class LayoutWalletMoneyDrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEarDr;

  @NonNull
  public final LinearLayout llDrMoneyEar;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llWalletDrAccount;

  @NonNull
  public final TextView tvCashOutBtnDr;

  @NonNull
  public final TextView tvMoneyDr;

  @NonNull
  public final TextView tvRmbUnitDr;

  private LayoutWalletMoneyDrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEarDr,
      @NonNull LinearLayout llDrMoneyEar, @NonNull LinearLayout llWalletDrAccount,
      @NonNull TextView tvCashOutBtnDr, @NonNull TextView tvMoneyDr,
      @NonNull TextView tvRmbUnitDr) {
    this.rootView = rootView;
    this.ivEarDr = ivEarDr;
    this.llDrMoneyEar = llDrMoneyEar;
    this.llWalletDrAccount = llWalletDrAccount;
    this.tvCashOutBtnDr = tvCashOutBtnDr;
    this.tvMoneyDr = tvMoneyDr;
    this.tvRmbUnitDr = tvRmbUnitDr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletMoneyDrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletMoneyDrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that any attaching is done by addView below; after
    // that, bind sees the same root in both cases, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_wallet_money_dr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletMoneyDrBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so the code after this block can name exactly which child
    // was absent.
    missingId: {
      id = R.id.iv_ear_dr;
      ImageView ivEarDr = ViewBindings.findChildViewById(rootView, id);
      if (ivEarDr == null) {
        break missingId;
      }

      id = R.id.ll_dr_money_ear;
      LinearLayout llDrMoneyEar = ViewBindings.findChildViewById(rootView, id);
      if (llDrMoneyEar == null) {
        break missingId;
      }

      // There is no lookup here. ViewBindings.findChildViewById searches only the root's
      // descendants, and this view is the root, so it is cast instead and can never be reported
      // missing. A root that is not a LinearLayout throws ClassCastException at this line.
      LinearLayout llWalletDrAccount = (LinearLayout) rootView;

      id = R.id.tv_cash_out_btn_dr;
      TextView tvCashOutBtnDr = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutBtnDr == null) {
        break missingId;
      }

      id = R.id.tv_money_dr;
      TextView tvMoneyDr = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDr == null) {
        break missingId;
      }

      id = R.id.tv_rmb_unit_dr;
      TextView tvRmbUnitDr = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbUnitDr == null) {
        break missingId;
      }

      return new LayoutWalletMoneyDrBinding((LinearLayout) rootView, ivEarDr, llDrMoneyEar,
          llWalletDrAccount, tvCashOutBtnDr, tvMoneyDr, tvRmbUnitDr);
    }
    // Only reached through a break, so id is the one whose lookup returned null; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
