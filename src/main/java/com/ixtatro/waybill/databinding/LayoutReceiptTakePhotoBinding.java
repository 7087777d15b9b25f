/*
 * Binds the receipt photo layout: inflate builds layout_receipt_take_photo, and bind gathers its
 * root, one recycler and two title views into one holder. The same bind also runs when this layout
 * is included in another screen. In that case the included root must be a LinearLayout holding all
 * three ids.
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

public final class LayoutReceiptTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReceiptTakePhoto;

  @NonNull
  public final RecyclerView photoReceiptRecycle;

  @NonNull
  public final TextView tvLoadImgTitleTips;

  @NonNull
  public final MediumTextView tvReceiptTitle;

  private LayoutReceiptTakePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReceiptTakePhoto, @NonNull RecyclerView photoReceiptRecycle,
      @NonNull TextView tvLoadImgTitleTips, @NonNull MediumTextView tvReceiptTitle) {
    this.rootView = rootView;
    this.llReceiptTakePhoto = llReceiptTakePhoto;
    this.photoReceiptRecycle = photoReceiptRecycle;
    this.tvLoadImgTitleTips = tvLoadImgTitleTips;
    this.tvReceiptTitle = tvReceiptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It must be non-null when attachToParent is true,
    // because the root is then added to it directly.
    View root = inflater.inflate(R.layout.layout_receipt_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptTakePhotoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set, so a root of the wrong type throws
      // ClassCastException, not the missing-view message.
      LinearLayout llReceiptTakePhoto = (LinearLayout) rootView;

      id = R.id.photo_receipt_recycle;
      RecyclerView photoReceiptRecycle = ViewBindings.findChildViewById(rootView, id);
      if (photoReceiptRecycle == null) {
        break missingId;
      }

      id = R.id.tv_load_img_title_tips;
      TextView tvLoadImgTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadImgTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_receipt_title;
      // tv_receipt_title must be a MediumTextView here. The lookup searches only under this root,
      // so a view with the same id in another layout does not clash.
      MediumTextView tvReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTitle == null) {
        break missingId;
      }

      return new LayoutReceiptTakePhotoBinding((LinearLayout) rootView, llReceiptTakePhoto,
          photoReceiptRecycle, tvLoadImgTitleTips, tvReceiptTitle);
    }
    // Turns the last id tried into its resource name, for example
    // package:id/tv_load_img_title_tips when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
