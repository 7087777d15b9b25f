/*
 * Collects the views of dialog_dr_waybill_contract: a LinearLayout root, an ImageView, an inner
 * LinearLayout llContract, and tvAgree, tvCancel and tvTitle. bind is the single path to an
 * instance, reached directly or through the inflate overloads. It checks the five children in
 * declaration order before calling the private constructor. The first missing child stops the
 * checks and is reported by resource name in a NullPointerException.
 */
package com.ixtatro.mvpbase.databinding;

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
import com.ixtatro.mvpbase.R;

public final class DialogDrWaybillContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A child LinearLayout distinct from the root; the binding only holds it and adds no views to
   * it.
   */
  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final MediumTextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MediumTextView tvTitle;

  private DialogDrWaybillContractBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContract, @NonNull MediumTextView tvAgree, @NonNull TextView tvCancel,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContract = llContract;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrWaybillContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrWaybillContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only shaping LayoutParams; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_dr_waybill_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrWaybillContractBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failing ID is known after the labelled break.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById searches below the root and skips the root itself, so ll_contract must
      // be a descendant even though both are LinearLayouts.
      id = R.id.ll_contract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      MediumTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDrWaybillContractBinding((LinearLayout) rootView, ivClose, llContract,
          tvAgree, tvCancel, tvTitle);
    }
    // Only reached after a break; the message is the fixed prefix followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
