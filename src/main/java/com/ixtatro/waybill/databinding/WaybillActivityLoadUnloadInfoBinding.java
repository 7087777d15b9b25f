/*
 * Binds the load/unload info screen, whose root is a NestedScrollView. inflate builds
 * waybill_activity_load_unload_info, and bind finds seventeen required children in the order
 * listed before building the holder. Two of them, in_goods and in_receipt, are included layouts
 * whose found views go to their own bind methods. The holder therefore gives access to two photo
 * sections, two EditText inputs, a goods recycler, and title and tip text views. Lookups stop at
 * the first missing view and throw naming it, so a holder is built only when every view, nested
 * ones included, is present.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

public final class WaybillActivityLoadUnloadInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clGoodsInfoIn;

  @NonNull
  public final ConstraintLayout clLoadInfo;

  @NonNull
  public final EditText etTiji;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LayoutLoadUnloadTakePhotoBinding inGoods;

  @NonNull
  public final LayoutReceiptTakePhotoBinding inReceipt;

  @NonNull
  public final ImageView ivLoacation;

  @NonNull
  public final ImageView ivShowGoods;

  @NonNull
  public final RecyclerView recycleViewGoodsInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtnCheck;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvCountTitleLeftTips;

  @NonNull
  public final MediumTextView tvGoodsInfoTitle;

  @NonNull
  public final MediumTextView tvLoadInfoTitle;

  @NonNull
  public final TextView tvTijiTitle;

  @NonNull
  public final TextView tvTijiTitleLeftTips;

  private WaybillActivityLoadUnloadInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clGoodsInfoIn, @NonNull ConstraintLayout clLoadInfo,
      @NonNull EditText etTiji, @NonNull EditText etWeight,
      @NonNull LayoutLoadUnloadTakePhotoBinding inGoods,
      @NonNull LayoutReceiptTakePhotoBinding inReceipt, @NonNull ImageView ivLoacation,
      @NonNull ImageView ivShowGoods, @NonNull RecyclerView recycleViewGoodsInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvBtnCheck, @NonNull TextView tvCountTitle,
      @NonNull TextView tvCountTitleLeftTips, @NonNull MediumTextView tvGoodsInfoTitle,
      @NonNull MediumTextView tvLoadInfoTitle, @NonNull TextView tvTijiTitle,
      @NonNull TextView tvTijiTitleLeftTips) {
    this.rootView = rootView;
    this.clGoodsInfoIn = clGoodsInfoIn;
    this.clLoadInfo = clLoadInfo;
    this.etTiji = etTiji;
    this.etWeight = etWeight;
    this.inGoods = inGoods;
    this.inReceipt = inReceipt;
    this.ivLoacation = ivLoacation;
    this.ivShowGoods = ivShowGoods;
    this.recycleViewGoodsInfo = recycleViewGoodsInfo;
    this.tvAddress = tvAddress;
    this.tvBtnCheck = tvBtnCheck;
    this.tvCountTitle = tvCountTitle;
    this.tvCountTitleLeftTips = tvCountTitleLeftTips;
    this.tvGoodsInfoTitle = tvGoodsInfoTitle;
    this.tvLoadInfoTitle = tvLoadInfoTitle;
    this.tvTijiTitle = tvTijiTitle;
    this.tvTijiTitleLeftTips = tvTijiTitleLeftTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillActivityLoadUnloadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillActivityLoadUnloadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below. That step
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.waybill_activity_load_unload_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillActivityLoadUnloadInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // id is reassigned before every lookup, so when the block breaks out it still names the view
    // that was missing.
    missingId: {
      id = R.id.cl_goods_info_in;
      // The generic lookup is assigned to a typed local. A view with this id but of another type
      // therefore fails with ClassCastException, not the missing-view message.
      ConstraintLayout clGoodsInfoIn = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfoIn == null) {
        break missingId;
      }

      id = R.id.cl_load_info;
      ConstraintLayout clLoadInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLoadInfo == null) {
        break missingId;
      }

      id = R.id.et_tiji;
      EditText etTiji = ViewBindings.findChildViewById(rootView, id);
      if (etTiji == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.in_goods;
      View inGoods = ViewBindings.findChildViewById(rootView, id);
      if (inGoods == null) {
        break missingId;
      }
      // A nested failure throws from LayoutLoadUnloadTakePhotoBinding.bind itself, so the lookups
      // from in_receipt onward never run.
      LayoutLoadUnloadTakePhotoBinding binding_inGoods = LayoutLoadUnloadTakePhotoBinding.bind(inGoods);

      id = R.id.in_receipt;
      View inReceipt = ViewBindings.findChildViewById(rootView, id);
      if (inReceipt == null) {
        break missingId;
      }
      // Example: if the include lacks tv_receipt_title, the exception comes from the nested bind
      // and names that id, not in_receipt, because in_receipt itself was found.
      LayoutReceiptTakePhotoBinding binding_inReceipt = LayoutReceiptTakePhotoBinding.bind(inReceipt);

      id = R.id.iv_loacation;
      ImageView ivLoacation = ViewBindings.findChildViewById(rootView, id);
      if (ivLoacation == null) {
        break missingId;
      }

      id = R.id.iv_show_goods;
      ImageView ivShowGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivShowGoods == null) {
        break missingId;
      }

      id = R.id.recycle_view_goods_info;
      RecyclerView recycleViewGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_btn_check;
      TextView tvBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCheck == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_title_left_tips;
      TextView tvCountTitleLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitleLeftTips == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_title;
      MediumTextView tvGoodsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_load_info_title;
      MediumTextView tvLoadInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_tiji_title;
      TextView tvTijiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiTitle == null) {
        break missingId;
      }

      id = R.id.tv_tiji_title_left_tips;
      TextView tvTijiTitleLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiTitleLeftTips == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last step, so a root of another type shows up only after
      // all seventeen lookups have passed.
      return new WaybillActivityLoadUnloadInfoBinding((NestedScrollView) rootView, clGoodsInfoIn,
          clLoadInfo, etTiji, etWeight, binding_inGoods, binding_inReceipt, ivLoacation, ivShowGoods,
          recycleViewGoodsInfo, tvAddress, tvBtnCheck, tvCountTitle, tvCountTitleLeftTips,
          tvGoodsInfoTitle, tvLoadInfoTitle, tvTijiTitle, tvTijiTitleLeftTips);
    }
    // Resolves the failing id to a name such as package:id/et_weight; with et_weight missing, only
    // the first three lookups would have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
