/*
 * Holds the six text views of the activity_common_cash_out_detail layout in final fields, so
 * callers can fill them without repeated lookups. Both inflate methods pass their result to bind,
 * which is also the entry point for a view inflated elsewhere. bind checks the children in a fixed
 * order and stops at the first absent one. Only that id is reported, even when later ones are
 * missing too.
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

public final class ActivityCommonCashOutDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCashOutToBank;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeTitle;

  private ActivityCommonCashOutDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCashOutToBank, @NonNull TextView tvMoney,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.tvCashOutToBank = tvCashOutToBank;
    this.tvMoney = tvMoney;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCashOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Makes a detached root with no parent layout params. The caller must add getRoot to a
    // container or set it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCashOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToRoot stays false so the returned view is
    // the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_common_cash_out_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCashOutDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order decides the reported id. If tv_cash_out_to_bank and tv_money are both absent,
      // the error names only tv_cash_out_to_bank.
      id = R.id.tv_cash_out_to_bank;
      TextView tvCashOutToBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutToBank == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // All six children are TextViews, so the constructor's argument order alone decides which
      // view each field gets. Swapping two arguments would still compile.
      return new ActivityCommonCashOutDetailBinding((LinearLayout) rootView, tvCashOutToBank,
          tvMoney, tvSerialNumber, tvStatus, tvTime, tvTypeTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view. If only tv_time is missing, its entry name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
