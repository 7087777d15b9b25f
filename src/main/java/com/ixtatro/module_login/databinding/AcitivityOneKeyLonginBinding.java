/*
 * Binds the one-key login layout, a RelativeLayout root holding two TextViews, to typed fields.
 * Either inflate overload loads the layout and hands the root to bind, which looks up each
 * required child by id and builds the instance. A caller that already holds an inflated view can
 * call bind directly. The fields are final and set once, so a binding keeps the views found when
 * it was bound.
 */
package com.ixtatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.module_login.R;

public final class AcitivityOneKeyLonginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOtherPhoneLogin;

  @NonNull
  public final TextView tvSlogan;

  private AcitivityOneKeyLonginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOtherPhoneLogin, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.tvOtherPhoneLogin = tvOtherPhoneLogin;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityOneKeyLonginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityOneKeyLonginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching happens on
    // the next lines, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.acitivity_one_key_longin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityOneKeyLonginBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried, so the
    // exception names the first missing view in lookup order.
    missingId: {
      id = R.id.tv_other_phone_login;
      TextView tvOtherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      return new AcitivityOneKeyLonginBinding((RelativeLayout) rootView, tvOtherPhoneLogin,
          tvSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
