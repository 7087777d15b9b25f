/*
 * Binds the activity_te_choose_delivery_type layout, whose root is a LinearLayout, to typed fields
 * for three ConstraintLayout containers and six text views. inflate produces the view tree and
 * hands it to bind, which looks up all nine children by ID in a fixed order and passes them to the
 * private constructor. A missing child stops the lookup and raises NullPointerException naming its
 * resource, so no binding is created for an incomplete layout.
 */
package com.solmetix.saas.tenant.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.widget.MediumTextView;

public final class ActivityTeChooseDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each container is typed as ConstraintLayout, and bind assigns the lookup result into that
   * type, so a view with the same ID but another class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clMultiOne;

  @NonNull
  public final ConstraintLayout clOneMulti;

  @NonNull
  public final ConstraintLayout clOneOne;

  @NonNull
  public final MediumTextView tvMultiOne;

  @NonNull
  public final TextView tvMultiOneTips;

  @NonNull
  public final MediumTextView tvOneMulti;

  @NonNull
  public final TextView tvOneMultiTips;

  @NonNull
  public final MediumTextView tvOneOne;

  @NonNull
  public final TextView tvOneOneTips;

  private ActivityTeChooseDeliveryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMultiOne, @NonNull ConstraintLayout clOneMulti,
      @NonNull ConstraintLayout clOneOne, @NonNull MediumTextView tvMultiOne,
      @NonNull TextView tvMultiOneTips, @NonNull MediumTextView tvOneMulti,
      @NonNull TextView tvOneMultiTips, @NonNull MediumTextView tvOneOne,
      @NonNull TextView tvOneOneTips) {
    this.rootView = rootView;
    this.clMultiOne = clMultiOne;
    this.clOneMulti = clOneMulti;
    this.clOneOne = clOneOne;
    this.tvMultiOne = tvMultiOne;
    this.tvMultiOneTips = tvMultiOneTips;
    this.tvOneMulti = tvOneMulti;
    this.tvOneMultiTips = tvOneMultiTips;
    this.tvOneOne = tvOneOne;
    this.tvOneOneTips = tvOneOneTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeChooseDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, leaving the caller to place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeChooseDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; passing false makes the inflater return the
    // layout root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_te_choose_delivery_type, parent, false);
    if (attachToParent) {
      // This is the only place attachToParent is used, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeChooseDeliveryTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // Lookup order fixes which ID is reported: if both cl_one_one and tv_one_multi were missing,
      // cl_one_one is checked third and tv_one_multi sixth, so the message names cl_one_one.
      id = R.id.cl_multi_one;
      ConstraintLayout clMultiOne = ViewBindings.findChildViewById(rootView, id);
      if (clMultiOne == null) {
        break missingId;
      }

      id = R.id.cl_one_multi;
      ConstraintLayout clOneMulti = ViewBindings.findChildViewById(rootView, id);
      if (clOneMulti == null) {
        break missingId;
      }

      id = R.id.cl_one_one;
      ConstraintLayout clOneOne = ViewBindings.findChildViewById(rootView, id);
      if (clOneOne == null) {
        break missingId;
      }

      id = R.id.tv_multi_one;
      MediumTextView tvMultiOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiOne == null) {
        break missingId;
      }

      id = R.id.tv_multi_one_tips;
      TextView tvMultiOneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiOneTips == null) {
        break missingId;
      }

      id = R.id.tv_one_multi;
      MediumTextView tvOneMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMulti == null) {
        break missingId;
      }

      id = R.id.tv_one_multi_tips;
      TextView tvOneMultiTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMultiTips == null) {
        break missingId;
      }

      id = R.id.tv_one_one;
      MediumTextView tvOneOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOneOne == null) {
        break missingId;
      }

      id = R.id.tv_one_one_tips;
      TextView tvOneOneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOneOneTips == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the root cast requires the layout's
      // top element to be a LinearLayout.
      return new ActivityTeChooseDeliveryTypeBinding((LinearLayout) rootView, clMultiOne, clOneMulti,
          clOneOne, tvMultiOne, tvMultiOneTips, tvOneMulti, tvOneMultiTips, tvOneOne,
          tvOneOneTips);
    }
    // The labeled block is left only through a break, so id holds the resource ID whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
