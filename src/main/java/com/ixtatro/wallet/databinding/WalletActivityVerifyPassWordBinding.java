/*
 * Binds wallet_activity_verify_pass_word, a LinearLayout holding a tips container, the password
 * widget, a tips text and a title and content pair. inflate creates and optionally attaches the
 * tree, then calls bind. bind looks up all five children in a fixed order and throws at the first
 * missing one, so a returned binding always has every field set.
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

public final class WalletActivityVerifyPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other child, so the layout must contain both this container and tvCoTips,
   * or bind throws.
   */
  @NonNull
  public final LinearLayout llDrTips;

  @NonNull
  public final CustomPwdWidget pwdEdit;

  @NonNull
  public final TextView tvCoTips;

  @NonNull
  public final TextView tvSetPayPasswordContent;

  @NonNull
  public final TextView tvSetPayPasswordTitle;

  private WalletActivityVerifyPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDrTips, @NonNull CustomPwdWidget pwdEdit,
      @NonNull TextView tvCoTips, @NonNull TextView tvSetPayPasswordContent,
      @NonNull TextView tvSetPayPasswordTitle) {
    this.rootView = rootView;
    this.llDrTips = llDrTips;
    this.pwdEdit = pwdEdit;
    this.tvCoTips = tvCoTips;
    this.tvSetPayPasswordContent = tvSetPayPasswordContent;
    this.tvSetPayPasswordTitle = tvSetPayPasswordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityVerifyPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityVerifyPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout's own root comes back for bind; attaching, when
    // asked, requires a non-null parent.
    View root = inflater.inflate(R.layout.wallet_activity_verify_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityVerifyPassWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pwdEdit and the title and content IDs are the same R.id constants used by
      // WalletActivitySetPassWordBinding. Each binding searches only under its own root, so the
      // shared names do not collide.
      id = R.id.ll_dr_tips;
      LinearLayout llDrTips = ViewBindings.findChildViewById(rootView, id);
      if (llDrTips == null) {
        break missingId;
      }

      id = R.id.pwdEdit;
      CustomPwdWidget pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.tv_co_tips;
      TextView tvCoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCoTips == null) {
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

      // Arguments follow the constructor's order, not the lookup order shown above.
      return new WalletActivityVerifyPassWordBinding((LinearLayout) rootView, llDrTips, pwdEdit,
          tvCoTips, tvSetPayPasswordContent, tvSetPayPasswordTitle);
    }
    // id holds the last ID tried. For example, if only tv_co_tips is absent, the message names
    // tv_co_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
