/*
 * Holds typed references to the views of the dialog_goods_sift_selector layout, so callers can
 * fill its lists and read its four EditText fields without searching by id. Calling either inflate
 * creates the tree and hands it to bind. bind looks up each required view by id and returns a
 * binding only when all eighteen are present. The public fields are final and set once by the
 * private constructor, so a binding keeps pointing at the views of the one tree it was built from.
 * getRoot returns that tree's LinearLayout root.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.goods.R;

public final class DialogGoodsSiftSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMaxTon;

  @NonNull
  public final EditText etMaxVolume;

  @NonNull
  public final EditText etMinTon;

  @NonNull
  public final EditText etMinVolume;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInputVolume;

  @NonNull
  public final LinearLayout llInputWeight;

  /**
   * RecyclerViews are only located here; adapters and layout managers are left to the caller.
   */
  @NonNull
  public final RecyclerView recycleGoodsVolume;

  @NonNull
  public final RecyclerView recycleGoodsWeight;

  @NonNull
  public final RecyclerView recycleLoadTime;

  @NonNull
  public final RecyclerView recycleVehicleLength;

  @NonNull
  public final RecyclerView recycleVehicleModel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodsVolume;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvVehicleLengthUnfold;

  @NonNull
  public final TextView tvVehicleModelUnfold;

  /**
   * Private, so bind is the only way to get an instance, which means every field is non-null once
   * a binding exists.
   */
  private DialogGoodsSiftSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMaxTon, @NonNull EditText etMaxVolume, @NonNull EditText etMinTon,
      @NonNull EditText etMinVolume, @NonNull ImageView ivClose,
      @NonNull LinearLayout llInputVolume, @NonNull LinearLayout llInputWeight,
      @NonNull RecyclerView recycleGoodsVolume, @NonNull RecyclerView recycleGoodsWeight,
      @NonNull RecyclerView recycleLoadTime, @NonNull RecyclerView recycleVehicleLength,
      @NonNull RecyclerView recycleVehicleModel, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvGoodsVolume, @NonNull TextView tvGoodsWeight,
      @NonNull TextView tvVehicleLengthUnfold, @NonNull TextView tvVehicleModelUnfold) {
    this.rootView = rootView;
    this.etMaxTon = etMaxTon;
    this.etMaxVolume = etMaxVolume;
    this.etMinTon = etMinTon;
    this.etMinVolume = etMinVolume;
    this.ivClose = ivClose;
    this.llInputVolume = llInputVolume;
    this.llInputWeight = llInputWeight;
    this.recycleGoodsVolume = recycleGoodsVolume;
    this.recycleGoodsWeight = recycleGoodsWeight;
    this.recycleLoadTime = recycleLoadTime;
    this.recycleVehicleLength = recycleVehicleLength;
    this.recycleVehicleModel = recycleVehicleModel;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGoodsVolume = tvGoodsVolume;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvVehicleLengthUnfold = tvVehicleLengthUnfold;
    this.tvVehicleModelUnfold = tvVehicleModelUnfold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSiftSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to apply to and
    // the tree stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSiftSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches by itself. Passing parent
    // still lets it build layout params suited to that parent, and attaching is left to the
    // addView below when asked.
    View root = inflater.inflate(R.layout.dialog_goods_sift_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run under this root only, so they find this layout's views even if parent already
    // holds other views with the same ids.
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSiftSelectorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all lookups succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so the error names only the
      // first missing view. For example, if et_max_ton and et_max_volume resolve but et_min_ton
      // does not, id holds R.id.et_min_ton when the break runs, and the message names that id.
      id = R.id.et_max_ton;
      // findChildViewById searches below rootView. If a view with this id exists but is not an
      // EditText, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      EditText etMaxTon = ViewBindings.findChildViewById(rootView, id);
      if (etMaxTon == null) {
        break missingId;
      }

      id = R.id.et_max_volume;
      EditText etMaxVolume = ViewBindings.findChildViewById(rootView, id);
      if (etMaxVolume == null) {
        break missingId;
      }

      id = R.id.et_min_ton;
      EditText etMinTon = ViewBindings.findChildViewById(rootView, id);
      if (etMinTon == null) {
        break missingId;
      }

      id = R.id.et_min_volume;
      EditText etMinVolume = ViewBindings.findChildViewById(rootView, id);
      if (etMinVolume == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_input_volume;
      LinearLayout llInputVolume = ViewBindings.findChildViewById(rootView, id);
      if (llInputVolume == null) {
        break missingId;
      }

      id = R.id.ll_input_weight;
      LinearLayout llInputWeight = ViewBindings.findChildViewById(rootView, id);
      if (llInputWeight == null) {
        break missingId;
      }

      id = R.id.recycle_goods_volume;
      RecyclerView recycleGoodsVolume = ViewBindings.findChildViewById(rootView, id);
      if (recycleGoodsVolume == null) {
        break missingId;
      }

      id = R.id.recycle_goods_weight;
      RecyclerView recycleGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (recycleGoodsWeight == null) {
        break missingId;
      }

      id = R.id.recycle_load_time;
      RecyclerView recycleLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (recycleLoadTime == null) {
        break missingId;
      }

      id = R.id.recycle_vehicle_length;
      RecyclerView recycleVehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (recycleVehicleLength == null) {
        break missingId;
      }

      id = R.id.recycle_vehicle_model;
      RecyclerView recycleVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (recycleVehicleModel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_goods_volume;
      TextView tvGoodsVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsVolume == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_length_unfold;
      TextView tvVehicleLengthUnfold = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLengthUnfold == null) {
        break missingId;
      }

      // Last check; getting past it means all eighteen lookups succeeded.
      id = R.id.tv_vehicle_model_unfold;
      TextView tvVehicleModelUnfold = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModelUnfold == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogGoodsSiftSelectorBinding((LinearLayout) rootView, etMaxTon, etMaxVolume,
          etMinTon, etMinVolume, ivClose, llInputVolume, llInputWeight, recycleGoodsVolume,
          recycleGoodsWeight, recycleLoadTime, recycleVehicleLength, recycleVehicleModel, tvCancel,
          tvConfirm, tvGoodsVolume, tvGoodsWeight, tvVehicleLengthUnfold, tvVehicleModelUnfold);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; an id unknown to these resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Whichever view was missing, the caller gets this exception and no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
