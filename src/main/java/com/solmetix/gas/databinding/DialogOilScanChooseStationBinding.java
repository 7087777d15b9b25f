/*
 * Inflates the dialog_oil_scan_choose_station layout and binds its close image, a RelativeLayout
 * container, the station RecyclerView and the title. The root LinearLayout is exposed twice, as
 * rootView and as activityBase. Four child lookups follow in order, and the first missing one
 * raises a NullPointerException that names it.
 */
package com.solmetix.gas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.gas.R;
import com.solmetix.widget.MediumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOilScanChooseStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityBase;

  @NonNull
  public final ImageView closedImg;

  @NonNull
  public final RelativeLayout moreLl;

  @NonNull
  public final RecyclerView rlStation;

  @NonNull
  public final MediumTextView tvTitle;

  private DialogOilScanChooseStationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBase, @NonNull ImageView closedImg,
      @NonNull RelativeLayout moreLl, @NonNull RecyclerView rlStation,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.activityBase = activityBase;
    this.closedImg = closedImg;
    this.moreLl = moreLl;
    this.rlStation = rlStation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOilScanChooseStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOilScanChooseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_oil_scan_choose_station, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOilScanChooseStationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labeled block with id still set to the id that was not found.
    missingId: {
      // activityBase comes from casting the root rather than from a lookup, so it can never take
      // the missing-view path and is the same object as rootView.
      LinearLayout activityBase = (LinearLayout) rootView;

      id = R.id.closed_img;
      ImageView closedImg = ViewBindings.findChildViewById(rootView, id);
      if (closedImg == null) {
        break missingId;
      }

      id = R.id.more_ll;
      RelativeLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.rl_station;
      // The RecyclerView is only located here; no adapter or layout manager is set on it.
      RecyclerView rlStation = ViewBindings.findChildViewById(rootView, id);
      if (rlStation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same root view.
      return new DialogOilScanChooseStationBinding((LinearLayout) rootView, activityBase,
          closedImg, moreLl, rlStation, tvTitle);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
