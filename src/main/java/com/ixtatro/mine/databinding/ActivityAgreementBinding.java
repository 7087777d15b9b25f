/*
 * Binds the activity_agreement layout, which has a LinearLayout root, two RelativeLayout rows and
 * two ImageView arrows. inflate creates the tree and delegates to bind. bind finds all four
 * children by id and builds the binding, or throws naming the first id it cannot find.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.mine.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreementArrow;

  @NonNull
  public final ImageView ivSuggestionArrow;

  /**
   * bind assigns whatever view carries ll_privacy_policies to this RelativeLayout type, so a view
   * of any other class there causes a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPrivacyPolicies;

  @NonNull
  public final RelativeLayout llUserAgreement;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgreementArrow, @NonNull ImageView ivSuggestionArrow,
      @NonNull RelativeLayout llPrivacyPolicies, @NonNull RelativeLayout llUserAgreement) {
    this.rootView = rootView;
    this.ivAgreementArrow = ivAgreementArrow;
    this.ivSuggestionArrow = ivSuggestionArrow;
    this.llPrivacyPolicies = llPrivacyPolicies;
    this.llUserAgreement = llUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The arrows are looked up before the rows. This order decides which id the error names when
    // more than one view is missing.
    missingId: {
      id = R.id.iv_agreement_arrow;
      ImageView ivAgreementArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementArrow == null) {
        break missingId;
      }

      id = R.id.iv_suggestion_arrow;
      ImageView ivSuggestionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestionArrow == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policies;
      RelativeLayout llPrivacyPolicies = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicies == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      RelativeLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new ActivityAgreementBinding((LinearLayout) rootView, ivAgreementArrow,
          ivSuggestionArrow, llPrivacyPolicies, llUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
