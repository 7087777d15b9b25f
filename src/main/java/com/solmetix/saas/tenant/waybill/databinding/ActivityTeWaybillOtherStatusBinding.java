/*
 * Binds the activity_te_waybill_other_status layout, a ConstraintLayout root whose single required
 * child is a FrameLayout with id fragment_container. inflate builds the tree without attaching it
 * to the inflater's parent, adds it by hand when asked, and passes the root to bind. bind returns
 * a binding holding the FrameLayout, or throws a NullPointerException naming the id when the
 * FrameLayout is absent.
 */
package com.solmetix.saas.tenant.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.waybill.R;

public final class ActivityTeWaybillOtherStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The search layout uses the same id, so the lookup in bind matters only because it is limited
   * to the views under this root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityTeWaybillOtherStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeWaybillOtherStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeWaybillOtherStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root bind expects. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_te_waybill_other_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeWaybillOtherStatusBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a failed lookup can name the missing view.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException after the lookup succeeded.
      return new ActivityTeWaybillOtherStatusBinding((ConstraintLayout) rootView,
          fragmentContainer);
    }
    // Only reached after the break, so id still holds R.id.fragment_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
