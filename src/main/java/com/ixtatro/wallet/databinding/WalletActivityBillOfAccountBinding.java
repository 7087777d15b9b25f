/*
 * Binds the wallet_activity_bill_of_account layout to typed fields. Its LinearLayout root contains
 * three LinearLayouts, three TextViews, a RecyclerViewEmptySupport, a SmartRefreshLayout, and a
 * view wrapped as a WalletExceptionViewBinding. The inflate overloads create the root and hand it
 * to bind. bind resolves each child by id, wraps the empty_view in its own binding first, and only
 * then checks the rest. The private constructor stores the results, so every field of a returned
 * binding is set.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.RecyclerViewEmptySupport;
import com.ixtatro.wallet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WalletActivityBillOfAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View; the views inside empty_view are reached through
   * this object's own fields.
   */
  @NonNull
  public final WalletExceptionViewBinding emptyView;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llTotalize;

  @NonNull
  public final LinearLayout llTypeFilter;

  @NonNull
  public final RecyclerViewEmptySupport recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvTotalize;

  @NonNull
  public final TextView tvType;

  private WalletActivityBillOfAccountBinding(@NonNull LinearLayout rootView,
      @NonNull WalletExceptionViewBinding emptyView, @NonNull LinearLayout llDateSelect,
      @NonNull LinearLayout llTotalize, @NonNull LinearLayout llTypeFilter,
      @NonNull RecyclerViewEmptySupport recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDateSelect, @NonNull TextView tvTotalize, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llDateSelect = llDateSelect;
    this.llTotalize = llTotalize;
    this.llTypeFilter = llTypeFilter;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvDateSelect = tvDateSelect;
    this.tvTotalize = tvTotalize;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityBillOfAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityBillOfAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attaching waits for addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wallet_activity_bill_of_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityBillOfAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id names the lookup in progress, so the code after this block can report it.
    missingId: {
      id = R.id.empty_view;
      // Looked up as a plain View; its typed children are then resolved by
      // WalletExceptionViewBinding.bind.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Called as soon as empty_view is found and before the lookups that follow, so anything it
      // throws comes before any later id is checked. The constructor receives this nested binding,
      // not the View.
      WalletExceptionViewBinding binding_emptyView = WalletExceptionViewBinding.bind(emptyView);

      id = R.id.ll_date_select;
      LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.ll_totalize;
      LinearLayout llTotalize = ViewBindings.findChildViewById(rootView, id);
      if (llTotalize == null) {
        break missingId;
      }

      id = R.id.ll_type_filter;
      LinearLayout llTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTypeFilter == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // findChildViewById returns its result through a generic type. A view of another class under
      // recycle_view would therefore fail with ClassCastException at this assignment, rather than
      // break to the missing-id report.
      RecyclerViewEmptySupport recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_totalize;
      TextView tvTotalize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalize == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when empty_view and all eight other lookups succeed; the cast requires a
      // LinearLayout root.
      return new WalletActivityBillOfAccountBinding((LinearLayout) rootView, binding_emptyView,
          llDateSelect, llTotalize, llTypeFilter, recycleView, refreshLayout, tvDateSelect,
          tvTotalize, tvType);
    }
    // Here id is whichever of the nine ids first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
