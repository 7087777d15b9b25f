/*
 * Binds the goods_activity_resource_detail layout: a ConstraintLayout root with two included
 * sections wrapped as nested bindings, plus an ImageView, a LinearLayout and two text views. bind
 * checks the six ids in declaration order. Each include view is passed to its own binding class as
 * soon as it is found, before the next lookup. The first missing id ends the lookups and is
 * reported in a NullPointerException; otherwise the private constructor stores all six references.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.goods.R;

public final class GoodsActivityResourceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the goods_base include; its views are reached through this object, not as fields
   * here.
   */
  @NonNull
  public final GoodsLayoutResourceBaseInfoBinding goodsBase;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Binding for the route_list include, built from the view found by that id.
   */
  @NonNull
  public final GoodsLayoutResourceDetailListBinding routeList;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCoName;

  private GoodsActivityResourceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsLayoutResourceBaseInfoBinding goodsBase, @NonNull ImageView ivCallPhone,
      @NonNull LinearLayout llBottom, @NonNull GoodsLayoutResourceDetailListBinding routeList,
      @NonNull TextView tvAccept, @NonNull TextView tvCoName) {
    this.rootView = rootView;
    this.goodsBase = goodsBase;
    this.ivCallPhone = ivCallPhone;
    this.llBottom = llBottom;
    this.routeList = routeList;
    this.tvAccept = tvAccept;
    this.tvCoName = tvCoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_activity_resource_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityResourceDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.goods_base;
      View goodsBase = ViewBindings.findChildViewById(rootView, id);
      if (goodsBase == null) {
        break missingId;
      }
      // Binding the include right away means any exception from that call leaves this method
      // before iv_call_phone is looked up, so this method's own message is never produced for it.
      GoodsLayoutResourceBaseInfoBinding binding_goodsBase = GoodsLayoutResourceBaseInfoBinding.bind(goodsBase);

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.route_list;
      // Found as a plain View because only the nested binding needs it; the View itself is not
      // stored.
      View routeList = ViewBindings.findChildViewById(rootView, id);
      if (routeList == null) {
        break missingId;
      }
      GoodsLayoutResourceDetailListBinding binding_routeList = GoodsLayoutResourceDetailListBinding.bind(routeList);

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_co_name;
      TextView tvCoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoName == null) {
        break missingId;
      }

      // Only the two nested bindings are passed on, not the include roots they were built from.
      return new GoodsActivityResourceDetailBinding((ConstraintLayout) rootView, binding_goodsBase,
          ivCallPhone, llBottom, binding_routeList, tvAccept, tvCoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
