/*
 * Binds the waiting-for-verification header layout, a LinearLayout root with two text views. The
 * inflate overloads end in bind, which finds tv_modify and then tv_reason under the root. It
 * throws NullPointerException with the resource name of whichever one is absent first.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.mine.R;

public final class LayoutAuthedHeadWaitVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvReason;

  private LayoutAuthedHeadWaitVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvModify, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvModify = tvModify;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthedHeadWaitVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthedHeadWaitVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_authed_head_wait_verify, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthedHeadWaitVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw after the block reports the view that broke
    // out.
    missingId: {
      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Unlike the other header layouts, this root is cast to LinearLayout, so binding a view with
      // a ConstraintLayout root would throw ClassCastException.
      return new LayoutAuthedHeadWaitVerifyBinding((LinearLayout) rootView, tvModify, tvReason);
    }
    // If only tv_reason is missing, tv_modify was found, and id holds R.id.tv_reason when resolved
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
