/*
 * Holds typed references to the views of the activity_about_us layout so callers can reach them
 * without their own id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor, so bind is where every instance comes from. The fields are final and set
 * once, so a binding always points at the views it was built from. If any required child is
 * absent, bind throws instead of returning a partial binding.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.mine.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot is the only way out, and it narrows its
   * return type from View to match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvYyzz;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull TextView tvAppVersion, @NonNull TextView tvIcp, @NonNull TextView tvJianjie,
      @NonNull TextView tvRight1, @NonNull TextView tvRight2, @NonNull TextView tvServer,
      @NonNull TextView tvServicePhone, @NonNull TextView tvYyzz) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvAppVersion = tvAppVersion;
    this.tvIcp = tvIcp;
    this.tvJianjie = tvJianjie;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvServer = tvServer;
    this.tvServicePhone = tvServicePhone;
    this.tvYyzz = tvYyzz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is still used to build
    // layout params, and the inflated root, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was missing. If several are
    // missing, only the first in this order is reported: the icon, then the three lines, then the
    // text views.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvIcp == null) {
        break missingId;
      }

      id = R.id.tv_jianjie;
      TextView tvJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tv_right_1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right_2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_service_phone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_yyzz;
      TextView tvYyzz = ViewBindings.findChildViewById(rootView, id);
      if (tvYyzz == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type that has all
      // these ids throws ClassCastException here.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivAppIcon, line1, line2, line3,
          tvAppVersion, tvIcp, tvJianjie, tvRight1, tvRight2, tvServer, tvServicePhone, tvYyzz);
    }
    // getResourceName turns the numeric id into its full resource name; if only tv_icp is missing,
    // for example, the message ends in id/tv_icp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
