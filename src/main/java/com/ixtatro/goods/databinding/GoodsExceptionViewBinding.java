/*
 * Binds goods_exception_view, a LinearLayout whose image and text children are looked up by id and
 * whose root also serves as the commonExceptionView field. bind checks the image first, then the
 * text. It throws a NullPointerException naming whichever of common_exception_img or
 * common_exception_tv is found missing first.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.goods.R;

public final class GoodsExceptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonExceptionImg;

  @NonNull
  public final TextView commonExceptionTv;

  /**
   * Same object as rootView, so this field and getRoot return one LinearLayout.
   */
  @NonNull
  public final LinearLayout commonExceptionView;

  private GoodsExceptionViewBinding(@NonNull LinearLayout rootView,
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
  public static GoodsExceptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsExceptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_exception_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsExceptionViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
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

      // No lookup is done here: the root itself is this view, and findChildViewById searches only
      // below the root, so the root is cast and reused. Binding therefore cannot fail on this
      // field, only on the two children above.
      LinearLayout commonExceptionView = (LinearLayout) rootView;

      // rootView and commonExceptionView both receive this same LinearLayout.
      return new GoodsExceptionViewBinding((LinearLayout) rootView, commonExceptionImg,
          commonExceptionTv, commonExceptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
