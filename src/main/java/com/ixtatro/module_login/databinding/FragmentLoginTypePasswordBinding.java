/*
 * Binds the password-login fragment layout to thirteen typed child views under a LinearLayout
 * root. The inflate overloads build the layout and then call bind; bind can also take a root that
 * is already inflated. It looks up every child in declaration order and constructs the holder only
 * when all are present. A missing child ends in a NullPointerException naming its resource ID.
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

public final class FragmentLoginTypePasswordBinding implements ViewBinding {
  /**
   * Root of the layout, returned as-is by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Reads R.id.cb_check_password_look, the same ID name the reset-password binding uses. Each
   * binding searches only within its own root, so the two never mix.
   */
  public final CheckBox cbCheckPasswordLook;

  public final CheckBox checkbox;

  public final EditText etPassword;

  public final EditText etPhone;

  public final ImageView ivClear;

  public final ImageView ivPass;

  public final ImageView ivPasswordClear;

  public final ImageView ivPhone;

  public final RelativeLayout llPassword;

  public final RelativeLayout llPhone;

  /**
   * A MediumTextView in this layout, though the reset-password binding types the same ID name as
   * TextView.
   */
  public final MediumTextView tvBtnCheck;

  public final TextView tvInfo;

  public final TextView tvPasswordForget;

  /**
   * Private, so that every instance comes from bind with all fields non-null.
   */
  private FragmentLoginTypePasswordBinding(LinearLayout rootView,
      CheckBox cbCheckPasswordLook, CheckBox checkbox,
      EditText etPassword, EditText etPhone, ImageView ivClear,
      ImageView ivPass, ImageView ivPasswordClear, ImageView ivPhone,
      RelativeLayout llPassword, RelativeLayout llPhone,
      MediumTextView tvBtnCheck, TextView tvInfo,
      TextView tvPasswordForget) {
    this.rootView = rootView;
    this.cbCheckPasswordLook = cbCheckPasswordLook;
    this.checkbox = checkbox;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.ivPass = ivPass;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPhone = ivPhone;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.tvBtnCheck = tvBtnCheck;
    this.tvInfo = tvInfo;
    this.tvPasswordForget = tvPasswordForget;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach. The caller must insert the returned root into its hierarchy.
   */
  public static FragmentLoginTypePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginTypePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root rather than parent, which is
    // what bind requires.
    View root = inflater.inflate(R.layout.fragment_login_type_password, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginTypePasswordBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the lookup that failed, so only the first missing view in
    // declaration order is reported even if several are absent.
    missingId: {
      id = R.id.cb_check_password_look;
      CheckBox cbCheckPasswordLook = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckPasswordLook == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_password;
      RelativeLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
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

      id = R.id.tv_password_forget;
      TextView tvPasswordForget = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordForget == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast needs a LinearLayout root and
      // throws ClassCastException for any other type.
      return new FragmentLoginTypePasswordBinding((LinearLayout) rootView, cbCheckPasswordLook,
          checkbox, etPassword, etPhone, ivClear, ivPass, ivPasswordClear, ivPhone, llPassword,
          llPhone, tvBtnCheck, tvInfo, tvPasswordForget);
    }
    // getResourceName gives the package:id/entry form; for example, a missing forget link yields a
    // name ending in id/tv_password_forget.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so a layout that lacks a required view fails at bind
    // time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
