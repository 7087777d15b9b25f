/*
 * Binds the location-success layout. inflate builds the view tree from layout_location_success and
 * hands its root to bind. bind looks up five required child views by id and wraps them, with the
 * root, in one holder of final fields. The first child that cannot be found stops bind with a
 * NullPointerException naming that id, so a returned holder never carries a null view.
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

import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

public final class LayoutLocationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationSuccess;

  @NonNull
  public final LinearLayout llLocationSuccess;

  @NonNull
  public final TextView tvLocationSuccessAddress;

  @NonNull
  public final MediumTextView tvLocationSuccessMatchContent;

  @NonNull
  public final TextView tvLocationSuccessMatchTips;

  @NonNull
  public final MediumTextView tvSuccessStartLoadUnloadBtn;

  private LayoutLocationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationSuccess, @NonNull LinearLayout llLocationSuccess,
      @NonNull TextView tvLocationSuccessAddress,
      @NonNull MediumTextView tvLocationSuccessMatchContent,
      @NonNull TextView tvLocationSuccessMatchTips,
      @NonNull MediumTextView tvSuccessStartLoadUnloadBtn) {
    this.rootView = rootView;
    this.ivLocationSuccess = ivLocationSuccess;
    this.llLocationSuccess = llLocationSuccess;
    this.tvLocationSuccessAddress = tvLocationSuccessAddress;
    this.tvLocationSuccessMatchContent = tvLocationSuccessMatchContent;
    this.tvLocationSuccessMatchTips = tvLocationSuccessMatchTips;
    this.tvSuccessStartLoadUnloadBtn = tvSuccessStartLoadUnloadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done in the
    // next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_location_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed.
    missingId: {
      id = R.id.iv_location_success;
      ImageView ivLocationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSuccess == null) {
        break missingId;
      }

      // The root itself is this LinearLayout. A root of any other type fails here with
      // ClassCastException rather than the missing-view error.
      LinearLayout llLocationSuccess = (LinearLayout) rootView;

      id = R.id.tv_location_success_address;
      TextView tvLocationSuccessAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSuccessAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_success_match_content;
      MediumTextView tvLocationSuccessMatchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSuccessMatchContent == null) {
        break missingId;
      }

      id = R.id.tv_location_success_match_tips;
      TextView tvLocationSuccessMatchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSuccessMatchTips == null) {
        break missingId;
      }

      id = R.id.tv_success_start_load_unload_btn;
      MediumTextView tvSuccessStartLoadUnloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessStartLoadUnloadBtn == null) {
        break missingId;
      }

      return new LayoutLocationSuccessBinding((LinearLayout) rootView, ivLocationSuccess,
          llLocationSuccess, tvLocationSuccessAddress, tvLocationSuccessMatchContent,
          tvLocationSuccessMatchTips, tvSuccessStartLoadUnloadBtn);
    }
    // Example: if only tv_location_success_match_tips is absent, the three earlier lookups pass
    // and id holds its value. The message then ends in a resource name of the form
    // package:id/tv_location_success_match_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
