/*
 * Gives typed access to the views of the dialog_axles_select layout, whose root is a LinearLayout.
 * Both inflate methods end in bind, and bind can also take a root inflated elsewhere. bind finds
 * nine child views by ID in a fixed order and passes them with the root to the private
 * constructor. Every instance therefore has all fields set, while a missing view ends in a
 * NullPointerException naming the first ID not found.
 */
package com.ixtatro.mvpbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mvpbase.R;

public final class DialogAxlesSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumTextView mtvCancel;

  @NonNull
  public final MediumTextView mtvSure;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on this list or
   * on recycleViewCarnum.
   */
  @NonNull
  public final RecyclerView recycleViewAxles;

  @NonNull
  public final RecyclerView recycleViewCarnum;

  @NonNull
  public final MediumTextView tvAxlesTitle;

  @NonNull
  public final MediumTextView tvCarnumColorTitle;

  private DialogAxlesSelectBinding(@NonNull LinearLayout rootView, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull ImageView ivClose, @NonNull MediumTextView mtvCancel,
      @NonNull MediumTextView mtvSure, @NonNull RecyclerView recycleViewAxles,
      @NonNull RecyclerView recycleViewCarnum, @NonNull MediumTextView tvAxlesTitle,
      @NonNull MediumTextView tvCarnumColorTitle) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.ivClose = ivClose;
    this.mtvCancel = mtvCancel;
    this.mtvSure = mtvSure;
    this.recycleViewAxles = recycleViewAxles;
    this.recycleViewCarnum = recycleViewCarnum;
    this.tvAxlesTitle = tvAxlesTitle;
    this.tvCarnumColorTitle = tvCarnumColorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAxlesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxlesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build LayoutParams for the root, and
    // attaching is always done by hand below. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_axles_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAxlesSelectBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.divider_one;
      // The first null stops all later lookups. For example, if both dividers are found but
      // iv_close is not, the block exits with id equal to R.id.iv_close and the six views after it
      // are never searched.
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mtv_cancel;
      MediumTextView mtvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mtvCancel == null) {
        break missingId;
      }

      id = R.id.mtv_sure;
      MediumTextView mtvSure = ViewBindings.findChildViewById(rootView, id);
      if (mtvSure == null) {
        break missingId;
      }

      id = R.id.recycle_view_axles;
      RecyclerView recycleViewAxles = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewAxles == null) {
        break missingId;
      }

      id = R.id.recycle_view_carnum;
      RecyclerView recycleViewCarnum = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewCarnum == null) {
        break missingId;
      }

      id = R.id.tv_axles_title;
      MediumTextView tvAxlesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAxlesTitle == null) {
        break missingId;
      }

      id = R.id.tv_carnum_color_title;
      MediumTextView tvCarnumColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarnumColorTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException even when
      // all nine children were found.
      return new DialogAxlesSelectBinding((LinearLayout) rootView, dividerOne, dividerTwo, ivClose,
          mtvCancel, mtvSure, recycleViewAxles, recycleViewCarnum, tvAxlesTitle,
          tvCarnumColorTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
