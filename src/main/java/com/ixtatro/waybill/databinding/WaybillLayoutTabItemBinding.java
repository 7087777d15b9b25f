/*
 * Holds the root FrameLayout of the waybill_layout_tab_item layout and its two MediumTextViews,
 * tab_item_name and tab_item_name_2. inflate inflates the layout detached, attaches it to the
 * parent only on request, and then binds. bind finds both children by ID under the root and
 * returns a new binding, or throws an exception naming the first one that is absent.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.waybill.R;

public final class WaybillLayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumTextView tabItemName;

  @NonNull
  public final MediumTextView tabItemName2;

  private WaybillLayoutTabItemBinding(@NonNull FrameLayout rootView,
      @NonNull MediumTextView tabItemName, @NonNull MediumTextView tabItemName2) {
    this.rootView = rootView;
    this.tabItemName = tabItemName;
    this.tabItemName2 = tabItemName2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillLayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillLayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.waybill_layout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillLayoutTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tab_item_name;
      MediumTextView tabItemName = ViewBindings.findChildViewById(rootView, id);
      if (tabItemName == null) {
        break missingId;
      }

      id = R.id.tab_item_name_2;
      MediumTextView tabItemName2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItemName2 == null) {
        break missingId;
      }

      return new WaybillLayoutTabItemBinding((FrameLayout) rootView, tabItemName, tabItemName2);
    }
    // Reached only after a break. getResourceName turns the failing ID into its full resource
    // name, so a missing tab_item_name_2 gives a message ending in id/tab_item_name_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
