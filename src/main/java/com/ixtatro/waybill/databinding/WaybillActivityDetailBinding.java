/*
 * Binds the waybill detail screen: inflate builds waybill_activity_detail, and bind finds eight
 * required children under the ConstraintLayout root. Two of them, goods_info and goods_list, are
 * included layouts. Each found view is passed to its own binding's bind, so the inner views are
 * checked and wrapped before the outer lookups go on. A lookup that fails at either level throws,
 * so no holder is returned partly filled.
 */
package com.ixtatro.waybill.databinding;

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

import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

public final class WaybillActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WaybillLayoutWaybillDetailInfoBinding goodsInfo;

  @NonNull
  public final WaybillLayoutWaybillDetailListBinding goodsList;

  @NonNull
  public final ImageView ivWaybillBack;

  @NonNull
  public final LinearLayout llAppTracks;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlWaybillHead;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final MediumTextView tvWaybillTitle;

  private WaybillActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WaybillLayoutWaybillDetailInfoBinding goodsInfo,
      @NonNull WaybillLayoutWaybillDetailListBinding goodsList,
      @NonNull ImageView ivWaybillBack, @NonNull LinearLayout llAppTracks,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlWaybillHead,
      @NonNull TextView tvBottom, @NonNull MediumTextView tvWaybillTitle) {
    this.rootView = rootView;
    this.goodsInfo = goodsInfo;
    this.goodsList = goodsList;
    this.ivWaybillBack = ivWaybillBack;
    this.llAppTracks = llAppTracks;
    this.llBottom = llBottom;
    this.rlWaybillHead = rlWaybillHead;
    this.tvBottom = tvBottom;
    this.tvWaybillTitle = tvWaybillTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.waybill_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillActivityDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Each step sets id first and then looks up the view, so after a break id names the view that
    // was missing.
    missingId: {
      id = R.id.goods_info;
      View goodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfo == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there, with the nested view's id, before
      // goods_list is looked up.
      WaybillLayoutWaybillDetailInfoBinding binding_goodsInfo = WaybillLayoutWaybillDetailInfoBinding.bind(goodsInfo);

      id = R.id.goods_list;
      View goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }
      WaybillLayoutWaybillDetailListBinding binding_goodsList = WaybillLayoutWaybillDetailListBinding.bind(goodsList);

      id = R.id.iv_waybill_back;
      ImageView ivWaybillBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWaybillBack == null) {
        break missingId;
      }

      id = R.id.ll_app_tracks;
      LinearLayout llAppTracks = ViewBindings.findChildViewById(rootView, id);
      if (llAppTracks == null) {
        break missingId;
      }

      // ll_bottom is also an id in the load/unload photo layout. The search is limited to this
      // root, so the two views never meet.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_waybill_head;
      RelativeLayout rlWaybillHead = ViewBindings.findChildViewById(rootView, id);
      if (rlWaybillHead == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_waybill_title;
      MediumTextView tvWaybillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type is found only after every
      // child lookup has passed.
      return new WaybillActivityDetailBinding((ConstraintLayout) rootView, binding_goodsInfo,
          binding_goodsList, ivWaybillBack, llAppTracks, llBottom, rlWaybillHead, tvBottom,
          tvWaybillTitle);
    }
    // Example: with tv_bottom absent, six lookups pass and id holds its value. The message reads
    // "Missing required view with ID: " followed by a name like package:id/tv_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
