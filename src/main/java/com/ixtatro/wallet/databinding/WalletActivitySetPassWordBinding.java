/*
 * Gives typed access to the password widget and two text views of wallet_activity_set_pass_word,
 * whose root is a LinearLayout. inflate creates the tree without attaching it, optionally adds it
 * to a parent, then calls bind. bind resolves the three IDs in order and either returns a binding
 * holding all of them or throws naming the first missing one.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmetix.widget.CustomPwdWidget;
import com.ixtatro.wallet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletActivitySetPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Whatever view carries R.id.pwdEdit is assigned to this type in bind, so a view of another
   * class at that ID throws ClassCastException there.
   */
  @NonNull
  public final CustomPwdWidget pwdEdit;

  @NonNull
  public final TextView tvSetPayPasswordContent;

  @NonNull
  public final TextView tvSetPayPasswordTitle;

  private WalletActivitySetPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomPwdWidget pwdEdit, @NonNull TextView tvSetPayPasswordContent,
      @NonNull TextView tvSetPayPasswordTitle) {
    this.rootView = rootView;
    this.pwdEdit = pwdEdit;
    this.tvSetPayPasswordContent = tvSetPayPasswordContent;
    this.tvSetPayPasswordTitle = tvSetPayPasswordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate so the returned view is this layout's root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_activity_set_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivitySetPassWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pwdEdit is checked first, then the content text, then the title; the first null decides
      // which ID the exception reports.
      id = R.id.pwdEdit;
      CustomPwdWidget pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.tv_set_pay_password_content;
      TextView tvSetPayPasswordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPayPasswordContent == null) {
        break missingId;
      }

      id = R.id.tv_set_pay_password_title;
      TextView tvSetPayPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPayPasswordTitle == null) {
        break missingId;
      }

      return new WalletActivitySetPassWordBinding((LinearLayout) rootView, pwdEdit,
          tvSetPayPasswordContent, tvSetPayPasswordTitle);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
