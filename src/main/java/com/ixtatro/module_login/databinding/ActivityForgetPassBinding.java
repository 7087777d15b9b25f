/*
 * Binds the forgot-password layout to typed fields: a ConstraintLayout root with phone and code
 * input rows, their icons, a clear icon, a check button, and title and body texts. Either inflate
 * overload loads the layout and passes the root to bind. bind finds eleven children in declaration
 * order and builds the binding only if every one is present. A missing child stops the lookup at
 * once and becomes a NullPointerException naming that id. The fields are final, so the binding
 * holds the views found at bind time and never looks them up again.
 */
package com.ixtatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.module_login.R;

public final class ActivityForgetPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Held as RelativeLayout, so the layout must declare ll_code and ll_phone with that type, or the
   * typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final TextView tvBtnCheck;

  @NonNull
  public final TextView tvForgetContent;

  @NonNull
  public final MediumTextView tvForgetTitle;

  @NonNull
  public final TextView tvRight;

  private ActivityForgetPassBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivClear, @NonNull ImageView ivCode,
      @NonNull ImageView ivPhone, @NonNull RelativeLayout llCode, @NonNull RelativeLayout llPhone,
      @NonNull TextView tvBtnCheck, @NonNull TextView tvForgetContent,
      @NonNull MediumTextView tvForgetTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.tvBtnCheck = tvBtnCheck;
    this.tvForgetContent = tvForgetContent;
    this.tvForgetTitle = tvForgetTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no
    // parent-derived layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, when a lookup returns null and breaks out, the
    // code after the block knows which view was missing. For example, a layout without
    // tv_forget_title reports that id, and tv_right is never checked.
    missingId: {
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

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityForgetPassBinding((ConstraintLayout) rootView, etCode, etPhone, ivClear,
          ivCode, ivPhone, llCode, llPhone, tvBtnCheck, tvForgetContent, tvForgetTitle, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
