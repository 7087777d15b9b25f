/*
 * Gives typed access to a detail-list layout whose LinearLayout root holds another LinearLayout, a
 * RecyclerView and two TextViews. inflate creates the tree and hands it to bind. bind finds the
 * four children by id in order and throws at the first one absent, naming it. The private
 * constructor stores references only after all four are found.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.goods.R;

public final class GoodsLayoutResourceDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoreView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsInfoMore;

  private GoodsLayoutResourceDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoreView, @NonNull RecyclerView recycleView,
      @NonNull TextView tvGoodsInfo, @NonNull TextView tvGoodsInfoMore) {
    this.rootView = rootView;
    this.llMoreView = llMoreView;
    this.recycleView = recycleView;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsInfoMore = tvGoodsInfoMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutResourceDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutResourceDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so the value handed to bind is the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.goods_layout_resource_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutResourceDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.ll_more_view;
      LinearLayout llMoreView = ViewBindings.findChildViewById(rootView, id);
      if (llMoreView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The lookup is typed by the variable, so a view with this id that is not a RecyclerView
      // fails with ClassCastException rather than the missing-view error.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_goods_info;
      TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_more;
      TextView tvGoodsInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfoMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GoodsLayoutResourceDetailListBinding((LinearLayout) rootView, llMoreView,
          recycleView, tvGoodsInfo, tvGoodsInfoMore);
    }
    // Resolves the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
