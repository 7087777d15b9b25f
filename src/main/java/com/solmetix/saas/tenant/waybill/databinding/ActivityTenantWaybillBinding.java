/*
 * Binds the activity_tenant_waybill layout, whose ConstraintLayout root must contain a
 * FrameLayout, two ImageViews and three LinearLayouts. inflate builds the tree without attaching
 * it to the inflater's parent, attaches it by hand when asked, and passes the root to bind. bind
 * checks the six ids in a fixed order, stopping at the first missing one with a
 * NullPointerException that names it. Otherwise it passes every view to the private constructor,
 * so all fields are set and non-null.
 */
package com.solmetix.saas.tenant.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.waybill.R;

public final class ActivityTenantWaybillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivWaybill;

  /**
   * The detail layout has the same id, but the lookup in bind is limited to views under this root,
   * so the two cannot be mixed up.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llWaybill;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityTenantWaybillBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivMy, @NonNull ImageView ivWaybill,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMy, @NonNull LinearLayout llWaybill) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivMy = ivMy;
    this.ivWaybill = ivWaybill;
    this.llBottom = llBottom;
    this.llMy = llMy;
    this.llWaybill = llWaybill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenantWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenantWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root, which bind expects. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_tenant_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenantWaybillBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a failed lookup can name the missing view.
    int id;
    // A null lookup breaks straight to the throw after this block. With iv_my and ll_my both
    // absent, the message names iv_my because it is checked first.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_waybill;
      ImageView ivWaybill = ViewBindings.findChildViewById(rootView, id);
      if (ivWaybill == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_waybill;
      LinearLayout llWaybill = ViewBindings.findChildViewById(rootView, id);
      if (llWaybill == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException for any
      // other root, even after all six lookups succeeded.
      return new ActivityTenantWaybillBinding((ConstraintLayout) rootView, flContainer, ivMy,
          ivWaybill, llBottom, llMy, llWaybill);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
