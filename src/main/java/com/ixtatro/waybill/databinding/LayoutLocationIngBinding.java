/*
 * View binding for layout_location_ing: a LinearLayout root with one image and one text view, also
 * bound from the in_ing include of DialogDrLoadUnloadLocationBinding. bind checks the two children
 * in order and throws NullPointerException naming the first one missing, and the root itself fills
 * llLocationIng.
 */
package com.ixtatro.waybill.databinding;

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

import com.ixtatro.waybill.R;

public final class LayoutLocationIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationIng;

  /**
   * This is the same object as rootView, since the root carries this id.
   */
  @NonNull
  public final LinearLayout llLocationIng;

  @NonNull
  public final TextView tvLocationIngTips;

  private LayoutLocationIngBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocationIng,
      @NonNull LinearLayout llLocationIng, @NonNull TextView tvLocationIngTips) {
    this.rootView = rootView;
    this.ivLocationIng = ivLocationIng;
    this.llLocationIng = llLocationIng;
    this.tvLocationIngTips = tvLocationIngTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the new root for bind; addView runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_location_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationIngBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_location_ing;
      ImageView ivLocationIng = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIng == null) {
        break missingId;
      }

      // Taken directly from the root with no lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      LinearLayout llLocationIng = (LinearLayout) rootView;

      id = R.id.tv_location_ing_tips;
      TextView tvLocationIngTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationIngTips == null) {
        break missingId;
      }

      return new LayoutLocationIngBinding((LinearLayout) rootView, ivLocationIng, llLocationIng,
          tvLocationIngTips);
    }
    // If only tv_location_ing_tips is absent, id still holds it after the break, so the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
