/*
 * Inflates the activity_gas_pay layout and binds six required children: a title bar, back and
 * close images, a title text, a WebView and a progress bar. Each inflate path hands the root to
 * bind, which looks the children up in a fixed order. On success every field is non-null, and on
 * the first missing child a NullPointerException names that id.
 */
package com.solmetix.gas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmetix.gas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGasPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgWebBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvWebviewTitle;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewProgress;

  private ActivityGasPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView imgWebBack, @NonNull ImageView ivClose,
      @NonNull TextView tvWebviewTitle, @NonNull WebView webview,
      @NonNull ProgressBar webviewProgress) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.imgWebBack = imgWebBack;
    this.ivClose = ivClose;
    this.tvWebviewTitle = tvWebviewTitle;
    this.webview = webview;
    this.webviewProgress = webviewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent, and attaching, if
    // requested, is done just below.
    View root = inflater.inflate(R.layout.activity_gas_pay, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasPayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block early, and id still holds the id that was being
    // searched for.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one is reported,
      // for example cl_title before img_web_back.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.img_web_back;
      ImageView imgWebBack = ViewBindings.findChildViewById(rootView, id);
      if (imgWebBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_webview_title;
      TextView tvWebviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // The field has the platform WebView type, and the lookup result is cast to it on
      // assignment.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      ProgressBar webviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityGasPayBinding((RelativeLayout) rootView, clTitle, imgWebBack, ivClose,
          tvWebviewTitle, webview, webviewProgress);
    }
    // Resolves the id to its resource name for the error message, for example turning the id of
    // webview_progress into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
