/*
 * Binds the activity_common_cash_out_progress layout, whose five bound children are all TextViews,
 * the completion control included. Lookups happen only in bind. The inflate overloads just produce
 * a root and hand it on. Because every field has the same type, the constructor's argument order
 * alone decides which view each field holds.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.wallet.R;

public final class ActivityCommonCashOutProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCashDate;

  @NonNull
  public final TextView tvCashOutMoney;

  @NonNull
  public final TextView tvCashToBankAccountTitle;

  private ActivityCommonCashOutProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnComplete, @NonNull TextView tvBankName, @NonNull TextView tvCashDate,
      @NonNull TextView tvCashOutMoney, @NonNull TextView tvCashToBankAccountTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.tvBankName = tvBankName;
    this.tvCashDate = tvCashDate;
    this.tvCashOutMoney = tvCashOutMoney;
    this.tvCashToBankAccountTitle = tvCashToBankAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCashOutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCashOutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root rather than parent,
    // which bind requires. parent still sets layout params.
    View root = inflater.inflate(R.layout.activity_common_cash_out_progress, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCashOutProgressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Checks start with btn_complete. If it and tv_bank_name are both missing, the error names
      // btn_complete.
      id = R.id.btn_complete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_cash_date;
      TextView tvCashDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDate == null) {
        break missingId;
      }

      id = R.id.tv_cash_out_money;
      TextView tvCashOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutMoney == null) {
        break missingId;
      }

      id = R.id.tv_cash_to_bank_account_title;
      TextView tvCashToBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashToBankAccountTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. The arguments follow the
      // constructor's parameter order one for one.
      return new ActivityCommonCashOutProgressBinding((LinearLayout) rootView, btnComplete,
          tvBankName, tvCashDate, tvCashOutMoney, tvCashToBankAccountTitle);
    }
    // The numeric id is turned into its package:type/entry name so the exception identifies which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
