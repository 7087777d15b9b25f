/*
 * Builds the view binding for the wallet_exception_view layout, which is an image and a text
 * inside a LinearLayout root. Both inflate variants end in bind, which finds the two children by
 * id and throws if either is absent. As a result every instance holds all three views.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.wallet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletExceptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonExceptionImg;

  @NonNull
  public final TextView commonExceptionTv;

  @NonNull
  public final LinearLayout commonExceptionView;

  private WalletExceptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonExceptionImg, @NonNull TextView commonExceptionTv,
      @NonNull LinearLayout commonExceptionView) {
    this.rootView = rootView;
    this.commonExceptionImg = commonExceptionImg;
    this.commonExceptionTv = commonExceptionTv;
    this.commonExceptionView = commonExceptionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletExceptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletExceptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout params. Attaching is done by
    // hand below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_exception_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletExceptionViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, so the code after the block can name that resource in the exception.
    missingId: {
      id = R.id.common_exception_img;
      ImageView commonExceptionImg = ViewBindings.findChildViewById(rootView, id);
      if (commonExceptionImg == null) {
        break missingId;
      }

      id = R.id.common_exception_tv;
      TextView commonExceptionTv = ViewBindings.findChildViewById(rootView, id);
      if (commonExceptionTv == null) {
        break missingId;
      }

      // The root itself serves as commonExceptionView, so a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      LinearLayout commonExceptionView = (LinearLayout) rootView;

      return new WalletExceptionViewBinding((LinearLayout) rootView, commonExceptionImg,
          commonExceptionTv, commonExceptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
