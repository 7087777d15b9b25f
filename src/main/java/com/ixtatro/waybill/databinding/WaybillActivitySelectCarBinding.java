/*
 * Binds the select-car screen: a search field, a back image, a cancel text, and an included
 * refresh layout. Its fields are wrapped in a nested WaybillCommonRefreshLayoutBinding. bind
 * resolves the views in a fixed order: et_search, image_back, include, then tv_cancel. The first
 * lookup that fails ends binding with a NullPointerException naming that ID, so later views are
 * not checked.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.waybill.R;

public final class WaybillActivitySelectCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Wraps the included refresh layout; its list and empty view are reached through this field, for
   * example include.recycleView.
   */
  @NonNull
  public final WaybillCommonRefreshLayoutBinding include;

  @NonNull
  public final TextView tvCancel;

  private WaybillActivitySelectCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull AppCompatImageView imageBack,
      @NonNull WaybillCommonRefreshLayoutBinding include, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageBack = imageBack;
    this.include = include;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waybill_activity_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillActivitySelectCarBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path always reports the ID that was being resolved
    // when binding stopped.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.include;
      // The included layout's root carries the ID include, so the lookup finds that root, which is
      // then handed to the nested binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before tv_cancel is checked, so a problem inside the included layout
      // is reported first, even if tv_cancel is also missing.
      WaybillCommonRefreshLayoutBinding binding_include = WaybillCommonRefreshLayoutBinding.bind(include);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The casts assume a ConstraintLayout root; any other root type gives a ClassCastException.
      return new WaybillActivitySelectCarBinding((ConstraintLayout) rootView, etSearch, imageBack,
          binding_include, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
