/*
 * View binding for layout dialog_dr_load_unload_location: a LinearLayout root with a close image,
 * a title bar and three included sub-layouts, each wrapped by its own binding (failed, in
 * progress, success). Both inflate overloads end in bind, which finds every required child in a
 * fixed order and throws NullPointerException naming the first one absent.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.waybill.R;

public final class DialogDrLoadUnloadLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closedImg;

  @NonNull
  public final LayoutLocationFailedBinding inFailed;

  @NonNull
  public final LayoutLocationIngBinding inIng;

  @NonNull
  public final LayoutLocationSuccessBinding inSuccess;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogDrLoadUnloadLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closedImg, @NonNull LayoutLocationFailedBinding inFailed,
      @NonNull LayoutLocationIngBinding inIng, @NonNull LayoutLocationSuccessBinding inSuccess,
      @NonNull RelativeLayout llTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closedImg = closedImg;
    this.inFailed = inFailed;
    this.inIng = inIng;
    this.inSuccess = inSuccess;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the XML root are ignored.
   */
  @NonNull
  public static DialogDrLoadUnloadLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrLoadUnloadLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the new root, not the parent, is what bind
    // receives; parent is still passed so layout params are generated. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_dr_load_unload_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrLoadUnloadLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the missing view; if in_ing is
    // absent, id equals R.id.in_ing and the message names it.
    missingId: {
      id = R.id.closed_img;
      ImageView closedImg = ViewBindings.findChildViewById(rootView, id);
      if (closedImg == null) {
        break missingId;
      }

      id = R.id.in_failed;
      View inFailed = ViewBindings.findChildViewById(rootView, id);
      if (inFailed == null) {
        break missingId;
      }
      // The nested bind checks its own children and throws its own exception if one is missing, so
      // the error may name an id inside the include.
      LayoutLocationFailedBinding binding_inFailed = LayoutLocationFailedBinding.bind(inFailed);

      id = R.id.in_ing;
      View inIng = ViewBindings.findChildViewById(rootView, id);
      if (inIng == null) {
        break missingId;
      }
      LayoutLocationIngBinding binding_inIng = LayoutLocationIngBinding.bind(inIng);

      id = R.id.in_success;
      View inSuccess = ViewBindings.findChildViewById(rootView, id);
      if (inSuccess == null) {
        break missingId;
      }
      LayoutLocationSuccessBinding binding_inSuccess = LayoutLocationSuccessBinding.bind(inSuccess);

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new DialogDrLoadUnloadLocationBinding((LinearLayout) rootView, closedImg,
          binding_inFailed, binding_inIng, binding_inSuccess, llTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
