/*
 * Connects the main screen's layout to typed fields: a container frame, a bottom bar, and three
 * tab rows that each hold an icon. The layout is inflated without attaching it to a parent, and
 * then bind looks up each required child by ID in a fixed order. If any child is missing, binding
 * fails with a NullPointerException that names the first missing ID. The resulting object only
 * holds references to the views and has no other state.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.waybill.R;

/**
 * Holds the root ConstraintLayout and eight child views, all of them required, so none of the
 * fields is ever null once an instance exists.
 */
public final class WaybillActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivWaybill;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llWaybill;

  /**
   * Private, so instances come only from inflate or bind, which means the views have already
   * passed the lookups in bind.
   */
  private WaybillActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivGoods, @NonNull ImageView ivMy,
      @NonNull ImageView ivWaybill, @NonNull LinearLayout llBottom, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llMy, @NonNull LinearLayout llWaybill) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivGoods = ivGoods;
    this.ivMy = ivMy;
    this.ivWaybill = ivWaybill;
    this.llBottom = llBottom;
    this.llGoods = llGoods;
    this.llMy = llMy;
    this.llWaybill = llWaybill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.waybill_activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillActivityMainBinding bind(@NonNull View rootView) {
    // Keeps the ID of the most recent lookup, so a failed lookup can name the exact ID that was
    // missing.
    int id;
    // Any break from this labeled block skips the constructor and falls through to the error path
    // below it.
    missingId: {
      id = R.id.fl_container;
      // ViewBindings.findChildViewById searches the children of rootView, so an ID set on the root
      // view itself is never matched.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_waybill;
      ImageView ivWaybill = ViewBindings.findChildViewById(rootView, id);
      if (ivWaybill == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_waybill;
      LinearLayout llWaybill = ViewBindings.findChildViewById(rootView, id);
      if (llWaybill == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException instead of the missing-ID error.
      return new WaybillActivityMainBinding((ConstraintLayout) rootView, flContainer, ivGoods, ivMy,
          ivWaybill, llBottom, llGoods, llMy, llWaybill);
    }
    // Turns the numeric ID into its full resource name, so the message shows a readable name such
    // as the package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
