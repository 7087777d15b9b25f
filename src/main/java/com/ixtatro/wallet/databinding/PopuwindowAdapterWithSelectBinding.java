/*
 * Binds the popuwindow_adapter_with_select layout, whose LinearLayout root carries a TextView and
 * an ImageView, to typed fields. Both inflate overloads end in bind. bind takes the root itself as
 * activityBase and looks up the two children before calling the private constructor.
 */
package com.ixtatro.wallet.databinding;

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

import com.ixtatro.wallet.R;

public final class PopuwindowAdapterWithSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout object as rootView, exposed publicly under its own field name.
   */
  @NonNull
  public final LinearLayout activityBase;

  @NonNull
  public final TextView itemTextTv;

  @NonNull
  public final ImageView ivSelect;

  private PopuwindowAdapterWithSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBase, @NonNull TextView itemTextTv,
      @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.activityBase = activityBase;
    this.itemTextTv = itemTextTv;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowAdapterWithSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowAdapterWithSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.popuwindow_adapter_with_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowAdapterWithSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root rather than looked up, since findChildViewById does not match the root
      // itself. The cast fails with ClassCastException for any other root type, before either
      // lookup runs.
      LinearLayout activityBase = (LinearLayout) rootView;

      id = R.id.item_text_tv;
      TextView itemTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTextTv == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new PopuwindowAdapterWithSelectBinding((LinearLayout) rootView, activityBase,
          itemTextTv, ivSelect);
    }
    // With two lookups, id is either R.id.item_text_tv or R.id.iv_select here, and its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
