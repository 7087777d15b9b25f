/*
 * Inflates the dialog_web_file_select layout and binds five text views, one for each choice: album
 * file, album photo, album video, take photo and take video. Both inflate overloads defer to bind,
 * which finds the views in that order. The first missing id aborts with a NullPointerException
 * whose message carries its resource name. No listeners are set here.
 */
package com.solmetix.gas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmetix.gas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWebFileSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbumFile;

  @NonNull
  public final TextView tvAlbumPhoto;

  @NonNull
  public final TextView tvAlbumVideo;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTakeVideo;

  private DialogWebFileSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlbumFile, @NonNull TextView tvAlbumPhoto,
      @NonNull TextView tvAlbumVideo, @NonNull TextView tvTakePhoto,
      @NonNull TextView tvTakeVideo) {
    this.rootView = rootView;
    this.tvAlbumFile = tvAlbumFile;
    this.tvAlbumPhoto = tvAlbumPhoto;
    this.tvAlbumVideo = tvAlbumVideo;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTakeVideo = tvTakeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned, and attaching, if requested,
    // follows separately.
    View root = inflater.inflate(R.layout.dialog_web_file_select, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebFileSelectBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a failed lookup keeps id set to the id that was not found,
    // which the error path then reports.
    missingId: {
      // Lookups run in this order, so only the first of several missing views is reported.
      id = R.id.tv_album_file;
      TextView tvAlbumFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumFile == null) {
        break missingId;
      }

      id = R.id.tv_album_photo;
      TextView tvAlbumPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumPhoto == null) {
        break missingId;
      }

      id = R.id.tv_album_video;
      TextView tvAlbumVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumVideo == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_video;
      TextView tvTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogWebFileSelectBinding((LinearLayout) rootView, tvAlbumFile, tvAlbumPhoto,
          tvAlbumVideo, tvTakePhoto, tvTakeVideo);
    }
    // Resolves the numeric id to its resource name so that the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
