/*
 * Holds typed references to the views of the layout_auth_two_img layout: a LinearLayout root and
 * nine children, namely two ConstraintLayouts, four ImageViews and three TextViews. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind. Both
 * routes end in bind, which resolves every child before the private constructor stores them, so a
 * returned binding never holds a null view.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.wallet.R;

public final class LayoutAuthTwoImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clIdBack;

  @NonNull
  public final ConstraintLayout clIdFront;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdBackCamera;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final ImageView ivIdFrontCamera;

  @NonNull
  public final TextView textIdCardTitle;

  @NonNull
  public final TextView tvIdBack;

  @NonNull
  public final TextView tvIdFront;

  private LayoutAuthTwoImgBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clIdBack, @NonNull ConstraintLayout clIdFront,
      @NonNull ImageView ivIdBack, @NonNull ImageView ivIdBackCamera,
      @NonNull ImageView ivIdFront, @NonNull ImageView ivIdFrontCamera,
      @NonNull TextView textIdCardTitle, @NonNull TextView tvIdBack, @NonNull TextView tvIdFront) {
    this.rootView = rootView;
    this.clIdBack = clIdBack;
    this.clIdFront = clIdFront;
    this.ivIdBack = ivIdBack;
    this.ivIdBackCamera = ivIdBackCamera;
    this.ivIdFront = ivIdFront;
    this.ivIdFrontCamera = ivIdFrontCamera;
    this.textIdCardTitle = textIdCardTitle;
    this.tvIdBack = tvIdBack;
    this.tvIdFront = tvIdFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the root stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflater builds the root's layout
    // params from it without attaching. Attaching happens separately below, so bind runs on the
    // same view either way.
    View root = inflater.inflate(R.layout.layout_auth_two_img, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthTwoImgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The id local is set before each lookup, so when a break leaves this block it still holds the
    // id that failed. For example, if both ConstraintLayouts are found but iv_id_back is not, id
    // is R.id.iv_id_back and the message ends with its name in package:id/iv_id_back form.
    missingId: {
      id = R.id.cl_id_back;
      ConstraintLayout clIdBack = ViewBindings.findChildViewById(rootView, id);
      if (clIdBack == null) {
        break missingId;
      }

      id = R.id.cl_id_front;
      ConstraintLayout clIdFront = ViewBindings.findChildViewById(rootView, id);
      if (clIdFront == null) {
        break missingId;
      }

      id = R.id.iv_id_back;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.iv_id_back_camera;
      ImageView ivIdBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBackCamera == null) {
        break missingId;
      }

      id = R.id.iv_id_front;
      ImageView ivIdFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFront == null) {
        break missingId;
      }

      id = R.id.iv_id_front_camera;
      ImageView ivIdFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFrontCamera == null) {
        break missingId;
      }

      id = R.id.text_id_card_title;
      TextView textIdCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIdCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_back;
      TextView tvIdBack = ViewBindings.findChildViewById(rootView, id);
      if (tvIdBack == null) {
        break missingId;
      }

      id = R.id.tv_id_front;
      TextView tvIdFront = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFront == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new LayoutAuthTwoImgBinding((LinearLayout) rootView, clIdBack, clIdFront, ivIdBack,
          ivIdBackCamera, ivIdFront, ivIdFrontCamera, textIdCardTitle, tvIdBack, tvIdFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
