/*
 * Binds a reusable layout whose root is a SmartRefreshLayout that wraps a list with empty-view
 * support and an included empty or error view. bind first resolves the included empty view and
 * builds its nested binding, then finds the list, and then uses the root itself as the refresh
 * layout. The root is exposed twice, as getRoot and as refreshLayout. Other bindings that include
 * this layout reach its views through those fields.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.RecyclerViewEmptySupport;
import com.ixtatro.waybill.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WaybillCommonRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final WaybillExceptionViewBinding emptyView;

  @NonNull
  public final RecyclerViewEmptySupport recycleView;

  /**
   * Refers to the same object as rootView, because the root is the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private WaybillCommonRefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull WaybillExceptionViewBinding emptyView,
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
  public static WaybillCommonRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillCommonRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waybill_common_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillCommonRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      // The included empty view's root carries the ID empty_view; it is found as a plain View so
      // the nested binding can check its own children.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Throws from within WaybillExceptionViewBinding if the included view lacks a required
      // child, before the list is checked.
      WaybillExceptionViewBinding binding_emptyView = WaybillExceptionViewBinding.bind(emptyView);

      id = R.id.recycle_view;
      // This assignment casts the view to RecyclerViewEmptySupport, so a view with the right ID
      // but a different type throws a ClassCastException.
      RecyclerViewEmptySupport recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // No lookup is needed, since the refresh layout is the root; a root of any other type fails
      // at this cast.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new WaybillCommonRefreshLayoutBinding((SmartRefreshLayout) rootView, binding_emptyView,
          recycleView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
