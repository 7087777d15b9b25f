/*
 * Binds the views of the activity_hw_scan layout to typed fields so callers can use them without
 * repeated lookups. Either inflate method builds the view tree from the layout and passes its root
 * to bind. bind finds seven child views by ID and hands them, with the root, to the private
 * constructor. bind can also be called on its own for a view that is already inflated. The fields
 * are final and are filled only when every required view is found.
 */
package com.solmetix.qrcoderecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmetix.qrcoderecognition.R;
import com.solmetix.qrcoderecognition.ViewfinderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHwScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llFlashlight;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final TextView tvFlashlight;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityHwScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackWhite,
      @NonNull ImageView ivFlashlight, @NonNull LinearLayout llAlbum,
      @NonNull LinearLayout llFlashlight, @NonNull FrameLayout rim, @NonNull TextView tvFlashlight,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivBackWhite = ivBackWhite;
    this.ivFlashlight = ivFlashlight;
    this.llAlbum = llAlbum;
    this.llFlashlight = llFlashlight;
    this.rim = rim;
    this.tvFlashlight = tvFlashlight;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHwScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHwScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false and then adds the view itself, so root is the
    // layout's own root rather than parent, while parent still supplies layout params. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_hw_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHwScanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this labeled block
    // leaves id naming the first view not found. Views are checked in the order listed. A view of
    // the wrong type fails its cast with ClassCastException instead.
    missingId: {
      id = R.id.iv_back_white;
      ImageView ivBackWhite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_flashlight;
      LinearLayout llFlashlight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFlashlight == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.tv_flashlight;
      TextView tvFlashlight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlight == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException.
      return new ActivityHwScanBinding((FrameLayout) rootView, ivBackWhite, ivFlashlight, llAlbum,
          llFlashlight, rim, tvFlashlight, viewfinderView);
    }
    // Turns the numeric ID into its resource name, of the form package:type/entry, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
