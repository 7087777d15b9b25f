/*
 * Wraps the successful-authentication header layout, whose ConstraintLayout root holds two
 * MediumTextViews and one TextView. inflate always inflates without attaching, adds the root to
 * parent itself if attachToParent is set, and passes it to bind. bind looks up tv_license, tv_name
 * and tv_number in that order and throws NullPointerException naming the first one that is
 * missing.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

public final class LayoutAuthedHeadSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView tvLicense;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutAuthedHeadSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView tvLicense, @NonNull MediumTextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvLicense = tvLicense;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthedHeadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthedHeadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is avoided so root stays the inflated view that bind expects.
    View root = inflater.inflate(R.layout.layout_authed_head_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthedHeadSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and reaches the throw below, with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.tv_license;
      MediumTextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutAuthedHeadSuccessBinding((ConstraintLayout) rootView, tvLicense, tvName,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
