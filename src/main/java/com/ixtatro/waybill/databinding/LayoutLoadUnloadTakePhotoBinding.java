/*
 * View binding for layout_load_unload_take_photo: the root LinearLayout, a RecyclerView and three
 * text views, one of them a MediumTextView. inflate always funnels into bind, which looks up each
 * child by id in order and throws NullPointerException naming the first one missing.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

public final class LayoutLoadUnloadTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: the root itself carries this id, so bind casts it rather
   * than looking it up.
   */
  @NonNull
  public final LinearLayout llLoadUnloadTakePhoto;

  @NonNull
  public final RecyclerView photoLoadRecycle;

  @NonNull
  public final TextView tvLoadImgTitleTips;

  @NonNull
  public final MediumTextView tvLoadUnloadPhotoTitle;

  @NonNull
  public final TextView tvLoadUnloadTip;

  private LayoutLoadUnloadTakePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoadUnloadTakePhoto, @NonNull RecyclerView photoLoadRecycle,
      @NonNull TextView tvLoadImgTitleTips, @NonNull MediumTextView tvLoadUnloadPhotoTitle,
      @NonNull TextView tvLoadUnloadTip) {
    this.rootView = rootView;
    this.llLoadUnloadTakePhoto = llLoadUnloadTakePhoto;
    this.photoLoadRecycle = photoLoadRecycle;
    this.tvLoadImgTitleTips = tvLoadImgTitleTips;
    this.tvLoadUnloadPhotoTitle = tvLoadUnloadPhotoTitle;
    this.tvLoadUnloadTip = tvLoadUnloadTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadUnloadTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadUnloadTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the new root, while parent still supplies layout
    // params. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_load_unload_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadUnloadTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup here and id is not set, so a root that is not a LinearLayout fails with
      // ClassCastException, not the missing-view message.
      LinearLayout llLoadUnloadTakePhoto = (LinearLayout) rootView;

      id = R.id.photo_load_recycle;
      RecyclerView photoLoadRecycle = ViewBindings.findChildViewById(rootView, id);
      if (photoLoadRecycle == null) {
        break missingId;
      }

      id = R.id.tv_load_img_title_tips;
      TextView tvLoadImgTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadImgTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_load_unload_photo_title;
      // The generic lookup casts to MediumTextView at this assignment, so a view with this id but
      // of another type throws ClassCastException.
      MediumTextView tvLoadUnloadPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadUnloadPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_load_unload_tip;
      TextView tvLoadUnloadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadUnloadTip == null) {
        break missingId;
      }

      return new LayoutLoadUnloadTakePhotoBinding((LinearLayout) rootView,
          llLoadUnloadTakePhoto, photoLoadRecycle, tvLoadImgTitleTips, tvLoadUnloadPhotoTitle,
          tvLoadUnloadTip);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable name, for example ending in photo_load_recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
