/*
 * Binds the popuwindow_list_text_with_confirm layout to typed fields: a LinearLayout root, an
 * ImageView, a RelativeLayout, a ListView and two TextViews. The inflate overloads create the root
 * and pass it to bind. bind reuses the root as activityBase, finds the other five views in a fixed
 * order, and stops at the first one that is absent, reporting it by resource name.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.wallet.R;

public final class PopuwindowListTextWithConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout activityBase;

  @NonNull
  public final ImageView closedImg;

  @NonNull
  public final RelativeLayout moreLl;

  /**
   * Only the ListView reference is held here; any adapter or items for it must be supplied by the
   * caller.
   */
  @NonNull
  public final ListView popuwindowList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  private PopuwindowListTextWithConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBase, @NonNull ImageView closedImg,
      @NonNull RelativeLayout moreLl, @NonNull ListView popuwindowList,
      @NonNull TextView tvConfirm, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.activityBase = activityBase;
    this.closedImg = closedImg;
    this.moreLl = moreLl;
    this.popuwindowList = popuwindowList;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowListTextWithConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowListTextWithConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches on request and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.popuwindow_list_text_with_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowListTextWithConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root doubles as activityBase and is not searched for, because child lookups skip the
      // root. A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout activityBase = (LinearLayout) rootView;

      // Lookups run in this order, so when several views are missing, the earliest one is
      // reported. For example, with more_ll and tv_confirm both absent, the message names more_ll.
      id = R.id.closed_img;
      ImageView closedImg = ViewBindings.findChildViewById(rootView, id);
      if (closedImg == null) {
        break missingId;
      }

      id = R.id.more_ll;
      RelativeLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.popuwindow_list;
      ListView popuwindowList = ViewBindings.findChildViewById(rootView, id);
      if (popuwindowList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the root is cast again for the rootView field.
      return new PopuwindowListTextWithConfirmBinding((LinearLayout) rootView, activityBase,
          closedImg, moreLl, popuwindowList, tvConfirm, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
