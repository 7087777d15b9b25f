/*
 * Binds the activity_te_add_driver layout to typed fields. inflate builds the view tree, adds it
 * to a parent only when asked, and passes the root to bind. bind looks up each child by id and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. A
 * caller therefore gets either a binding with every field set or no binding at all.
 */
package com.solmetix.saas.tenant.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.mine.R;
import com.solmetix.widget.MediumTextView;

public final class ActivityTeAddDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MediumTextView tvPhoneStar;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final MediumTextView tvSubmit;

  private ActivityTeAddDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etPhone,
      @NonNull MediumTextView tvPhoneStar, @NonNull TextView tvPhoneTitle,
      @NonNull MediumTextView tvSubmit) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etPhone = etPhone;
    this.tvPhoneStar = tvPhoneStar;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // null and false return the view unattached, with no layout params from a parent, so the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_te_add_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeAddDriverBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id.
    // For example, if et_phone is absent, id is R.id.et_phone when the block exits, and the
    // message names that resource.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_star;
      MediumTextView tvPhoneStar = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStar == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MediumTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityTeAddDriverBinding((ConstraintLayout) rootView, clContent, etPhone,
          tvPhoneStar, tvPhoneTitle, tvSubmit);
    }
    // getResourceName throws Resources.NotFoundException for an id with no resource entry;
    // otherwise it gives the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
