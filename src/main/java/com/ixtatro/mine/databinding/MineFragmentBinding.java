/*
 * Binds the mine_fragment layout, a ConstraintLayout root whose children are exposed as public
 * final fields: five ConstraintLayout containers, nine images, two LinearLayouts and a set of text
 * views. inflate builds the view tree and always routes it to bind; bind can also be called on a
 * root inflated elsewhere. bind resolves every child by id in alphabetical order of id name and
 * constructs the binding only once all of them are found, so each field is non-null for the
 * binding's whole lifetime. If any id is absent, bind throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five cl_ containers come first in the lookup order because their ids sort first; order
   * matters only for which missing id gets reported.
   */
  @NonNull
  public final ConstraintLayout clCar;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clIdentify;

  @NonNull
  public final ConstraintLayout clOil;

  @NonNull
  public final ConstraintLayout clSetting;

  /**
   * Bound from feedback_value, the only id here without a cl_, iv_, ll_ or tv_ prefix, which
   * places it between cl_setting and iv_car in the lookup.
   */
  @NonNull
  public final TextView feedbackValue;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivOil;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWalletBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarValue;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvIdentifyValue;

  @NonNull
  public final TextView tvMsgCount;

  /**
   * tvMyWallet, tvName and tvWalletRight are MediumTextView fields; their views in the layout must
   * be of that class, or bind fails with a ClassCastException, not the NullPointerException used
   * for missing ids.
   */
  @NonNull
  public final MediumTextView tvMyWallet;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvOilTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSettingValue;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final MediumTextView tvWalletRight;

  /**
   * Takes the root plus every child that bind has already checked for null; private, so no other
   * path can create a partly filled binding.
   */
  private MineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCar,
      @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clIdentify,
      @NonNull ConstraintLayout clOil, @NonNull ConstraintLayout clSetting,
      @NonNull TextView feedbackValue, @NonNull ImageView ivCar, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivIdentify, @NonNull ImageView ivMsg, @NonNull ImageView ivOil,
      @NonNull ImageView ivScan, @NonNull ImageView ivSetting, @NonNull ImageView ivWallet,
      @NonNull ImageView ivWalletBg, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMiddle, @NonNull TextView tvCar, @NonNull TextView tvCarValue,
      @NonNull TextView tvFeedback, @NonNull TextView tvIdentify, @NonNull TextView tvIdentifyValue,
      @NonNull TextView tvMsgCount, @NonNull MediumTextView tvMyWallet,
      @NonNull MediumTextView tvName, @NonNull TextView tvOil, @NonNull TextView tvOilTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvSetting, @NonNull TextView tvSettingValue,
      @NonNull TextView tvStatusBar, @NonNull MediumTextView tvWalletRight) {
    this.rootView = rootView;
    this.clCar = clCar;
    this.clFeedback = clFeedback;
    this.clIdentify = clIdentify;
    this.clOil = clOil;
    this.clSetting = clSetting;
    this.feedbackValue = feedbackValue;
    this.ivCar = ivCar;
    this.ivFeedback = ivFeedback;
    this.ivIdentify = ivIdentify;
    this.ivMsg = ivMsg;
    this.ivOil = ivOil;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.ivWallet = ivWallet;
    this.ivWalletBg = ivWalletBg;
    this.llBottom = llBottom;
    this.llMiddle = llMiddle;
    this.tvCar = tvCar;
    this.tvCarValue = tvCarValue;
    this.tvFeedback = tvFeedback;
    this.tvIdentify = tvIdentify;
    this.tvIdentifyValue = tvIdentifyValue;
    this.tvMsgCount = tvMsgCount;
    this.tvMyWallet = tvMyWallet;
    this.tvName = tvName;
    this.tvOil = tvOil;
    this.tvOilTitle = tvOilTitle;
    this.tvPhone = tvPhone;
    this.tvSetting = tvSetting;
    this.tvSettingValue = tvSettingValue;
    this.tvStatusBar = tvStatusBar;
    this.tvWalletRight = tvWalletRight;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, typed more narrowly than the
   * ViewBinding interface's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; the view is added by hand below, and
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check applies however the binding is made.
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id pointing at the view just
      // found missing; with 32 lookups, the message names only the first gap, e.g. a layout
      // lacking both cl_oil and tv_phone reports cl_oil.
      id = R.id.cl_car;
      ConstraintLayout clCar = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view below the root carries cl_car; no partial binding is created and
      // nothing is cached, so a later bind call repeats every lookup.
      if (clCar == null) {
        break missingId;
      }

      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.cl_identify;
      ConstraintLayout clIdentify = ViewBindings.findChildViewById(rootView, id);
      if (clIdentify == null) {
        break missingId;
      }

      id = R.id.cl_oil;
      ConstraintLayout clOil = ViewBindings.findChildViewById(rootView, id);
      if (clOil == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.feedback_value;
      TextView feedbackValue = ViewBindings.findChildViewById(rootView, id);
      if (feedbackValue == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_identify;
      ImageView ivIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentify == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_oil;
      ImageView ivOil = ViewBindings.findChildViewById(rootView, id);
      if (ivOil == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.iv_wallet_bg;
      ImageView ivWalletBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletBg == null) {
        break missingId;
      }

      // ll_bottom and ll_middle are LinearLayouts; a view with either id of another class throws
      // ClassCastException at the assignment.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      // tv_car_value is checked separately from tv_car; the two are distinct ids, and both must be
      // present.
      id = R.id.tv_car_value;
      TextView tvCarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarValue == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_identify_value;
      TextView tvIdentifyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyValue == null) {
        break missingId;
      }

      // tv_msg_count is resolved like every other id and is required; a layout without it cannot
      // be bound at all.
      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      MediumTextView tvMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oil;
      TextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tv_oil_title;
      TextView tvOilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOilTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_value;
      TextView tvSettingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingValue == null) {
        break missingId;
      }

      // tv_status_bar is also required; like the rest, it is searched for among the root's
      // children, not on the root itself.
      id = R.id.tv_status_bar;
      TextView tvStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBar == null) {
        break missingId;
      }

      // Last in the lookup order; reaching the return below means all 32 children were found.
      id = R.id.tv_wallet_right;
      MediumTextView tvWalletRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletRight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here, after all lookups have already succeeded.
      return new MineFragmentBinding((ConstraintLayout) rootView, clCar, clFeedback, clIdentify,
          clOil, clSetting, feedbackValue, ivCar, ivFeedback, ivIdentify, ivMsg, ivOil, ivScan,
          ivSetting, ivWallet, ivWalletBg, llBottom, llMiddle, tvCar, tvCarValue, tvFeedback,
          tvIdentify, tvIdentifyValue, tvMsgCount, tvMyWallet, tvName, tvOil, tvOilTitle, tvPhone,
          tvSetting, tvSettingValue, tvStatusBar, tvWalletRight);
    }
    // getResourceName gives the package:type/name form of id, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
