/*
 * Binds the views of the activity_setting layout to typed fields, with a LinearLayout as root.
 * There are three ways to get an instance. The one-argument inflate delegates to the
 * three-argument inflate, which inflates the layout and hands its root to bind, or bind can be
 * called directly on an existing view tree. bind looks up nine ConstraintLayouts and fourteen
 * TextViews by id in a fixed order and calls the private constructor only when every lookup
 * returns a view. The first id that is not found stops the search and is named in a
 * NullPointerException. All fields are final, so an instance keeps the same views for its life.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtatro.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view the layout was inflated from or bound to. bind casts it to LinearLayout before
   * storing it, so a root of any other class fails with ClassCastException and no instance is
   * made.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ConstraintLayout field holds the view found under the root for the R.id constant with the
   * matching snake_case name; for example, clEditPhone comes from R.id.cl_edit_phone. If an id
   * occurred twice in the layout, the view found first is the one bound.
   */
  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clEditPass;

  @NonNull
  public final ConstraintLayout clEditPhone;

  @NonNull
  public final ConstraintLayout clHetong;

  @NonNull
  public final ConstraintLayout clLogoutAccount;

  @NonNull
  public final ConstraintLayout clProtocal;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clUpdate;

  /**
   * The TextView fields follow the same naming; for example, tvPhoneNumber comes from
   * R.id.tv_phone_number. tvLogOut and tvLogoutAccount are distinct ids, tv_log_out and
   * tv_logout_account.
   */
  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvHetong;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvLogoutAccount;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProtocal;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null. The constructor itself checks nothing and only stores references.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clClearCache,
      @NonNull ConstraintLayout clEditPass, @NonNull ConstraintLayout clEditPhone,
      @NonNull ConstraintLayout clHetong, @NonNull ConstraintLayout clLogoutAccount,
      @NonNull ConstraintLayout clProtocal, @NonNull ConstraintLayout clReport,
      @NonNull ConstraintLayout clUpdate, @NonNull TextView tvAboutUs, @NonNull TextView tvCache,
      @NonNull TextView tvClearCache, @NonNull TextView tvContract, @NonNull TextView tvHetong,
      @NonNull TextView tvLogOut, @NonNull TextView tvLogoutAccount, @NonNull TextView tvPass,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneNumber, @NonNull TextView tvProtocal,
      @NonNull TextView tvReport, @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clAboutUs = clAboutUs;
    this.clClearCache = clClearCache;
    this.clEditPass = clEditPass;
    this.clEditPhone = clEditPhone;
    this.clHetong = clHetong;
    this.clLogoutAccount = clLogoutAccount;
    this.clProtocal = clProtocal;
    this.clReport = clReport;
    this.clUpdate = clUpdate;
    this.tvAboutUs = tvAboutUs;
    this.tvCache = tvCache;
    this.tvClearCache = tvClearCache;
    this.tvContract = tvContract;
    this.tvHetong = tvHetong;
    this.tvLogOut = tvLogOut;
    this.tvLogoutAccount = tvLogoutAccount;
    this.tvPass = tvPass;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProtocal = tvProtocal;
    this.tvReport = tvReport;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object that was passed to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind needs the root. A non-null parent is still used to build
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every break below jumps past the return to the error path after this block, with id still
    // set to the id whose lookup just failed.
    missingId: {
      id = R.id.cl_about_us;
      // findChildViewById takes its result type from the variable, so a view with this id but of
      // another class fails with ClassCastException rather than with the missing-view message.
      ConstraintLayout clAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (clAboutUs == null) {
        break missingId;
      }

      id = R.id.cl_clear_cache;
      ConstraintLayout clClearCache = ViewBindings.findChildViewById(rootView, id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.cl_edit_pass;
      ConstraintLayout clEditPass = ViewBindings.findChildViewById(rootView, id);
      if (clEditPass == null) {
        break missingId;
      }

      id = R.id.cl_edit_phone;
      ConstraintLayout clEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (clEditPhone == null) {
        break missingId;
      }

      id = R.id.cl_hetong;
      ConstraintLayout clHetong = ViewBindings.findChildViewById(rootView, id);
      if (clHetong == null) {
        break missingId;
      }

      id = R.id.cl_logout_account;
      ConstraintLayout clLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (clLogoutAccount == null) {
        break missingId;
      }

      id = R.id.cl_protocal;
      ConstraintLayout clProtocal = ViewBindings.findChildViewById(rootView, id);
      if (clProtocal == null) {
        break missingId;
      }

      id = R.id.cl_report;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.cl_update;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_hetong;
      TextView tvHetong = ViewBindings.findChildViewById(rootView, id);
      if (tvHetong == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_logout_account;
      TextView tvLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_protocal;
      TextView tvProtocal = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocal == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned views.
      return new ActivitySettingBinding((LinearLayout) rootView, clAboutUs, clClearCache,
          clEditPass, clEditPhone, clHetong, clLogoutAccount, clProtocal, clReport, clUpdate,
          tvAboutUs, tvCache, tvClearCache, tvContract, tvHetong, tvLogOut, tvLogoutAccount,
          tvPass, tvPhone, tvPhoneNumber, tvProtocal, tvReport, tvUpdate, tvVersion);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // cl_about_us is found but cl_clear_cache is not, id still holds R.id.cl_clear_cache, the
    // message names that entry, and none of the later ids were looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
