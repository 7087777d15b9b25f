/*
 * Binds the activity_te_waybill_sign layout. inflate builds the tree from a ConstraintLayout root
 * and bind resolves thirteen required children in a fixed order. Four of them are included
 * sub-layouts, which bind wraps in their own binding types before exposing them. A RecyclerView, a
 * ConstraintLayout, six text views and a plain View are exposed directly. The first id that cannot
 * be found ends the lookups and is named in a NullPointerException, so only a full match reaches
 * the private constructor.
 */
package com.solmetix.saas.tenant.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.widget.MediumTextView;

public final class ActivityTeWaybillSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout with id carrier. The detail layout also uses the id carrier but
   * binds it to a different binding type, so the two fields are not interchangeable.
   */
  @NonNull
  public final TeLayoutWaybillSignCarrierBinding carrier;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TeLayoutWaybillSignRemarkBinding remark;

  @NonNull
  public final RecyclerView rlAddress;

  @NonNull
  public final TeLayoutWaybillSignValueBinding sign;

  @NonNull
  public final TeLayoutWaybillSignTotalBinding total;

  @NonNull
  public final MediumTextView tvCarrierFee;

  @NonNull
  public final TextView tvCarrierFeeTitle;

  @NonNull
  public final TextView tvFeeTips;

  @NonNull
  public final MediumTextView tvSign;

  @NonNull
  public final MediumTextView tvTotalFee;

  @NonNull
  public final TextView tvTotalFeeTitle;

  /**
   * Typed only as View, so any view class carrying id view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only source of instances and every argument is non-null.
   */
  private ActivityTeWaybillSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TeLayoutWaybillSignCarrierBinding carrier, @NonNull ConstraintLayout clBottom,
      @NonNull TeLayoutWaybillSignRemarkBinding remark, @NonNull RecyclerView rlAddress,
      @NonNull TeLayoutWaybillSignValueBinding sign, @NonNull TeLayoutWaybillSignTotalBinding total,
      @NonNull MediumTextView tvCarrierFee, @NonNull TextView tvCarrierFeeTitle,
      @NonNull TextView tvFeeTips, @NonNull MediumTextView tvSign,
      @NonNull MediumTextView tvTotalFee, @NonNull TextView tvTotalFeeTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.carrier = carrier;
    this.clBottom = clBottom;
    this.remark = remark;
    this.rlAddress = rlAddress;
    this.sign = sign;
    this.total = total;
    this.tvCarrierFee = tvCarrierFee;
    this.tvCarrierFeeTitle = tvCarrierFeeTitle;
    this.tvFeeTips = tvFeeTips;
    this.tvSign = tvSign;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalFeeTitle = tvTotalFeeTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root passed to bind, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeWaybillSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeWaybillSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result as this layout's root, which bind needs. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_te_waybill_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeWaybillSignBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a failed lookup can name the missing view.
    int id;
    // Lookups and nested binds run in the listed order. For example, if sign is missing, carrier,
    // cl_bottom, remark and rl_address have already been found and the carrier and remark bindings
    // built, then the break skips total and everything after it.
    missingId: {
      id = R.id.carrier;
      View carrier = ViewBindings.findChildViewById(rootView, id);
      if (carrier == null) {
        break missingId;
      }
      // The found view is the included layout's root. Wrapping it gives typed access to that
      // sub-layout's children through the carrier field.
      TeLayoutWaybillSignCarrierBinding binding_carrier = TeLayoutWaybillSignCarrierBinding.bind(carrier);

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.remark;
      View remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }
      TeLayoutWaybillSignRemarkBinding binding_remark = TeLayoutWaybillSignRemarkBinding.bind(remark);

      id = R.id.rl_address;
      RecyclerView rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.sign;
      View sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }
      TeLayoutWaybillSignValueBinding binding_sign = TeLayoutWaybillSignValueBinding.bind(sign);

      id = R.id.total;
      View total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }
      TeLayoutWaybillSignTotalBinding binding_total = TeLayoutWaybillSignTotalBinding.bind(total);

      id = R.id.tv_carrier_fee;
      // The assignment casts to MediumTextView, so a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      MediumTextView tvCarrierFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierFee == null) {
        break missingId;
      }

      id = R.id.tv_carrier_fee_title;
      TextView tvCarrierFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee_tips;
      TextView tvFeeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTips == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      MediumTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      MediumTextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_total_fee_title;
      TextView tvTotalFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFeeTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityTeWaybillSignBinding((ConstraintLayout) rootView, binding_carrier,
          clBottom, binding_remark, rlAddress, binding_sign, binding_total, tvCarrierFee,
          tvCarrierFeeTitle, tvFeeTips, tvSign, tvTotalFee, tvTotalFeeTitle, viewLine);
    }
    // id still holds the lookup that broke out, turned into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
