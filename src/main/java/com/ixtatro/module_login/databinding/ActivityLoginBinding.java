/*
 * Binds the main login layout to typed fields: a RelativeLayout root holding a ViewPager, code and
 * password type containers each with a label and a line text view, a one-key button, and title,
 * content, status bar and bottom texts. inflate loads the layout and hands the root to bind. bind
 * finds fourteen children in a fixed sequence and constructs the binding only once all are found.
 * The first absent child aborts the sequence and surfaces as a NullPointerException carrying that
 * child's resource name. The references are final and captured once, so re-inflating the layout
 * needs a new binding.
 */
package com.ixtatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.module_login.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOneKey;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final ConstraintLayout llTypeCode;

  @NonNull
  public final ConstraintLayout llTypePassword;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLoginContent;

  @NonNull
  public final MediumTextView tvLoginTitle;

  @NonNull
  public final MediumTextView tvServerRight;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTypeCode;

  @NonNull
  public final TextView tvTypeCodeLine;

  @NonNull
  public final TextView tvTypePassword;

  @NonNull
  public final TextView tvTypePasswordLine;

  /**
   * Typed as the support-library ViewPager, so the layout must declare view_pager with that class
   * or a subclass; any other type fails the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOneKey,
      @NonNull ConstraintLayout llTop, @NonNull ConstraintLayout llTypeCode,
      @NonNull ConstraintLayout llTypePassword, @NonNull TextView tvBottom,
      @NonNull TextView tvLoginContent, @NonNull MediumTextView tvLoginTitle,
      @NonNull MediumTextView tvServerRight, @NonNull TextView tvStatusBar,
      @NonNull TextView tvTypeCode, @NonNull TextView tvTypeCodeLine,
      @NonNull TextView tvTypePassword, @NonNull TextView tvTypePasswordLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnOneKey = btnOneKey;
    this.llTop = llTop;
    this.llTypeCode = llTypeCode;
    this.llTypePassword = llTypePassword;
    this.tvBottom = tvBottom;
    this.tvLoginContent = tvLoginContent;
    this.tvLoginTitle = tvLoginTitle;
    this.tvServerRight = tvServerRight;
    this.tvStatusBar = tvStatusBar;
    this.tvTypeCode = tvTypeCode;
    this.tvTypeCodeLine = tvTypeCodeLine;
    this.tvTypePassword = tvTypePassword;
    this.tvTypePasswordLine = tvTypePasswordLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent;
    // the addView below then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for all fourteen checks: each null result breaks here
    // with id holding the failing resource id. For example, if ll_type_password is absent, the
    // checks stop after btn_one_key, ll_top and ll_type_code succeed, and the message names
    // ll_type_password.
    missingId: {
      id = R.id.btn_one_key;
      TextView btnOneKey = ViewBindings.findChildViewById(rootView, id);
      if (btnOneKey == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_type_code;
      ConstraintLayout llTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (llTypeCode == null) {
        break missingId;
      }

      id = R.id.ll_type_password;
      ConstraintLayout llTypePassword = ViewBindings.findChildViewById(rootView, id);
      if (llTypePassword == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_login_content;
      TextView tvLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginContent == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      // tvLoginTitle and tvServerRight are looked up as MediumTextView, so the layout must use
      // that class for these two ids.
      MediumTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_server_right;
      MediumTextView tvServerRight = ViewBindings.findChildViewById(rootView, id);
      if (tvServerRight == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_type_code;
      TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      id = R.id.tv_type_code_line;
      TextView tvTypeCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCodeLine == null) {
        break missingId;
      }

      id = R.id.tv_type_password;
      TextView tvTypePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePassword == null) {
        break missingId;
      }

      id = R.id.tv_type_password_line;
      TextView tvTypePasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePasswordLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null; the root must be a RelativeLayout for
      // this cast.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnOneKey, llTop, llTypeCode,
          llTypePassword, tvBottom, tvLoginContent, tvLoginTitle, tvServerRight, tvStatusBar,
          tvTypeCode, tvTypeCodeLine, tvTypePassword, tvTypePasswordLine, viewPager);
    }
    // Runs only after a break, never after the return above, so id here is always the id of a
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
