/*
 * Binds the logout confirmation layout to typed fields: a LinearLayout root that also fills the
 * llToast field, and three TextViews for confirm, cancel and message. bind casts the root to fill
 * llToast without any lookup, then finds the three text views by id. Only those three can be
 * reported missing.
 */
package com.ixtatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.module_login.R;

public final class ActivityLogOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so a change through one is a change through the other.
   */
  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogoutCancel;

  @NonNull
  public final TextView tvLogoutContent;

  private ActivityLogOutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llToast,
      @NonNull TextView tvLogout, @NonNull TextView tvLogoutCancel,
      @NonNull TextView tvLogoutContent) {
    this.rootView = rootView;
    this.llToast = llToast;
    this.tvLogout = tvLogout;
    this.tvLogoutCancel = tvLogoutCancel;
    this.tvLogoutContent = tvLogoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params from the parent; attaching, if asked
    // for, happens explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutBinding bind(@NonNull View rootView) {
    int id;
    // Because llToast needs no lookup, the first id assigned here is tv_logout; every break comes
    // after an assignment, so id is always set for the code after the block.
    missingId: {
      // The root view itself is the toast container.
      LinearLayout llToast = (LinearLayout) rootView;

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_logout_cancel;
      TextView tvLogoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout_content;
      TextView tvLogoutContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutContent == null) {
        break missingId;
      }

      // The root is cast twice, once into llToast and once here, and both casts require a
      // LinearLayout root.
      return new ActivityLogOutBinding((LinearLayout) rootView, llToast, tvLogout, tvLogoutCancel,
          tvLogoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
