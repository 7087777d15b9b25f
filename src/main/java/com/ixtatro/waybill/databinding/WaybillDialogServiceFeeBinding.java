/*
 * Binds a dialog layout with a close icon, an amount, an order-number text and a pay text under a
 * LinearLayout root. bind checks iv_close, tv_money, tv_order_number and tv_pay in that order and
 * stops at the first that is missing, throwing a NullPointerException with its resource name. Two
 * of the views are MediumTextView, so the layout's elements with those IDs must be that type, or
 * the assignment after the lookup fails with a ClassCastException. Callers fill in the text and
 * set listeners through the public fields.
 */
package com.ixtatro.waybill.databinding;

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

import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

public final class WaybillDialogServiceFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumTextView tvMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final MediumTextView tvPay;

  private WaybillDialogServiceFeeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull MediumTextView tvMoney,
      @NonNull TextView tvOrderNumber, @NonNull MediumTextView tvPay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMoney = tvMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillDialogServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillDialogServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waybill_dialog_service_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillDialogServiceFeeBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so the exception reports the first absent view in lookup order.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // A view with this ID that is not a MediumTextView makes this assignment fail with a
      // ClassCastException rather than a missing-ID error.
      MediumTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      MediumTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // All four views have been found by this point, so every public field is non-null; the root
      // must still be a LinearLayout for the cast to succeed.
      return new WaybillDialogServiceFeeBinding((LinearLayout) rootView, ivClose, tvMoney,
          tvOrderNumber, tvPay);
    }
    // Reached only through a break, when id still holds the ID that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
