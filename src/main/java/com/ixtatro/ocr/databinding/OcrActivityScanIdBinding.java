/*
 * Binds the ocr_activity_scan_id layout to typed fields for the camera preview container, the card
 * overlay view and the five image views. inflate creates the view tree and hands it to bind. bind
 * looks up each required child by ID and fails with the missing ID's resource name if any is
 * absent. All seven children are required, so no field of an existing binding is null.
 */
package com.ixtatro.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.ocr.R;
import com.ixtatro.ocr.camera.CameraRectView;

public final class OcrActivityScanIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final CameraRectView rectOnCamera;

  private OcrActivityScanIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraPreview, @NonNull ImageView ivCheck, @NonNull ImageView ivClose,
      @NonNull ImageView ivFlashLight, @NonNull ImageView ivRetry,
      @NonNull ImageView ivTakePicture, @NonNull CameraRectView rectOnCamera) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivFlashLight = ivFlashLight;
    this.ivRetry = ivRetry;
    this.ivTakePicture = ivTakePicture;
    this.rectOnCamera = rectOnCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrActivityScanIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrActivityScanIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to the parent only when attachToParent is true; the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.ocr_activity_scan_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrActivityScanIdBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a failed lookup that breaks out of the labelled block
    // leaves id holding the missing ID. Lookups run in the order shown, and only the first missing
    // view is reported.
    int id;
    missingId: {
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      ImageView ivFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.iv_take_picture;
      ImageView ivTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.rect_on_camera;
      CameraRectView rectOnCamera = ViewBindings.findChildViewById(rootView, id);
      if (rectOnCamera == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws.
      return new OcrActivityScanIdBinding((ConstraintLayout) rootView, cameraPreview, ivCheck,
          ivClose, ivFlashLight, ivRetry, ivTakePicture, rectOnCamera);
    }
    // Resolves the numeric ID to its full resource name, such as one ending in id/rect_on_camera,
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
