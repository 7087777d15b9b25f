/*
 * Binds the activity_common_cash_out_history layout: a refresh container around a list, date and
 * type filter rows, summary and title texts, a back icon and an included empty-state layout. bind
 * walks thirteen child ids in a fixed order and exits to the error at the first one it cannot
 * find. Only when every lookup succeeds does it build the holder, so every field is non-null
 * afterwards. The included empty view is stored as the binding made by
 * CommonExceptionViewBinding.bind, not as a raw View. Both inflate methods lead into bind, and
 * getRoot returns the LinearLayout root.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.RecyclerViewEmptySupport;
import com.ixtatro.mvpbase.databinding.CommonExceptionViewBinding;
import com.ixtatro.wallet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommonCashOutHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included layout, not the included view. That binding was built on the
   * view found under empty_view, and callers reach the empty-state children through it.
   */
  @NonNull
  public final CommonExceptionViewBinding emptyView;

  @NonNull
  public final AppCompatImageView ivBackWhite;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llHistoryBg;

  @NonNull
  public final LinearLayout llTypeFilter;

  @NonNull
  public final RecyclerViewEmptySupport recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCashOutCount;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTotalCashOut;

  @NonNull
  public final TextView tvType;

  private ActivityCommonCashOutHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonExceptionViewBinding emptyView, @NonNull AppCompatImageView ivBackWhite,
      @NonNull LinearLayout llDateSelect, @NonNull LinearLayout llHistoryBg,
      @NonNull LinearLayout llTypeFilter, @NonNull RecyclerViewEmptySupport recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCashOutCount,
      @NonNull TextView tvDateSelect, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvStatusBar, @NonNull TextView tvTotalCashOut, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBackWhite = ivBackWhite;
    this.llDateSelect = llDateSelect;
    this.llHistoryBg = llHistoryBg;
    this.llTypeFilter = llTypeFilter;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvCashOutCount = tvCashOutCount;
    this.tvDateSelect = tvDateSelect;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvStatusBar = tvStatusBar;
    this.tvTotalCashOut = tvTotalCashOut;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCashOutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCashOutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the root's layout params. With attachToRoot false the call returns
    // the layout's root, which bind needs; attaching through the inflater would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_common_cash_out_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is used directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCashOutHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The include is fetched as a plain View, because only its presence is checked here. Its
      // inner views are resolved on the next step by the included layout's own bind.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The wrapped binding is built as soon as empty_view is found. It is kept only if all twelve
      // later lookups also succeed.
      CommonExceptionViewBinding binding_emptyView = CommonExceptionViewBinding.bind(emptyView);

      id = R.id.iv_back_white;
      AppCompatImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.ll_date_select;
      LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.ll_history_bg;
      LinearLayout llHistoryBg = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryBg == null) {
        break missingId;
      }

      id = R.id.ll_type_filter;
      LinearLayout llTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTypeFilter == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerViewEmptySupport recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cash_out_count;
      TextView tvCashOutCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutCount == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_total_cash_out;
      TextView tvTotalCashOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCashOut == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // binding_emptyView is passed in place of the raw view so the field matches its binding
      // type. The cast needs the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityCommonCashOutHistoryBinding((LinearLayout) rootView, binding_emptyView,
          ivBackWhite, llDateSelect, llHistoryBg, llTypeFilter, recycleView, refreshLayout,
          tvCashOutCount, tvDateSelect, tvHistoryTitle, tvStatusBar, tvTotalCashOut, tvType);
    }
    // Only the last assigned id reaches this point. With both tv_status_bar and tv_type absent,
    // the message names tv_status_bar, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
