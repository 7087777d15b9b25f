/*
 * Gives typed access to the views of layout_license_head_success, a layout rooted in a
 * ConstraintLayout with an image and four text views. Both inflate overloads funnel into bind,
 * which checks each required child in turn and either returns the filled binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

public final class LayoutLicenseHeadSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final MediumTextView tvNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeight;

  private LayoutLicenseHeadSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLicense, @NonNull TextView tvLength, @NonNull MediumTextView tvNumber,
      @NonNull TextView tvType, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivLicense = ivLicense;
    this.tvLength = tvLength;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLicenseHeadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLicenseHeadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, and requesting it
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_license_head_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLicenseHeadSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in the order iv_license, tv_length, tv_number, tv_type, tv_weight, so when
      // several ids are gone only the first in this order is reported.
      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // tv_number must be a MediumTextView in the layout; any other view class fails the implicit
      // cast with a ClassCastException.
      MediumTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new LayoutLicenseHeadSuccessBinding((ConstraintLayout) rootView, ivLicense, tvLength,
          tvNumber, tvType, tvWeight);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
