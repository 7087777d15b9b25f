/*
 * Gives typed access to a release-time selector popup, a LinearLayout root holding three
 * TextViews. Both inflate overloads end in bind. bind finds the three by id in a fixed order and
 * throws at the first one absent, naming its id; otherwise it stores them through the private
 * constructor.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.goods.R;

public final class PopReleaseTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadDistance;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvTransMileage;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private PopReleaseTimeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadDistance, @NonNull TextView tvReleaseTime,
      @NonNull TextView tvTransMileage) {
    this.rootView = rootView;
    this.tvLoadDistance = tvLoadDistance;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTransMileage = tvTransMileage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReleaseTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReleaseTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the popup root and not the parent.
    View root = inflater.inflate(R.layout.pop_release_time_selector, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReleaseTimeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a break skips the return and leads to the throw, with id naming the view
    // that was missing.
    missingId: {
      id = R.id.tv_load_distance;
      TextView tvLoadDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDistance == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_trans_mileage;
      TextView tvTransMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransMileage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopReleaseTimeSelectorBinding((LinearLayout) rootView, tvLoadDistance,
          tvReleaseTime, tvTransMileage);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
