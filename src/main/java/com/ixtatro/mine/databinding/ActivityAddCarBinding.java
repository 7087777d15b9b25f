/*
 * Binds the activity_add_car layout, whose root is a NestedScrollView, to typed fields. Three
 * fields are included sub-layouts, each wrapped in its own generated binding, and two are text
 * views. inflate builds the tree and defers to bind, which resolves the children by id in order
 * and throws at the first one that is missing. Callers reach the included layouts' views through
 * inDriving, inTractor and inTrans rather than directly.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.mine.R;

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Unlike the plain view fields, these three hold bindings for included layouts; bind finds their
   * root views by the include ids.
   */
  @NonNull
  public final LayoutCarDriveLicenseBinding inDriving;

  @NonNull
  public final LayoutCarTractorLicenseBinding inTractor;

  @NonNull
  public final LayoutCarRoadTransLicenseBinding inTrans;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTransLicenseExpire;

  private ActivityAddCarBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutCarDriveLicenseBinding inDriving,
      @NonNull LayoutCarTractorLicenseBinding inTractor,
      @NonNull LayoutCarRoadTransLicenseBinding inTrans, @NonNull TextView tvSubmit,
      @NonNull TextView tvTransLicenseExpire) {
    this.rootView = rootView;
    this.inDriving = inDriving;
    this.inTractor = inTractor;
    this.inTrans = inTrans;
    this.tvSubmit = tvSubmit;
    this.tvTransLicenseExpire = tvTransLicenseExpire;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.in_driving;
      View inDriving = ViewBindings.findChildViewById(rootView, id);
      if (inDriving == null) {
        break missingId;
      }
      // The include's root goes to that layout's own bind right after the null check. Any
      // exception from that call is not caught, so it leaves this method before the remaining ids
      // are checked.
      LayoutCarDriveLicenseBinding binding_inDriving = LayoutCarDriveLicenseBinding.bind(inDriving);

      id = R.id.in_tractor;
      View inTractor = ViewBindings.findChildViewById(rootView, id);
      if (inTractor == null) {
        break missingId;
      }
      LayoutCarTractorLicenseBinding binding_inTractor = LayoutCarTractorLicenseBinding.bind(inTractor);

      id = R.id.in_trans;
      View inTrans = ViewBindings.findChildViewById(rootView, id);
      if (inTrans == null) {
        break missingId;
      }
      LayoutCarRoadTransLicenseBinding binding_inTrans = LayoutCarRoadTransLicenseBinding.bind(inTrans);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_trans_license_expire;
      TextView tvTransLicenseExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvTransLicenseExpire == null) {
        break missingId;
      }

      // Requires a NestedScrollView root; any other root type makes the cast throw
      // ClassCastException.
      return new ActivityAddCarBinding((NestedScrollView) rootView, binding_inDriving,
          binding_inTractor, binding_inTrans, tvSubmit, tvTransLicenseExpire);
    }
    // Reached only through a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
