/*
 * Binds the code-login fragment layout to eleven typed child views under a LinearLayout root.
 * Callers either inflate the layout through an overload or pass an existing root to bind. bind
 * checks each child in declaration order and builds the immutable holder only when every child is
 * present. The first absent view stops the process with a NullPointerException carrying its
 * resource name.
 */
package com.ixtatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.module_login.R;

public final class FragmentLoginTypeCodeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot without a cast.
   */
  private final LinearLayout rootView;

  /**
   * The field name matches the resource ID exactly: R.id.checkbox, not a prefixed name.
   */
  public final CheckBox checkbox;

  public final EditText etCode;

  public final EditText etPhone;

  public final ImageView ivClear;

  public final ImageView ivCode;

  public final ImageView ivPhone;

  public final RelativeLayout llCode;

  public final RelativeLayout llPhone;

  /**
   * Typed as MediumTextView here, while the reset-password binding types its tv_btn_check as
   * TextView. The same ID name resolves to whatever class each layout declares.
   */
  public final MediumTextView tvBtnCheck;

  public final TextView tvInfo;

  public final TextView tvRight;

  private FragmentLoginTypeCodeBinding(LinearLayout rootView,
      CheckBox checkbox, EditText etCode, EditText etPhone,
      ImageView ivClear, ImageView ivCode, ImageView ivPhone,
      RelativeLayout llCode, RelativeLayout llPhone,
      MediumTextView tvBtnCheck, TextView tvInfo, TextView tvRight) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.tvBtnCheck = tvBtnCheck;
    this.tvInfo = tvInfo;
    this.tvRight = tvRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false. The caller places the root
   * itself.
   */
  public static FragmentLoginTypeCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginTypeCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the return value is this layout's root; a non-null parent only lends
    // it layout params.
    View root = inflater.inflate(R.layout.fragment_login_type_code, parent, false);
    // attachToParent true with a null parent fails at addView. Adding happens before bind runs its
    // lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginTypeCodeBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order. A break exits with id holding the failing ID, so with two
    // missing views only the earlier one is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_code;
      RelativeLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      RelativeLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_btn_check;
      MediumTextView tvBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCheck == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Only reached once all eleven views are found. A root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentLoginTypeCodeBinding((LinearLayout) rootView, checkbox, etCode, etPhone,
          ivClear, ivCode, ivPhone, llCode, llPhone, tvBtnCheck, tvInfo, tvRight);
    }
    // The numeric ID becomes a package:id/entry string, such as one ending in id/tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
