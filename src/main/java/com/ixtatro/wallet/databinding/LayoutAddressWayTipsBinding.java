/*
 * Binds the address tips layout: a LinearLayout root, also exposed as llWayTips, holding four
 * numbered tip text views. inflate builds the tree and hands its root to bind. bind takes the root
 * as llWayTips without searching, then resolves the four tips by id and stops at the first missing
 * one. A missing tip ends in a NullPointerException naming its resource; a root that is not a
 * LinearLayout ends in ClassCastException.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.wallet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * llWayTips and the private root are the same object, so getRoot() and llWayTips always return one
 * view.
 */
public final class LayoutAddressWayTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWayTips;

  @NonNull
  public final TextView tvAddressTips1;

  @NonNull
  public final TextView tvAddressTips2;

  @NonNull
  public final TextView tvAddressTips3;

  @NonNull
  public final TextView tvAddressTips4;

  private LayoutAddressWayTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWayTips, @NonNull TextView tvAddressTips1,
      @NonNull TextView tvAddressTips2, @NonNull TextView tvAddressTips3,
      @NonNull TextView tvAddressTips4) {
    this.rootView = rootView;
    this.llWayTips = llWayTips;
    this.tvAddressTips1 = tvAddressTips1;
    this.tvAddressTips2 = tvAddressTips2;
    this.tvAddressTips3 = tvAddressTips3;
    this.tvAddressTips4 = tvAddressTips4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressWayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressWayTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the explicit addView below is the only attaching step.
    View root = inflater.inflate(R.layout.layout_address_way_tips, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressWayTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a non-LinearLayout root throws before any tip is looked up.
      LinearLayout llWayTips = (LinearLayout) rootView;

      // Tips are looked up in order 1 to 4. For example, if tips1 and tips2 exist but tips3 does
      // not, id stays R.id.tv_address_tips3 and tips4 is never searched.
      id = R.id.tv_address_tips1;
      TextView tvAddressTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips1 == null) {
        break missingId;
      }

      id = R.id.tv_address_tips2;
      TextView tvAddressTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips2 == null) {
        break missingId;
      }

      id = R.id.tv_address_tips3;
      TextView tvAddressTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips3 == null) {
        break missingId;
      }

      id = R.id.tv_address_tips4;
      TextView tvAddressTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips4 == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding's root and once as llWayTips.
      return new LayoutAddressWayTipsBinding((LinearLayout) rootView, llWayTips, tvAddressTips1,
          tvAddressTips2, tvAddressTips3, tvAddressTips4);
    }
    // Runs only after a break, so id here is always the id of the first missing tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
