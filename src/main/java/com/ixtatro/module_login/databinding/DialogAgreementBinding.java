/*
 * Binds the agreement dialog's layout to three typed view fields. Both inflate overloads pass the
 * new root to bind, which requires every child view and a LinearLayout root. It throws a
 * NullPointerException naming the first absent ID.
 */
package com.ixtatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.module_login.R;

public final class DialogAgreementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MediumTextView tvCheck;

  public final TextView tvInfo;

  public final TextView tvRefuse;

  private DialogAgreementBinding(LinearLayout rootView, MediumTextView tvCheck,
      TextView tvInfo, TextView tvRefuse) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvInfo = tvInfo;
    this.tvRefuse = tvRefuse;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAgreementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so the returned view is the layout root itself. With
   * attachToParent true, parent must be non-null, and the root is added to it before binding.
   */
  public static DialogAgreementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAgreementBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id left at the missing view's ID. The lines after the block
    // turn that ID into a readable resource name.
    missingId: {
      id = R.id.tv_check;
      MediumTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // All three lookups succeeded. rootView must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogAgreementBinding((LinearLayout) rootView, tvCheck, tvInfo, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
