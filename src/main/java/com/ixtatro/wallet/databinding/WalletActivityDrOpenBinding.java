/*
 * Holds typed references to the views of the wallet_activity_dr_open layout, so callers reach them
 * without repeated lookups. Both inflate overloads create the view tree and pass its root to bind.
 * bind looks up each required child by ID in a fixed order, wraps the in_auth include in a
 * LayoutAuthTwoImgBinding, and hands everything to the private constructor. An instance exists
 * only once every lookup has succeeded; otherwise bind throws.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.wallet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletActivityDrOpenBinding implements ViewBinding {
  /**
   * Exposed through getRoot; typed NestedScrollView because bind casts the inflated root to that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MediumTextView btnConfirmOpenWallet;

  @NonNull
  public final EditText etLegalPhone;

  /**
   * A nested binding for an included layout rather than a view; the included children are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutAuthTwoImgBinding inAuth;

  @NonNull
  public final AppCompatImageView ivBeginDateArrow;

  @NonNull
  public final AppCompatImageView ivEndDateArrow;

  @NonNull
  public final RelativeLayout llSelectBeginDate;

  @NonNull
  public final RelativeLayout llSelectEndDate;

  @NonNull
  public final LinearLayout llVerifyNotPassReason;

  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvClickModify;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIdCardCode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerifyNotPassReason;

  /**
   * Only stores its arguments. The sole route to an instance is bind, directly or through inflate,
   * and bind calls this only after every lookup has returned a view.
   */
  private WalletActivityDrOpenBinding(@NonNull NestedScrollView rootView,
      @NonNull MediumTextView btnConfirmOpenWallet, @NonNull EditText etLegalPhone,
      @NonNull LayoutAuthTwoImgBinding inAuth, @NonNull AppCompatImageView ivBeginDateArrow,
      @NonNull AppCompatImageView ivEndDateArrow, @NonNull RelativeLayout llSelectBeginDate,
      @NonNull RelativeLayout llSelectEndDate, @NonNull LinearLayout llVerifyNotPassReason,
      @NonNull TextView tvBeginDate, @NonNull TextView tvClickModify, @NonNull TextView tvEndDate,
      @NonNull TextView tvIdCardCode, @NonNull TextView tvUserName,
      @NonNull TextView tvVerifyNotPassReason) {
    this.rootView = rootView;
    this.btnConfirmOpenWallet = btnConfirmOpenWallet;
    this.etLegalPhone = etLegalPhone;
    this.inAuth = inAuth;
    this.ivBeginDateArrow = ivBeginDateArrow;
    this.ivEndDateArrow = ivEndDateArrow;
    this.llSelectBeginDate = llSelectBeginDate;
    this.llSelectEndDate = llSelectEndDate;
    this.llVerifyNotPassReason = llVerifyNotPassReason;
    this.tvBeginDate = tvBeginDate;
    this.tvClickModify = tvClickModify;
    this.tvEndDate = tvEndDate;
    this.tvIdCardCode = tvIdCardCode;
    this.tvUserName = tvUserName;
    this.tvVerifyNotPassReason = tvVerifyNotPassReason;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Neither parents nor attaches the root, so the caller must add getRoot() to a hierarchy or set
   * it as content.
   */
  @NonNull
  public static WalletActivityDrOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityDrOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when a parent is given, lets the parent supply layout params while
    // inflate still returns the layout's own root rather than the parent. bind needs that root, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.wallet_activity_dr_open, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityDrOpenBinding bind(@NonNull View rootView) {
    // Keeps the ID of the most recent lookup, so after a break it still names the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return and falls through
    // to the exception. Reaching the return therefore means all fourteen lookups succeeded.
    missingId: {
      id = R.id.btn_confirm_open_wallet;
      MediumTextView btnConfirmOpenWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOpenWallet == null) {
        break missingId;
      }

      id = R.id.et_legal_phone;
      EditText etLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPhone == null) {
        break missingId;
      }

      id = R.id.in_auth;
      View inAuth = ViewBindings.findChildViewById(rootView, id);
      if (inAuth == null) {
        break missingId;
      }
      // The included root is bound immediately, before the remaining lookups. If a later lookup
      // fails, this nested binding is simply dropped.
      LayoutAuthTwoImgBinding binding_inAuth = LayoutAuthTwoImgBinding.bind(inAuth);

      id = R.id.iv_begin_date_arrow;
      AppCompatImageView ivBeginDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBeginDateArrow == null) {
        break missingId;
      }

      id = R.id.iv_end_date_arrow;
      AppCompatImageView ivEndDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEndDateArrow == null) {
        break missingId;
      }

      id = R.id.ll_select_begin_date;
      RelativeLayout llSelectBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBeginDate == null) {
        break missingId;
      }

      id = R.id.ll_select_end_date;
      RelativeLayout llSelectEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectEndDate == null) {
        break missingId;
      }

      id = R.id.ll_verify_not_pass_reason;
      LinearLayout llVerifyNotPassReason = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyNotPassReason == null) {
        break missingId;
      }

      id = R.id.tv_begin_date;
      TextView tvBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_click_modify;
      TextView tvClickModify = ViewBindings.findChildViewById(rootView, id);
      if (tvClickModify == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_id_card_code;
      TextView tvIdCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardCode == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_verify_not_pass_reason;
      TextView tvVerifyNotPassReason = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNotPassReason == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a NestedScrollView
      // throws ClassCastException here.
      return new WalletActivityDrOpenBinding((NestedScrollView) rootView, btnConfirmOpenWallet,
          etLegalPhone, binding_inAuth, ivBeginDateArrow, ivEndDateArrow, llSelectBeginDate,
          llSelectEndDate, llVerifyNotPassReason, tvBeginDate, tvClickModify, tvEndDate,
          tvIdCardCode, tvUserName, tvVerifyNotPassReason);
    }
    // Turns the numeric ID into its full resource name for the message. Because the lookups stop
    // at the first miss, only one view is reported. For example, if both et_legal_phone and
    // tv_user_name are absent, only et_legal_phone is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
