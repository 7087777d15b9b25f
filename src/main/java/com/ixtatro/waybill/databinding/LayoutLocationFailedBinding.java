/*
 * View binding for layout_location_failed: a LinearLayout root holding an image, two text views
 * and two MediumTextViews. It is inflated on its own and also bound from the in_failed include of
 * DialogDrLoadUnloadLocationBinding, so its bind must accept that included view as root. bind
 * checks five children in a fixed order and throws NullPointerException naming the first one
 * absent.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

public final class LayoutLocationFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationFailed;

  /**
   * This is the same object as rootView, because the root view carries this id.
   */
  @NonNull
  public final LinearLayout llLocationFailed;

  @NonNull
  public final TextView tvFailedStartLoadUnloadBtn;

  @NonNull
  public final TextView tvLocationFailedAddressTips;

  @NonNull
  public final MediumTextView tvLocationFailedTips;

  @NonNull
  public final MediumTextView tvRefreshGetLocationBtn;

  private LayoutLocationFailedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationFailed, @NonNull LinearLayout llLocationFailed,
      @NonNull TextView tvFailedStartLoadUnloadBtn, @NonNull TextView tvLocationFailedAddressTips,
      @NonNull MediumTextView tvLocationFailedTips,
      @NonNull MediumTextView tvRefreshGetLocationBtn) {
    this.rootView = rootView;
    this.ivLocationFailed = ivLocationFailed;
    this.llLocationFailed = llLocationFailed;
    this.tvFailedStartLoadUnloadBtn = tvFailedStartLoadUnloadBtn;
    this.tvLocationFailedAddressTips = tvLocationFailedAddressTips;
    this.tvLocationFailedTips = tvLocationFailedTips;
    this.tvRefreshGetLocationBtn = tvRefreshGetLocationBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the view handed to bind; the manual addView follows
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_location_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both iv_location_failed and
      // tv_location_failed_tips are missing, the message names iv_location_failed, since the block
      // breaks at the first gap.
      id = R.id.iv_location_failed;
      ImageView ivLocationFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationFailed == null) {
        break missingId;
      }

      // The root is taken directly, so a root of another type throws ClassCastException here
      // instead of the missing-view message.
      LinearLayout llLocationFailed = (LinearLayout) rootView;

      id = R.id.tv_failed_start_load_unload_btn;
      TextView tvFailedStartLoadUnloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedStartLoadUnloadBtn == null) {
        break missingId;
      }

      id = R.id.tv_location_failed_address_tips;
      TextView tvLocationFailedAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationFailedAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_location_failed_tips;
      MediumTextView tvLocationFailedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationFailedTips == null) {
        break missingId;
      }

      id = R.id.tv_refresh_get_location_btn;
      // MediumTextView lookups are cast on assignment, so a view with this id but another class
      // throws ClassCastException.
      MediumTextView tvRefreshGetLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshGetLocationBtn == null) {
        break missingId;
      }

      return new LayoutLocationFailedBinding((LinearLayout) rootView, ivLocationFailed,
          llLocationFailed, tvFailedStartLoadUnloadBtn, tvLocationFailedAddressTips,
          tvLocationFailedTips, tvRefreshGetLocationBtn);
    }
    // id is left at the lookup that failed; getResourceName turns it into a package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
