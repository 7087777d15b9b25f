/*
 * Binds the te_mine_fragment layout, a ConstraintLayout root with eleven child views. inflate
 * builds the tree without attaching it, adds it to a parent only when asked, and passes the root
 * to bind. bind looks up each child by id in a fixed order inside one labeled block, and builds
 * the binding only once all eleven are found. The first miss jumps out and is named in a
 * NullPointerException. The child fields are final and public, so callers read the views directly,
 * while the root stays behind getRoot().
 */
package com.solmetix.saas.tenant.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.mine.R;
import com.solmetix.widget.MediumTextView;

public final class TeMineFragmentBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginOut;

  @NonNull
  public final ConstraintLayout clManageDriver;

  @NonNull
  public final ImageView ivAddDriver;

  @NonNull
  public final ImageView ivLoginOut;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvManageDriver;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatusBar;

  private TeMineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginOut, @NonNull ConstraintLayout clManageDriver,
      @NonNull ImageView ivAddDriver, @NonNull ImageView ivLoginOut, @NonNull LinearLayout llMiddle,
      @NonNull AppCompatTextView tvDriver, @NonNull TextView tvLoginOut,
      @NonNull TextView tvManageDriver, @NonNull MediumTextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStatusBar) {
    this.rootView = rootView;
    this.clLoginOut = clLoginOut;
    this.clManageDriver = clManageDriver;
    this.ivAddDriver = ivAddDriver;
    this.ivLoginOut = ivLoginOut;
    this.llMiddle = llMiddle;
    this.tvDriver = tvDriver;
    this.tvLoginOut = tvLoginOut;
    this.tvManageDriver = tvManageDriver;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatusBar = tvStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root carries no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that bind receives the layout root. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.te_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeMineFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Every lookup assigns id first, so whichever check fails leaves its own id for the message.
    // If both tv_name and tv_phone were absent, id would still hold R.id.tv_name when the block
    // exits, and only tv_name would be reported.
    missingId: {
      id = R.id.cl_login_out;
      // findChildViewById searches the children of rootView and their descendants, but never
      // rootView itself. It returns null when nothing matches, which is the only case that breaks
      // out.
      ConstraintLayout clLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (clLoginOut == null) {
        break missingId;
      }

      id = R.id.cl_manage_driver;
      ConstraintLayout clManageDriver = ViewBindings.findChildViewById(rootView, id);
      if (clManageDriver == null) {
        break missingId;
      }

      id = R.id.iv_add_driver;
      ImageView ivAddDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDriver == null) {
        break missingId;
      }

      id = R.id.iv_login_out;
      ImageView ivLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginOut == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      // Typed as AppCompatTextView rather than TextView, so the layout must declare that class or
      // a subclass for the assignment to hold.
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_manage_driver;
      TextView tvManageDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvManageDriver == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found.
      id = R.id.tv_status_bar;
      TextView tvStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBar == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new TeMineFragmentBinding((ConstraintLayout) rootView, clLoginOut, clManageDriver,
          ivAddDriver, ivLoginOut, llMiddle, tvDriver, tvLoginOut, tvManageDriver, tvName, tvPhone,
          tvStatusBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, or throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
