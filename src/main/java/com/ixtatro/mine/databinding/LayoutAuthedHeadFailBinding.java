/*
 * Binds the failed-authentication header layout: an image, a MediumTextView and a reason text on a
 * ConstraintLayout root. inflate inflates the layout detached and attaches it by hand when asked.
 * bind then finds the three views by id in order, stopping at the first absent one and throwing
 * with its resource name.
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

public final class LayoutAuthedHeadFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final MediumTextView tvFail;

  @NonNull
  public final TextView tvReason;

  private LayoutAuthedHeadFailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFail,
      @NonNull MediumTextView tvFail, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ivFail = ivFail;
    this.tvFail = tvFail;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthedHeadFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthedHeadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_authed_head_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthedHeadFailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      MediumTextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if rootView has another type.
      return new LayoutAuthedHeadFailBinding((ConstraintLayout) rootView, ivFail, tvFail, tvReason);
    }
    // Runs only after a break; for example, with tv_reason absent, the message names
    // R.id.tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
