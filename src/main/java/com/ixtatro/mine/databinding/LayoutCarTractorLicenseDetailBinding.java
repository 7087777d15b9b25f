/*
 * Holds typed references to the views of the layout_car_tractor_license_detail layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, and bind can also take a root inflated
 * elsewhere. bind looks up each required child by id and builds the instance only when all are
 * found. A missing child stops the lookup and raises a NullPointerException naming that id's
 * resource, so a layout that drops or renames one of these ids fails at binding time.
 */
package com.ixtatro.mine.databinding;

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
import com.ixtatro.mine.R;

public final class LayoutCarTractorLicenseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTractorBack;

  @NonNull
  public final ImageView ivTractorFront;

  @NonNull
  public final MediumTextView textTractorTitle;

  @NonNull
  public final TextView tvPaperImage;

  @NonNull
  public final TextView tvTractorApprovedLoad;

  @NonNull
  public final TextView tvTractorBack;

  @NonNull
  public final TextView tvTractorFront;

  @NonNull
  public final TextView tvTractorNumber;

  /**
   * Private so instances come only from bind, after every view has been checked for null.
   */
  private LayoutCarTractorLicenseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTractorBack, @NonNull ImageView ivTractorFront,
      @NonNull MediumTextView textTractorTitle, @NonNull TextView tvPaperImage,
      @NonNull TextView tvTractorApprovedLoad, @NonNull TextView tvTractorBack,
      @NonNull TextView tvTractorFront, @NonNull TextView tvTractorNumber) {
    this.rootView = rootView;
    this.ivTractorBack = ivTractorBack;
    this.ivTractorFront = ivTractorFront;
    this.textTractorTitle = textTractorTitle;
    this.tvPaperImage = tvPaperImage;
    this.tvTractorApprovedLoad = tvTractorApprovedLoad;
    this.tvTractorBack = tvTractorBack;
    this.tvTractorFront = tvTractorFront;
    this.tvTractorNumber = tvTractorNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarTractorLicenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarTractorLicenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view; the adding happens just below. With attachToParent true and a null parent,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_car_tractor_license_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarTractorLicenseDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it holding the id that was not
      // found; for example, if iv_tractor_back is found but iv_tractor_front is not, the message
      // names iv_tractor_front.
      id = R.id.iv_tractor_back;
      ImageView ivTractorBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTractorBack == null) {
        break missingId;
      }

      id = R.id.iv_tractor_front;
      ImageView ivTractorFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTractorFront == null) {
        break missingId;
      }

      id = R.id.text_tractor_title;
      // findChildViewById returns the view under the caller's declared type; if the view with this
      // id is not a MediumTextView, the assignment fails with a ClassCastException rather than a
      // null.
      MediumTextView textTractorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTractorTitle == null) {
        break missingId;
      }

      id = R.id.tv_paper_image;
      TextView tvPaperImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperImage == null) {
        break missingId;
      }

      id = R.id.tv_tractor_approved_load;
      TextView tvTractorApprovedLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvTractorApprovedLoad == null) {
        break missingId;
      }

      id = R.id.tv_tractor_back;
      TextView tvTractorBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTractorBack == null) {
        break missingId;
      }

      id = R.id.tv_tractor_front;
      TextView tvTractorFront = ViewBindings.findChildViewById(rootView, id);
      if (tvTractorFront == null) {
        break missingId;
      }

      id = R.id.tv_tractor_number;
      TextView tvTractorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTractorNumber == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new LayoutCarTractorLicenseDetailBinding((LinearLayout) rootView, ivTractorBack,
          ivTractorFront, textTractorTitle, tvPaperImage, tvTractorApprovedLoad, tvTractorBack,
          tvTractorFront, tvTractorNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
