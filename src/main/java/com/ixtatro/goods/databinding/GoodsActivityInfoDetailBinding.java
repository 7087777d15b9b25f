/*
 * Wraps the goods_activity_info_detail layout, whose ConstraintLayout root holds one included
 * layout that is bound in turn with GoodsRefreshLayoutBinding. Calling inflate creates the tree
 * and delegates to bind. bind finds the include_goods view and binds it, then either returns the
 * combined binding or throws a NullPointerException naming the missing id.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.goods.R;

public final class GoodsActivityInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include_goods subtree rather than a plain View, so callers reach its
   * views through this object.
   */
  @NonNull
  public final GoodsRefreshLayoutBinding includeGoods;

  private GoodsActivityInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsRefreshLayoutBinding includeGoods) {
    this.rootView = rootView;
    this.includeGoods = includeGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_activity_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityInfoDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.include_goods;
      View includeGoods = ViewBindings.findChildViewById(rootView, id);
      if (includeGoods == null) {
        break missingId;
      }
      // The child binding is made from the found view, so its lookups stay within that subtree.
      // Any exception it throws passes straight out, since nothing here catches it.
      GoodsRefreshLayoutBinding binding_includeGoods = GoodsRefreshLayoutBinding.bind(includeGoods);

      return new GoodsActivityInfoDetailBinding((ConstraintLayout) rootView, binding_includeGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
