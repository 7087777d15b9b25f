/*
 * Binds the search screen layout, a LinearLayout root that holds a container frame and an included
 * search bar, to typed fields. The included search bar is located as a plain View and then passed
 * to WaybillLayoutCommonSearchBinding.bind, which builds its own nested binding. A missing ID at
 * either level stops binding with a NullPointerException.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.waybill.R;

public final class WaybillActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A nested binding object rather than a view; its own root and children are reached through it.
   */
  @NonNull
  public final WaybillLayoutCommonSearchBinding search;

  private WaybillActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull WaybillLayoutCommonSearchBinding search) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waybill_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.search;
      // Fetched as a plain View because the nested binding's bind method does its own type checks
      // on its children.
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, the nested bind throws its own exception,
      // which carries that inner ID rather than the ID of search.
      WaybillLayoutCommonSearchBinding bindingSearch = WaybillLayoutCommonSearchBinding.bind(search);

      // The root must be a LinearLayout, or this cast fails.
      return new WaybillActivitySearchBinding((LinearLayout) rootView, flContainer, bindingSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
