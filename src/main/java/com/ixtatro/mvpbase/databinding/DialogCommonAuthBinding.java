/*
 * Wraps the dialog_common_auth layout in an object whose final fields reference seven child views:
 * two ImageViews, one TextView and four MediumTextViews. The inflate overloads build the view tree
 * and pass its root to bind. bind resolves the children by ID in declaration order and calls the
 * private constructor once all exist. A lookup that returns null skips the rest and raises a
 * NullPointerException naming that ID.
 */
package com.ixtatro.mvpbase.databinding;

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
import com.ixtatro.mvpbase.R;

public final class DialogCommonAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExampleCar;

  /**
   * textRule is a MediumTextView while tvRule is a plain TextView; a view of a different class
   * under text_rule throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MediumTextView textRule;

  @NonNull
  public final MediumTextView tvAlbum;

  @NonNull
  public final MediumTextView tvCamera;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final MediumTextView tvTitle;

  private DialogCommonAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivExampleCar, @NonNull MediumTextView textRule,
      @NonNull MediumTextView tvAlbum, @NonNull MediumTextView tvCamera, @NonNull TextView tvRule,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivExampleCar = ivExampleCar;
    this.textRule = textRule;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams without attaching it. The
    // manual addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAuthBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labelled block can name
    // whichever view caused the break.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_example_car;
      ImageView ivExampleCar = ViewBindings.findChildViewById(rootView, id);
      if (ivExampleCar == null) {
        break missingId;
      }

      id = R.id.text_rule;
      MediumTextView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      // If tv_album is absent, the block breaks here with id set to R.id.tv_album, and tv_camera,
      // tv_rule and tv_title are never searched.
      id = R.id.tv_album;
      MediumTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      MediumTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonAuthBinding((LinearLayout) rootView, ivClose, ivExampleCar, textRule,
          tvAlbum, tvCamera, tvRule, tvTitle);
    }
    // Runs only after a break; getResourceName throws Resources.NotFoundException instead if the
    // ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
