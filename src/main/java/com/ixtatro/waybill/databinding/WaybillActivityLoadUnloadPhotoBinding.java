/*
 * Binds the load/unload photo screen: inflate builds waybill_activity_load_unload_photo, and bind
 * finds ten required children under a ConstraintLayout root. The children are two RecyclerViews, a
 * bottom LinearLayout and seven text views. None is a nested binding, so every check happens in
 * this one method. The first absent id ends bind with a NullPointerException naming it.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.waybill.R;

public final class WaybillActivityLoadUnloadPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView receiptView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvReceiptTitle;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeTile;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

  private WaybillActivityLoadUnloadPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView receiptView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvModify,
      @NonNull TextView tvPhotoTitle, @NonNull TextView tvReceiptTitle,
      @NonNull TextView tvVolume, @NonNull TextView tvVolumeTile, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.receiptView = receiptView;
    this.recycleView = recycleView;
    this.tvModify = tvModify;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvReceiptTitle = tvReceiptTitle;
    this.tvVolume = tvVolume;
    this.tvVolumeTile = tvVolumeTile;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillActivityLoadUnloadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillActivityLoadUnloadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params. When attachToParent is true it must be non-null, since
    // the root is added to it directly below.
    View root = inflater.inflate(R.layout.waybill_activity_load_unload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillActivityLoadUnloadPhotoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Each step assigns id before the lookup, so a break leaves id on the missing view.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.receipt_view;
      RecyclerView receiptView = ViewBindings.findChildViewById(rootView, id);
      if (receiptView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_title;
      // Typed as TextView here, while the receipt photo layout needs a MediumTextView for the same
      // id. Each lookup is scoped to its own root, so the two do not clash.
      TextView tvReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_tile;
      // The id is tv_volume_tile and must match the layout exactly; the field name follows it.
      TextView tvVolumeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeTile == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all ten lookups; another root type
      // throws ClassCastException here.
      return new WaybillActivityLoadUnloadPhotoBinding((ConstraintLayout) rootView, llBottom,
          receiptView, recycleView, tvModify, tvPhotoTitle, tvReceiptTitle, tvVolume, tvVolumeTile,
          tvWeight, tvWeightTitle);
    }
    // Example: if tv_weight_title alone is absent, nine lookups pass and the message ends in a
    // name like package:id/tv_weight_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
