/*
 * Binds goods_dialog_other_fee, a LinearLayout root with a close icon and a RecyclerView. Calling
 * inflate builds the tree and passes it to bind. bind resolves iv_close and then recycle_view,
 * returning a binding only when both exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.goods.R;

public final class GoodsDialogOtherFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Located only; its adapter and layout manager are set by the caller.
   */
  @NonNull
  public final RecyclerView recycleView;

  private GoodsDialogOtherFeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDialogOtherFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDialogOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_dialog_other_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDialogOtherFeeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_close;
      // If iv_close is missing, recycle_view is never searched, so the message names iv_close even
      // when both are absent.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout.
      return new GoodsDialogOtherFeeBinding((LinearLayout) rootView, ivClose, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
