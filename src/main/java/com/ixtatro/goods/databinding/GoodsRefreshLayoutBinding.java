/*
 * Gives typed access to a refresh layout whose root is a SmartRefreshLayout holding an included
 * exception view and a RecyclerViewEmptySupport. bind first finds the included view by id and
 * wraps it in its own GoodsExceptionViewBinding. It then looks up the list and throws with the
 * resource name of the first id it cannot find.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.RecyclerViewEmptySupport;
import com.ixtatro.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GoodsRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * A nested binding for the included layout, not a bare view.
   */
  @NonNull
  public final GoodsExceptionViewBinding emptyView;

  @NonNull
  public final RecyclerViewEmptySupport recycleView;

  /**
   * The same object as rootView: the root itself serves as the refresh layout, so no lookup is
   * needed for it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private GoodsRefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull GoodsExceptionViewBinding emptyView,
      @NonNull RecyclerViewEmptySupport recycleView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the SmartRefreshLayout root and not the parent.
    View root = inflater.inflate(R.layout.goods_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding before the list is looked up.
      GoodsExceptionViewBinding binding_emptyView = GoodsExceptionViewBinding.bind(emptyView);

      id = R.id.recycle_view;
      RecyclerViewEmptySupport recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // No id lookup here: the refresh layout is the root itself, so this cast throws
      // ClassCastException if the root is some other type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new GoodsRefreshLayoutBinding((SmartRefreshLayout) rootView, binding_emptyView,
          recycleView, refreshLayout);
    }
    // Reached only after a break; names the missing id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
