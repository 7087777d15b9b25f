/*
 * Holds typed references to the views of a resource base-info layout whose root is a LinearLayout,
 * with two LinearLayout rows and eleven TextViews below it. Callers either inflate the layout,
 * which delegates to bind, or call bind on a view that is already inflated. bind looks up each
 * child by id in a fixed order and throws with that id's resource name at the first one not found.
 * Only when all thirteen are present does it build the holder through the private constructor, so
 * every public field is non-null.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.goods.R;

/**
 * Immutable after construction; each field points at a view inside rootView and is set exactly
 * once.
 */
public final class GoodsLayoutResourceBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOilFee;

  @NonNull
  public final LinearLayout llRoadLoss;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdCopy;

  @NonNull
  public final TextView tvOilFee;

  @NonNull
  public final TextView tvOilFeeRebate;

  @NonNull
  public final TextView tvOilFeeTitle;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRoadLoss;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvVehicleLength;

  @NonNull
  public final TextView tvVehicleModel;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private GoodsLayoutResourceBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOilFee, @NonNull LinearLayout llRoadLoss, @NonNull TextView tvId,
      @NonNull TextView tvIdCopy, @NonNull TextView tvOilFee, @NonNull TextView tvOilFeeRebate,
      @NonNull TextView tvOilFeeTitle, @NonNull TextView tvOtherFee, @NonNull TextView tvRemark,
      @NonNull TextView tvRoadLoss, @NonNull TextView tvUnitPrice, @NonNull TextView tvVehicleLength,
      @NonNull TextView tvVehicleModel) {
    this.rootView = rootView;
    this.llOilFee = llOilFee;
    this.llRoadLoss = llRoadLoss;
    this.tvId = tvId;
    this.tvIdCopy = tvIdCopy;
    this.tvOilFee = tvOilFee;
    this.tvOilFeeRebate = tvOilFeeRebate;
    this.tvOilFeeTitle = tvOilFeeTitle;
    this.tvOtherFee = tvOtherFee;
    this.tvRemark = tvRemark;
    this.tvRoadLoss = tvRoadLoss;
    this.tvUnitPrice = tvUnitPrice;
    this.tvVehicleLength = tvVehicleLength;
    this.tvVehicleModel = tvVehicleModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static GoodsLayoutResourceBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutResourceBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because attaching inside inflate would return
    // the parent instead of the root. The parent still supplies layout params, and the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.goods_layout_resource_base_info, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutResourceBaseInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error names the view that was
    // missing.
    int id;
    // A labeled block: each break skips the return and falls to the throw, so lookup stops at the
    // first missing view.
    missingId: {
      id = R.id.ll_oil_fee;
      // findChildViewById searches rootView's descendants and yields null when no view has this
      // id; a view of another type fails the cast with ClassCastException instead.
      LinearLayout llOilFee = ViewBindings.findChildViewById(rootView, id);
      if (llOilFee == null) {
        break missingId;
      }

      id = R.id.ll_road_loss;
      LinearLayout llRoadLoss = ViewBindings.findChildViewById(rootView, id);
      if (llRoadLoss == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_copy;
      TextView tvIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCopy == null) {
        break missingId;
      }

      id = R.id.tv_oil_fee;
      TextView tvOilFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOilFee == null) {
        break missingId;
      }

      id = R.id.tv_oil_fee_rebate;
      TextView tvOilFeeRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvOilFeeRebate == null) {
        break missingId;
      }

      id = R.id.tv_oil_fee_title;
      TextView tvOilFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOilFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_fee;
      TextView tvOtherFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFee == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_road_loss;
      TextView tvRoadLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadLoss == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_length;
      TextView tvVehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLength == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_model;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new GoodsLayoutResourceBaseInfoBinding((LinearLayout) rootView, llOilFee, llRoadLoss,
          tvId, tvIdCopy, tvOilFee, tvOilFeeRebate, tvOilFeeTitle, tvOtherFee, tvRemark, tvRoadLoss,
          tvUnitPrice, tvVehicleLength, tvVehicleModel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
