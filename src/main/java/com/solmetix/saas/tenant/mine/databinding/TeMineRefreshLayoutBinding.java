/*
 * Binds the te_mine_refresh_layout layout, whose root is a SmartRefreshLayout holding a
 * RecyclerViewEmptySupport list and an included exception view. bind finds the included view under
 * empty_view and wraps it with TeMineExceptionViewBinding.bind, then finds the list, then reuses
 * the root as refreshLayout. ActivityTeDriverListBinding binds this layout the same way for its
 * own include. A failure anywhere in that chain surfaces as a NullPointerException naming the
 * missing id.
 */
package com.solmetix.saas.tenant.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.mine.R;
import com.solmetix.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TeMineRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TeMineExceptionViewBinding emptyView;

  @NonNull
  public final RecyclerViewEmptySupport recycleView;

  /**
   * Refers to the same object as rootView; both give the SmartRefreshLayout root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private TeMineRefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TeMineExceptionViewBinding emptyView,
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
  public static TeMineRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeMineRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as this layout's root, which bind casts to SmartRefreshLayout;
    // attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.te_mine_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeMineRefreshLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The found view goes to the nested bind, which casts it to LinearLayout and checks its two
      // children.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before recycle_view is looked up, so a missing child of the included view is reported
      // before a missing list.
      TeMineExceptionViewBinding binding_emptyView = TeMineExceptionViewBinding.bind(emptyView);

      id = R.id.recycle_view;
      RecyclerViewEmptySupport recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new TeMineRefreshLayoutBinding((SmartRefreshLayout) rootView, binding_emptyView,
          recycleView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
