/*
 * Binds the select-address item layout: its LinearLayout root plus five children, resolved once by
 * id and then held in final fields. inflate builds the view tree and defers to bind. bind checks
 * the children in the order ll_item, ll_line, tv_content, tv_line, tv_triangle and stops at the
 * first one absent, reporting it by resource name in a NullPointerException.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.wallet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance and all five view fields
 * come from views that were found.
 */
public final class ItemDialogSelectAddressNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTriangle;

  private ItemDialogSelectAddressNewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llItem, @NonNull LinearLayout llLine, @NonNull TextView tvContent,
      @NonNull TextView tvLine, @NonNull TextView tvTriangle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llLine = llLine;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
    this.tvTriangle = tvTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container applies layout params to the root at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when asked, addView does it, and bind always
    // receives the new root.
    View root = inflater.inflate(R.layout.item_dialog_select_address_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectAddressNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If ll_item and ll_line are found but tv_content is missing, id ends as R.id.tv_content and
      // that is the name the exception reports.
      id = R.id.ll_item;
      RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_triangle;
      TextView tvTriangle = ViewBindings.findChildViewById(rootView, id);
      if (tvTriangle == null) {
        break missingId;
      }

      // rootView is cast here, so a root of any other view type fails with ClassCastException
      // rather than the missing-view error.
      return new ItemDialogSelectAddressNewBinding((LinearLayout) rootView, llItem, llLine,
          tvContent, tvLine, tvTriangle);
    }
    // Reached only through a break, so the name lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
