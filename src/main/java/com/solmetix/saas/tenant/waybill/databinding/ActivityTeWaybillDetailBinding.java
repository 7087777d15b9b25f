/*
 * Binds the activity_te_waybill_detail layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds each required child by id in a fixed order. Ten of the
 * children are included sub-layouts, so bind wraps each one in its own binding type and exposes
 * that binding; six plain views are exposed as they are. The first id that cannot be found stops
 * the lookups and is named in a NullPointerException. Every field is set once in the private
 * constructor, so an instance exists only when the whole layout matched.
 */
package com.solmetix.saas.tenant.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.widget.MediumTextView;

public final class ActivityTeWaybillDetailBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout with id carrier rather than the raw view, so that
   * layout's own children are reached through this nested object. The other binding-typed fields
   * below work the same way.
   */
  @NonNull
  public final TeLayoutWaybillDetailCarrierFeeBinding carrier;

  @NonNull
  public final TeLayoutWaybillDetailCheckFeeBinding check;

  @NonNull
  public final TeLayoutWaybillDetailListBinding goods;

  @NonNull
  public final TeLayoutWaybillInfoBinding inInfo;

  @NonNull
  public final TeLayoutDetailNotReleaseBinding inNotRelease;

  @NonNull
  public final TeLayoutDetailReleasedBinding inReleased;

  @NonNull
  public final TeLayoutWaybillDetailInfoFeeBinding infoFee;

  @NonNull
  public final TeLayoutWaybillDetailPremiumBinding insure;

  @NonNull
  public final ImageView ivWaybillBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TeLayoutWaybillDetailOilFeeBinding oilFee;

  @NonNull
  public final RelativeLayout rlWaybillHead;

  @NonNull
  public final TeLayoutWaybillDetailRoadLossBinding roadLoss;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final MediumTextView tvTrack;

  @NonNull
  public final MediumTextView tvWaybillTitle;

  /**
   * Private, so bind is the only way to get an instance, directly or through inflate, and bind
   * passes a non-null view for every argument.
   */
  private ActivityTeWaybillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TeLayoutWaybillDetailCarrierFeeBinding carrier,
      @NonNull TeLayoutWaybillDetailCheckFeeBinding check,
      @NonNull TeLayoutWaybillDetailListBinding goods, @NonNull TeLayoutWaybillInfoBinding inInfo,
      @NonNull TeLayoutDetailNotReleaseBinding inNotRelease,
      @NonNull TeLayoutDetailReleasedBinding inReleased,
      @NonNull TeLayoutWaybillDetailInfoFeeBinding infoFee,
      @NonNull TeLayoutWaybillDetailPremiumBinding insure, @NonNull ImageView ivWaybillBack,
      @NonNull LinearLayout llBottom, @NonNull TeLayoutWaybillDetailOilFeeBinding oilFee,
      @NonNull RelativeLayout rlWaybillHead, @NonNull TeLayoutWaybillDetailRoadLossBinding roadLoss,
      @NonNull TextView tvMore, @NonNull MediumTextView tvTrack,
      @NonNull MediumTextView tvWaybillTitle) {
    this.rootView = rootView;
    this.carrier = carrier;
    this.check = check;
    this.goods = goods;
    this.inInfo = inInfo;
    this.inNotRelease = inNotRelease;
    this.inReleased = inReleased;
    this.infoFee = infoFee;
    this.insure = insure;
    this.ivWaybillBack = ivWaybillBack;
    this.llBottom = llBottom;
    this.oilFee = oilFee;
    this.rlWaybillHead = rlWaybillHead;
    this.roadLoss = roadLoss;
    this.tvMore = tvMore;
    this.tvTrack = tvTrack;
    this.tvWaybillTitle = tvWaybillTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTeWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityTeWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root, not the parent, which
    // is the view bind expects. The parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_te_waybill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeWaybillDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a failed lookup can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, and reaching the
    // return at its end means every id was found. Because lookups run in the listed order, only
    // the first missing view is reported; with check and goods both absent, the message names
    // check.
    missingId: {
      id = R.id.carrier;
      // findChildViewById searches the views below rootView, so an id on rootView itself would not
      // match here.
      View carrier = ViewBindings.findChildViewById(rootView, id);
      if (carrier == null) {
        break missingId;
      }
      // The found view is the root of an included layout. Wrapping it here gives the field typed
      // access to that layout's children.
      TeLayoutWaybillDetailCarrierFeeBinding binding_carrier = TeLayoutWaybillDetailCarrierFeeBinding.bind(carrier);

      id = R.id.check;
      View check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }
      TeLayoutWaybillDetailCheckFeeBinding binding_check = TeLayoutWaybillDetailCheckFeeBinding.bind(check);

      id = R.id.goods;
      View goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }
      TeLayoutWaybillDetailListBinding binding_goods = TeLayoutWaybillDetailListBinding.bind(goods);

      id = R.id.in_info;
      View inInfo = ViewBindings.findChildViewById(rootView, id);
      if (inInfo == null) {
        break missingId;
      }
      TeLayoutWaybillInfoBinding binding_inInfo = TeLayoutWaybillInfoBinding.bind(inInfo);

      id = R.id.in_not_release;
      View inNotRelease = ViewBindings.findChildViewById(rootView, id);
      if (inNotRelease == null) {
        break missingId;
      }
      TeLayoutDetailNotReleaseBinding binding_inNotRelease = TeLayoutDetailNotReleaseBinding.bind(inNotRelease);

      id = R.id.in_released;
      View inReleased = ViewBindings.findChildViewById(rootView, id);
      if (inReleased == null) {
        break missingId;
      }
      TeLayoutDetailReleasedBinding binding_inReleased = TeLayoutDetailReleasedBinding.bind(inReleased);

      id = R.id.info_fee;
      View infoFee = ViewBindings.findChildViewById(rootView, id);
      if (infoFee == null) {
        break missingId;
      }
      TeLayoutWaybillDetailInfoFeeBinding binding_infoFee = TeLayoutWaybillDetailInfoFeeBinding.bind(infoFee);

      id = R.id.insure;
      View insure = ViewBindings.findChildViewById(rootView, id);
      if (insure == null) {
        break missingId;
      }
      TeLayoutWaybillDetailPremiumBinding binding_insure = TeLayoutWaybillDetailPremiumBinding.bind(insure);

      id = R.id.iv_waybill_back;
      // The generic result is cast at this assignment, so a view with this id but another class
      // fails with ClassCastException rather than with the missing-view message.
      ImageView ivWaybillBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWaybillBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.oil_fee;
      View oilFee = ViewBindings.findChildViewById(rootView, id);
      if (oilFee == null) {
        break missingId;
      }
      TeLayoutWaybillDetailOilFeeBinding binding_oilFee = TeLayoutWaybillDetailOilFeeBinding.bind(oilFee);

      id = R.id.rl_waybill_head;
      RelativeLayout rlWaybillHead = ViewBindings.findChildViewById(rootView, id);
      if (rlWaybillHead == null) {
        break missingId;
      }

      id = R.id.road_loss;
      View roadLoss = ViewBindings.findChildViewById(rootView, id);
      if (roadLoss == null) {
        break missingId;
      }
      TeLayoutWaybillDetailRoadLossBinding binding_roadLoss = TeLayoutWaybillDetailRoadLossBinding.bind(roadLoss);

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_track;
      MediumTextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      id = R.id.tv_waybill_title;
      MediumTextView tvWaybillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillTitle == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityTeWaybillDetailBinding((ConstraintLayout) rootView, binding_carrier,
          binding_check, binding_goods, binding_inInfo, binding_inNotRelease, binding_inReleased,
          binding_infoFee, binding_insure, ivWaybillBack, llBottom, binding_oilFee, rlWaybillHead,
          binding_roadLoss, tvMore, tvTrack, tvWaybillTitle);
    }
    // Reached only through a break, so id still holds the id that was not found. getResourceName
    // turns it into the package:type/entry form, for example a name ending in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
