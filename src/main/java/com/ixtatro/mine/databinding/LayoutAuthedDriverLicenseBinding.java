/*
 * Resolves the authenticated driver license layout into typed views through view binding, with no
 * data binding state. inflate always calls the inflater with attach set to false, so the parent
 * only supplies layout parameters. It adds the root to the parent itself when asked and then hands
 * the root to bind. bind looks up each of the eleven child views by id in a fixed order and, at
 * the first one not found, leaves the labeled block and throws with that id's resource name.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

public final class LayoutAuthedDriverLicenseBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDriverFu;

  @NonNull
  public final ImageView ivDriverMain;

  @NonNull
  public final TextView tvCarTypeTitle;

  @NonNull
  public final TextView tvCarTypeValue;

  @NonNull
  public final TextView tvDriverFu;

  @NonNull
  public final TextView tvDriverMain;

  @NonNull
  public final TextView tvDriverNumTitle;

  @NonNull
  public final TextView tvDriverNumValue;

  @NonNull
  public final MediumTextView tvDriverTitle;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvPaperImage;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private LayoutAuthedDriverLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDriverFu, @NonNull ImageView ivDriverMain,
      @NonNull TextView tvCarTypeTitle, @NonNull TextView tvCarTypeValue,
      @NonNull TextView tvDriverFu, @NonNull TextView tvDriverMain,
      @NonNull TextView tvDriverNumTitle, @NonNull TextView tvDriverNumValue,
      @NonNull MediumTextView tvDriverTitle, @NonNull TextView tvExpire,
      @NonNull TextView tvPaperImage) {
    this.rootView = rootView;
    this.ivDriverFu = ivDriverFu;
    this.ivDriverMain = ivDriverMain;
    this.tvCarTypeTitle = tvCarTypeTitle;
    this.tvCarTypeValue = tvCarTypeValue;
    this.tvDriverFu = tvDriverFu;
    this.tvDriverMain = tvDriverMain;
    this.tvDriverNumTitle = tvDriverNumTitle;
    this.tvDriverNumValue = tvDriverNumValue;
    this.tvDriverTitle = tvDriverTitle;
    this.tvExpire = tvExpire;
    this.tvPaperImage = tvPaperImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthedDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthedDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout
    // root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_authed_driver_license, parent, false);
    // attachToParent true requires a non-null parent, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthedDriverLicenseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_driver_fu;
      // A null result means no view with this id was found under rootView, and the break jumps
      // past the constructor call to the throw.
      ImageView ivDriverFu = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverFu == null) {
        break missingId;
      }

      id = R.id.iv_driver_main;
      ImageView ivDriverMain = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverMain == null) {
        break missingId;
      }

      id = R.id.tv_car_type_title;
      TextView tvCarTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_type_value;
      TextView tvCarTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_driver_fu;
      TextView tvDriverFu = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverFu == null) {
        break missingId;
      }

      id = R.id.tv_driver_main;
      TextView tvDriverMain = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverMain == null) {
        break missingId;
      }

      id = R.id.tv_driver_num_title;
      TextView tvDriverNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_driver_num_value;
      TextView tvDriverNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNumValue == null) {
        break missingId;
      }

      id = R.id.tv_driver_title;
      MediumTextView tvDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTitle == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_paper_image;
      TextView tvPaperImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperImage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new LayoutAuthedDriverLicenseBinding((ConstraintLayout) rootView, ivDriverFu,
          ivDriverMain, tvCarTypeTitle, tvCarTypeValue, tvDriverFu, tvDriverMain, tvDriverNumTitle,
          tvDriverNumValue, tvDriverTitle, tvExpire, tvPaperImage);
    }
    // For example, if tv_expire is absent, id still holds R.id.tv_expire and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
