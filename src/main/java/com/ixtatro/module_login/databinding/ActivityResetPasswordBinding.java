/*
 * Holds typed references to the views of the reset-password layout, so callers can reach each
 * widget without looking it up themselves. There are two ways in: one of the inflate overloads
 * builds the layout, or bind takes a root that is already inflated. Both paths end in bind, which
 * finds all thirteen child views before it builds the holder. If any child is absent, no instance
 * is created and a NullPointerException names the missing ID.
 */
package com.ixtatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.module_login.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Root of the bound layout. getRoot returns it typed as ConstraintLayout, so callers need no
   * cast.
   */
  private final ConstraintLayout rootView;

  /**
   * Some fields come in pairs without and with a Confirm suffix. Each pair maps to IDs of the same
   * name with and without _confirm, as bind shows: etPassword reads et_password and
   * etPasswordConfirm reads et_password_confirm. llPasswordComfirm reads ll_password_comfirm,
   * spelled as it stands.
   */
  public final CheckBox cbCheckPasswordLook;

  public final CheckBox cbCheckPasswordLookConfirm;

  public final EditText etPassword;

  public final EditText etPasswordConfirm;

  public final ImageView ivPass;

  public final ImageView ivPassConfirm;

  public final ImageView ivPasswordClear;

  public final ImageView ivPasswordClearConfirm;

  public final RelativeLayout llPassword;

  public final RelativeLayout llPasswordComfirm;

  public final TextView tvBtnCheck;

  public final TextView tvForgetContent;

  public final MediumTextView tvForgetTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityResetPasswordBinding(ConstraintLayout rootView,
      CheckBox cbCheckPasswordLook, CheckBox cbCheckPasswordLookConfirm,
      EditText etPassword, EditText etPasswordConfirm,
      ImageView ivPass, ImageView ivPassConfirm,
      ImageView ivPasswordClear, ImageView ivPasswordClearConfirm,
      RelativeLayout llPassword, RelativeLayout llPasswordComfirm,
      TextView tvBtnCheck, TextView tvForgetContent,
      MediumTextView tvForgetTitle) {
    this.rootView = rootView;
    this.cbCheckPasswordLook = cbCheckPasswordLook;
    this.cbCheckPasswordLookConfirm = cbCheckPasswordLookConfirm;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivPass = ivPass;
    this.ivPassConfirm = ivPassConfirm;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordClearConfirm = ivPasswordClearConfirm;
    this.llPassword = llPassword;
    this.llPasswordComfirm = llPasswordComfirm;
    this.tvBtnCheck = tvBtnCheck;
    this.tvForgetContent = tvForgetContent;
    this.tvForgetTitle = tvForgetTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must add the returned root to a view hierarchy
   * itself.
   */
  public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the returned view is the layout's own root rather than the
    // parent, which is what bind needs. A non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added before binding, so a lookup failure in bind happens after the view is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityResetPasswordBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID being searched for.
    // The code after the block uses it to name the failure.
    missingId: {
      id = R.id.cb_check_password_look;
      CheckBox cbCheckPasswordLook = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckPasswordLook == null) {
        break missingId;
      }

      id = R.id.cb_check_password_look_confirm;
      CheckBox cbCheckPasswordLookConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckPasswordLookConfirm == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.iv_pass_confirm;
      ImageView ivPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivPassConfirm == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_password_clear_confirm;
      ImageView ivPasswordClearConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClearConfirm == null) {
        break missingId;
      }

      id = R.id.ll_password;
      RelativeLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_password_comfirm;
      RelativeLayout llPasswordComfirm = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordComfirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_check;
      TextView tvBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCheck == null) {
        break missingId;
      }

      id = R.id.tv_forget_content;
      TextView tvForgetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetContent == null) {
        break missingId;
      }

      id = R.id.tv_forget_title;
      MediumTextView tvForgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast requires rootView to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, cbCheckPasswordLook,
          cbCheckPasswordLookConfirm, etPassword, etPasswordConfirm, ivPass, ivPassConfirm,
          ivPasswordClear, ivPasswordClearConfirm, llPassword, llPasswordComfirm, tvBtnCheck,
          tvForgetContent, tvForgetTitle);
    }
    // getResourceName turns the numeric ID into its package:id/entry form. For example, a missing
    // title yields a name ending in id/tv_forget_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that guards against a layout mismatch must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
