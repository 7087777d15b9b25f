/*
 * Binds the te_mine_exception_view layout, whose root is a LinearLayout holding an image and a
 * text view. inflate builds the tree unattached, adds it to a parent only when asked, and then
 * calls bind. bind finds the two children by id and throws a NullPointerException naming the first
 * one missing. TeMineRefreshLayoutBinding reaches this class through bind, passing the view it
 * found under empty_view.
 */
package com.solmetix.saas.tenant.mine.databinding;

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

import com.solmetix.saas.tenant.mine.R;

public final class TeMineExceptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonExceptionImg;

  @NonNull
  public final TextView commonExceptionTv;

  /**
   * Refers to the same object as rootView, so both names reach the root LinearLayout.
   */
  @NonNull
  public final LinearLayout commonExceptionView;

  private TeMineExceptionViewBinding(@NonNull LinearLayout rootView,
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
  public static TeMineExceptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeMineExceptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind casts; passing attachToParent
    // would return the parent instead.
    View root = inflater.inflate(R.layout.te_mine_exception_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeMineExceptionViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // A failed lookup leaves id on the missing view and jumps past the return to the error below.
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

      // No lookup is needed because this is the root itself. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout commonExceptionView = (LinearLayout) rootView;

      return new TeMineExceptionViewBinding((LinearLayout) rootView, commonExceptionImg,
          commonExceptionTv, commonExceptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
