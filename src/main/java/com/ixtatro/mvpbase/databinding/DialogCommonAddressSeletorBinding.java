/*
 * Binds the dialog_common_address_seletor layout to final fields: a LinearLayout root holding a
 * DrAddressSelectorView, an ImageView and two TextViews. inflate creates the layout and delegates
 * to bind, which looks the four views up by ID and builds the instance only when all are present.
 * Otherwise bind throws a NullPointerException with the missing view's resource name.
 */
package com.ixtatro.mvpbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.third.addressselect.DrAddressSelectorView;

public final class DialogCommonAddressSeletorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrAddressSelectorView drAddressSelectorView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonAddressSeletorBinding(@NonNull LinearLayout rootView,
      @NonNull DrAddressSelectorView drAddressSelectorView, @NonNull ImageView ivClose,
      @NonNull TextView tvCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drAddressSelectorView = drAddressSelectorView;
    this.ivClose = ivClose;
    this.tvCheck = tvCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAddressSeletorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in the XML produce no LayoutParams
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAddressSeletorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // set, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_common_address_seletor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAddressSeletorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dr_address_selector_view;
      // Searched first, so a layout missing both this view and the close image reports
      // dr_address_selector_view, not iv_close.
      DrAddressSelectorView drAddressSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (drAddressSelectorView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups returned a view; the root cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new DialogCommonAddressSeletorBinding((LinearLayout) rootView, drAddressSelectorView,
          ivClose, tvCheck, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
