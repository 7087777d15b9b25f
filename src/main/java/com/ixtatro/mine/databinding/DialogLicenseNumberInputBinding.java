/*
 * Binds the views of the dialog_license_number_input layout to typed fields, with a LinearLayout
 * as root. Both inflate methods inflate that layout and end in bind, which can also be called on
 * an existing tree. bind looks up fourteen views by id in a fixed order and builds an instance
 * through the private constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. One field is the custom CarNumberKeyboardView,
 * so the layout must place that class under keyboard_view.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtatro.mine.R;
import com.ixtatro.mine.widget.CarNumberKeyboardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLicenseNumberInputBinding implements ViewBinding {
  /**
   * The bound root. bind casts it to LinearLayout, so binding a tree whose root has another class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNumberShow;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as CarNumberKeyboardView, so the view with id keyboard_view must be that class or a
   * subclass. Any other class there makes bind fail with ClassCastException.
   */
  @NonNull
  public final CarNumberKeyboardView keyboardView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvGreyPoint;

  /**
   * tvNumber1 to tvNumber7 are seven separate fields bound from tv_number_1 to tv_number_7, not an
   * array, so code that treats them as a sequence has to list each one itself.
   */
  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvNumber7;

  @NonNull
  public final TextView tvNumberGreen;

  /**
   * Private and unchecked; only bind calls it, after every argument has been found non-null.
   */
  private DialogLicenseNumberInputBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNumberShow, @NonNull EditText etInput,
      @NonNull ImageView ivClose, @NonNull CarNumberKeyboardView keyboardView,
      @NonNull TextView tvCheck, @NonNull TextView tvGreyPoint, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvNumber4,
      @NonNull TextView tvNumber5, @NonNull TextView tvNumber6, @NonNull TextView tvNumber7,
      @NonNull TextView tvNumberGreen) {
    this.rootView = rootView;
    this.clNumberShow = clNumberShow;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.tvCheck = tvCheck;
    this.tvGreyPoint = tvGreyPoint;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvNumberGreen = tvNumberGreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLicenseNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as LayoutParams and the
    // tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLicenseNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root, which bind needs, rather
    // than the parent. A non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_license_number_input, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLicenseNumberInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps to the error path below, with id set to the lookup that failed.
    missingId: {
      id = R.id.cl_number_show;
      ConstraintLayout clNumberShow = ViewBindings.findChildViewById(rootView, id);
      if (clNumberShow == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      CarNumberKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_grey_point;
      TextView tvGreyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGreyPoint == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number_4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_number_5;
      TextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tv_number_6;
      TextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tv_number_7;
      TextView tvNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber7 == null) {
        break missingId;
      }

      id = R.id.tv_number_green;
      TextView tvNumberGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberGreen == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new DialogLicenseNumberInputBinding((LinearLayout) rootView, clNumberShow, etInput,
          ivClose, keyboardView, tvCheck, tvGreyPoint, tvNumber1, tvNumber2, tvNumber3, tvNumber4,
          tvNumber5, tvNumber6, tvNumber7, tvNumberGreen);
    }
    // For example, if cl_number_show through tv_grey_point are found but tv_number_1 is not, id
    // holds R.id.tv_number_1 and the message carries its full package:type/entry name. tv_number_2
    // and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
