/*
 * Binds the service-phone dialog's layout to a close icon and two text views. Both inflate
 * overloads hand their root to bind. bind looks up the children in declaration order and builds
 * the holder only when all are present; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package com.ixtatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.module_login.R;

public final class DialogServicePhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final MediumTextView tvCallPhone;

  public final MediumTextView tvPhone;

  private DialogServicePhoneBinding(LinearLayout rootView, ImageView ivClose,
      MediumTextView tvCallPhone, MediumTextView tvPhone) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCallPhone = tvCallPhone;
    this.tvPhone = tvPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogServicePhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  public static DialogServicePhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_service_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogServicePhoneBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id set to the lookup that failed, e.g. tv_call_phone when only the
    // phone-call view is missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      MediumTextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MediumTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all three views were found. The root must be a LinearLayout for the
      // cast to succeed.
      return new DialogServicePhoneBinding((LinearLayout) rootView, ivClose, tvCallPhone, tvPhone);
    }
    // Converts the numeric ID into its package:id/entry name, so the exception message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
