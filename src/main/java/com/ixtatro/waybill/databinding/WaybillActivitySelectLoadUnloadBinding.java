/*
 * Binds a screen whose only required child is an included refresh layout, placed under a
 * ConstraintLayout root. Inflation leaves the view unattached unless the caller asks for it, and
 * then bind resolves the include and builds its nested binding. If the include is absent, binding
 * fails with a NullPointerException that names the ID.
 */
package com.ixtatro.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.waybill.R;

public final class WaybillActivitySelectLoadUnloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WaybillCommonRefreshLayoutBinding include;

  private WaybillActivitySelectLoadUnloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull WaybillCommonRefreshLayoutBinding include) {
    this.rootView = rootView;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillActivitySelectLoadUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillActivitySelectLoadUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waybill_activity_select_load_unload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillActivitySelectLoadUnloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // The include's root must carry the ID include; if it does not, the lookup returns null and
      // binding stops.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Throws on its own if the included layout lacks its empty view or its list.
      WaybillCommonRefreshLayoutBinding binding_include = WaybillCommonRefreshLayoutBinding.bind(include);
      
      // The cast requires the root to be a ConstraintLayout.
      return new WaybillActivitySelectLoadUnloadBinding((ConstraintLayout) rootView, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
