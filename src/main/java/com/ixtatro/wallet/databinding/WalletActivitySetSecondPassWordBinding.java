/*
 * Wraps wallet_activity_set_second_pass_word, a LinearLayout whose only required child is the
 * password widget. inflate and bind work as in the other bindings here: inflate creates the tree
 * and calls bind, which either finds that one child and returns the binding or throws naming its
 * ID.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmetix.widget.CustomPwdWidget;
import com.ixtatro.wallet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletActivitySetSecondPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomPwdWidget pwdEdit;

  private WalletActivitySetSecondPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomPwdWidget pwdEdit) {
    this.rootView = rootView;
    this.pwdEdit = pwdEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivitySetSecondPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivitySetSecondPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind gets the LinearLayout itself; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.wallet_activity_set_second_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivitySetSecondPassWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the exception path can only ever report pwdEdit.
      id = R.id.pwdEdit;
      CustomPwdWidget pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the lookup, so a missing child is reported before a
      // wrong root type.
      return new WalletActivitySetSecondPassWordBinding((LinearLayout) rootView, pwdEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
