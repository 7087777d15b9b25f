/*
 * Binds the activity_te_driver_list layout. inflate creates the tree unattached, adds it to a
 * parent only when asked, and hands the root to bind. bind resolves the search field, the clear
 * icon, two LinearLayouts and the submit button, plus a sub-layout found under the id loading.
 * That sub-layout is wrapped by TeMineRefreshLayoutBinding.bind, so one call here also binds its
 * refresh container, list and empty view in turn. A missing id at either level ends in a
 * NullPointerException that names it.
 */
package com.solmetix.saas.tenant.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.mine.R;
import com.solmetix.widget.DrawableCenterMediumTextView;

public final class ActivityTeDriverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Holds the nested binding rather than a View; reach the included layout's root through
   * loading.getRoot().
   */
  @NonNull
  public final TeMineRefreshLayoutBinding loading;

  @NonNull
  public final DrawableCenterMediumTextView tvSubmit;

  private ActivityTeDriverListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSearch, @NonNull TeMineRefreshLayoutBinding loading,
      @NonNull DrawableCenterMediumTextView tvSubmit) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.loading = loading;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs; adding it to the
    // parent is left to the branch below.
    View root = inflater.inflate(R.layout.activity_te_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeDriverListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // The labeled block routes every failed lookup to the shared error path, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.loading;
      // Taken as a plain View because its type is checked by the nested bind, which casts it to
      // SmartRefreshLayout.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs before tv_submit is checked. If it throws, the message names an id
      // inside the included layout rather than one of this layout's ids.
      TeMineRefreshLayoutBinding binding_loading = TeMineRefreshLayoutBinding.bind(loading);

      id = R.id.tv_submit;
      DrawableCenterMediumTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTeDriverListBinding((ConstraintLayout) rootView, etSearch, ivClear,
          llBottom, llSearch, binding_loading, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
