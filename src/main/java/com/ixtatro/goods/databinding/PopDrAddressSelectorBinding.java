/*
 * Gives typed access to an address-selector popup layout. Its LinearLayout root holds a
 * DrAddressSelectorView, a history RecyclerView, cancel and confirm TextViews and a MediumTextView
 * title. inflate creates the tree unattached and hands it to bind. bind looks up each child by id
 * in declaration order and stops at the first missing one, throwing with its resource name. Only a
 * fully resolved tree reaches the private constructor, so all five public fields are non-null.
 */
package com.ixtatro.goods.databinding;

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
import com.ixtatro.goods.R;
import com.ixtatro.mvpbase.third.addressselect.DrAddressSelectorView;

public final class PopDrAddressSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only casts to this class, so a view of a different class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final DrAddressSelectorView drAddressSelectorView;

  @NonNull
  public final RecyclerView recycleHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final MediumTextView tvHistoryTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private PopDrAddressSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull DrAddressSelectorView drAddressSelectorView,
      @NonNull RecyclerView recycleHistory, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull MediumTextView tvHistoryTitle) {
    this.rootView = rootView;
    this.drAddressSelectorView = drAddressSelectorView;
    this.recycleHistory = recycleHistory;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the popup root as the value handed to bind; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_dr_address_selector, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so a parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDrAddressSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the constructor to the throw, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.dr_address_selector_view;
      // Returns null when no descendant of rootView has this id.
      DrAddressSelectorView drAddressSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (drAddressSelectorView == null) {
        break missingId;
      }

      id = R.id.recycle_history;
      RecyclerView recycleHistory = ViewBindings.findChildViewById(rootView, id);
      if (recycleHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      MediumTextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // The root cast requires the popup's outer view to be a LinearLayout.
      return new PopDrAddressSelectorBinding((LinearLayout) rootView, drAddressSelectorView,
          recycleHistory, tvCancel, tvConfirm, tvHistoryTitle);
    }
    // Reached only through a break; the exception message carries the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
