/*
 * Binds the activity_car_detail layout, which has a ConstraintLayout root, to fifteen typed
 * fields. Six of them are included layouts wrapped in their own bindings: fail, success, verify
 * and the three license sections. The rest are plain views. inflate builds the tree and calls
 * bind, which walks the ids in the fixed order shown and binds each include as soon as it is
 * found. It returns the binding only after every child resolves; otherwise it throws naming the
 * first missing id.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

public final class ActivityCarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fail, success and verify each hold a binding for a separate included layout. All three are
   * required, so bind throws if any of them is absent from the layout.
   */
  @NonNull
  public final LayoutAuthedHeadFailBinding fail;

  @NonNull
  public final LayoutCarDriveLicenseDetailBinding inDriving;

  @NonNull
  public final LayoutCarTractorLicenseDetailBinding inTractor;

  @NonNull
  public final LayoutCarRoadTransLicenseDetailBinding inTrans;

  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Found by id under the root, so it is a descendant of the root and never the root itself;
   * getRoot returns the ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutLicenseHeadSuccessBinding success;

  /**
   * MediumTextView comes from a separate widget package. bind assigns the found view to this type,
   * so the layout must declare tv_bottom and tv_detail_title with that class or a subclass, or a
   * ClassCastException follows.
   */
  @NonNull
  public final MediumTextView tvBottom;

  @NonNull
  public final MediumTextView tvDetailTitle;

  @NonNull
  public final TextView tvExpireTip;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final LayoutAuthedHeadWaitVerifyBinding verify;

  /**
   * Private, so instances come only from bind, and every field has passed its null check first.
   */
  private ActivityCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAuthedHeadFailBinding fail,
      @NonNull LayoutCarDriveLicenseDetailBinding inDriving,
      @NonNull LayoutCarTractorLicenseDetailBinding inTractor,
      @NonNull LayoutCarRoadTransLicenseDetailBinding inTrans, @NonNull ImageView ivDetailBack,
      @NonNull ImageView ivHeadBg, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlHead,
      @NonNull NestedScrollView scrollView, @NonNull LayoutLicenseHeadSuccessBinding success,
      @NonNull MediumTextView tvBottom, @NonNull MediumTextView tvDetailTitle,
      @NonNull TextView tvExpireTip, @NonNull TextView tvStatusBar,
      @NonNull LayoutAuthedHeadWaitVerifyBinding verify) {
    this.rootView = rootView;
    this.fail = fail;
    this.inDriving = inDriving;
    this.inTractor = inTractor;
    this.inTrans = inTrans;
    this.ivDetailBack = ivDetailBack;
    this.ivHeadBg = ivHeadBg;
    this.llBottom = llBottom;
    this.rlHead = rlHead;
    this.scrollView = scrollView;
    this.success = success;
    this.tvBottom = tvBottom;
    this.tvDetailTitle = tvDetailTitle;
    this.tvExpireTip = tvExpireTip;
    this.tvStatusBar = tvStatusBar;
    this.verify = verify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView below means bind gets the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Sub-bindings are created during the walk. When a later id turns out to be missing, the
    // includes already bound are dropped along with the exception.
    missingId: {
      id = R.id.fail;
      View fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }
      // An exception from an include's own bind is not caught here. It leaves this method at once,
      // ahead of the missing-id message.
      LayoutAuthedHeadFailBinding binding_fail = LayoutAuthedHeadFailBinding.bind(fail);

      id = R.id.in_driving;
      View inDriving = ViewBindings.findChildViewById(rootView, id);
      if (inDriving == null) {
        break missingId;
      }
      LayoutCarDriveLicenseDetailBinding binding_inDriving = LayoutCarDriveLicenseDetailBinding.bind(inDriving);

      id = R.id.in_tractor;
      View inTractor = ViewBindings.findChildViewById(rootView, id);
      if (inTractor == null) {
        break missingId;
      }
      LayoutCarTractorLicenseDetailBinding binding_inTractor = LayoutCarTractorLicenseDetailBinding.bind(inTractor);

      id = R.id.in_trans;
      View inTrans = ViewBindings.findChildViewById(rootView, id);
      if (inTrans == null) {
        break missingId;
      }
      LayoutCarRoadTransLicenseDetailBinding binding_inTrans = LayoutCarRoadTransLicenseDetailBinding.bind(inTrans);

      id = R.id.iv_detail_back;
      ImageView ivDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.success;
      View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }
      LayoutLicenseHeadSuccessBinding binding_success = LayoutLicenseHeadSuccessBinding.bind(success);

      id = R.id.tv_bottom;
      MediumTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      MediumTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_expire_tip;
      TextView tvExpireTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTip == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.verify;
      View verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }
      LayoutAuthedHeadWaitVerifyBinding binding_verify = LayoutAuthedHeadWaitVerifyBinding.bind(verify);

      // Arguments must follow the constructor's parameter order. The include bindings go in, not
      // their raw root views.
      return new ActivityCarDetailBinding((ConstraintLayout) rootView, binding_fail, binding_inDriving,
          binding_inTractor, binding_inTrans, ivDetailBack, ivHeadBg, llBottom, rlHead, scrollView,
          binding_success, tvBottom, tvDetailTitle, tvExpireTip, tvStatusBar, binding_verify);
    }
    // id holds the first missing id in walk order, and getResourceName gives its full name. If
    // only the verify include is missing, for example, the message ends in id/verify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
