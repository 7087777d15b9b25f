/*
 * Inflates the activity_oil_scan_to_pay layout and binds its pay button, amount text, category
 * text, company name and station name views. bind checks the five ids in order and builds the
 * binding only when all of them are found. If any id is missing, it throws a NullPointerException
 * that names the first missing one.
 */
package com.solmetix.gas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmetix.gas.R;
import com.solmetix.widget.MediumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOilScanToPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView btnPay;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final MediumTextView tvMoney;

  @NonNull
  public final TextView tvStationName;

  private ActivityOilScanToPayBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView btnPay, @NonNull TextView tvCategory,
      @NonNull TextView tvCompanyName, @NonNull MediumTextView tvMoney,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.tvCategory = tvCategory;
    this.tvCompanyName = tvCompanyName;
    this.tvMoney = tvMoney;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilScanToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached to nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilScanToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false so that the inflated root is returned, and attaching is
    // handled separately.
    View root = inflater.inflate(R.layout.activity_oil_scan_to_pay, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilScanToPayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block, carrying the id it could not find to the
    // error path.
    missingId: {
      id = R.id.btn_pay;
      // The generic lookup result is cast to MediumTextView on assignment, so a view with this id
      // of another type throws ClassCastException.
      MediumTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // As with btn_pay, this view must be a MediumTextView instance.
      MediumTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityOilScanToPayBinding((RelativeLayout) rootView, btnPay, tvCategory,
          tvCompanyName, tvMoney, tvStationName);
    }
    // Resolves the numeric id to its resource name so that the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
