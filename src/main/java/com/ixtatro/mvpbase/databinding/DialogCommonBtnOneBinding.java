/*
 * Holds the root RelativeLayout of dialog_common_btn_one and four views inside it, found by ID
 * when bind runs. Both inflate methods finish in bind, so a returned instance always has every
 * field non-null; a missing child throws NullPointerException instead.
 */
package com.ixtatro.mvpbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mvpbase.R;

public final class DialogCommonBtnOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCheck is a MediumTextView but btnLeft is a plain TextView; bind assigns each lookup to its
   * declared type, so a mismatch in the layout fails there with ClassCastException.
   */
  @NonNull
  public final MediumTextView btnCheck;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvInfo;

  private DialogCommonBtnOneBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView btnCheck, @NonNull TextView btnLeft, @NonNull ImageView ivClose,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnLeft = btnLeft;
    this.ivClose = ivClose;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBtnOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBtnOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the parent only supplies LayoutParams; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_btn_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBtnOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, and the first null breaks out with id still set. For example,
      // a layout lacking both btn_check and tv_info reports btn_check.
      id = R.id.btn_check;
      MediumTextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, matching getRoot's return type; a different root
      // class throws ClassCastException.
      return new DialogCommonBtnOneBinding((RelativeLayout) rootView, btnCheck, btnLeft, ivClose,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
