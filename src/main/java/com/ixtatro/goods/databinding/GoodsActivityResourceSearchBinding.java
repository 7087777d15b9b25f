/*
 * Binds goods_activity_resource_search: a LinearLayout root holding a FrameLayout and a search
 * section that is wrapped by CommonLayoutSearchBinding from the com.ixtatro.mvpbase package. bind
 * looks up fl_container first, then search, and binds the search view to its nested binding before
 * building this one. A missing id stops the lookups and is named in a NullPointerException.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.goods.R;
import com.ixtatro.mvpbase.databinding.CommonLayoutSearchBinding;

public final class GoodsActivityResourceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout under the root; nothing in this class puts content in it.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Nested binding whose views are resolved within the view found by R.id.search.
   */
  @NonNull
  public final CommonLayoutSearchBinding search;

  private GoodsActivityResourceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull CommonLayoutSearchBinding search) {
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
  public static GoodsActivityResourceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityResourceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_activity_resource_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityResourceSearchBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // The search view is handed to the other package's bind, and any exception from it is not
      // caught here.
      CommonLayoutSearchBinding binding_search = CommonLayoutSearchBinding.bind(search);

      // The root must be a LinearLayout for this cast to succeed.
      return new GoodsActivityResourceSearchBinding((LinearLayout) rootView, flContainer,
          binding_search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
