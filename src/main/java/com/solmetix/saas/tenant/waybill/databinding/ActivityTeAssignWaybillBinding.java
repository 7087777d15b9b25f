/*
 * Binds the activity_te_assign_waybill layout to typed references: inflate builds the view tree
 * from the layout resource, bind finds seven required children under its root by ID, and the
 * private constructor stores them in final fields. If any child is absent, bind throws instead of
 * returning a partial object, so a binding that exists always holds non-null views.
 */
package com.solmetix.saas.tenant.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.widget.MediumTextView;

public final class ActivityTeAssignWaybillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverStar;

  @NonNull
  public final TextView tvDriverTitle;

  @NonNull
  public final MediumTextView tvSubmit;

  private ActivityTeAssignWaybillBinding(@NonNull ConstraintLayout rootView, @NonNull View line3,
      @NonNull TextView tvCar, @NonNull TextView tvCarTitle, @NonNull TextView tvDriver,
      @NonNull TextView tvDriverStar, @NonNull TextView tvDriverTitle,
      @NonNull MediumTextView tvSubmit) {
    this.rootView = rootView;
    this.line3 = line3;
    this.tvCar = tvCar;
    this.tvCarTitle = tvCarTitle;
    this.tvDriver = tvDriver;
    this.tvDriverStar = tvDriverStar;
    this.tvDriverTitle = tvDriverTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeAssignWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned tree is detached and the root's layout
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeAssignWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params; attachment
    // is always false here and done below by hand.
    View root = inflater.inflate(R.layout.activity_te_assign_waybill, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeAssignWaybillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the ID of the
      // view that was not found.
      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_title;
      TextView tvCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_driver_star;
      TextView tvDriverStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStar == null) {
        break missingId;
      }

      id = R.id.tv_driver_title;
      TextView tvDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MediumTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new ActivityTeAssignWaybillBinding((ConstraintLayout) rootView, line3, tvCar,
          tvCarTitle, tvDriver, tvDriverStar, tvDriverTitle, tvSubmit);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/tv_car for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
