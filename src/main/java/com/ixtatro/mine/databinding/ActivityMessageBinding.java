/*
 * Binds the activity_message layout, whose only child reference is an included layout wrapped in
 * CommonRefreshLayoutBinding from the mvpbase package. inflate builds the tree and defers to bind.
 * bind finds loading_include and binds it, or throws naming that id.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.mine.R;
import com.ixtatro.mvpbase.databinding.CommonRefreshLayoutBinding;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included layout's views are reached through this nested binding rather than through fields
   * here.
   */
  @NonNull
  public final CommonRefreshLayoutBinding loadingInclude;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRefreshLayoutBinding loadingInclude) {
    this.rootView = rootView;
    this.loadingInclude = loadingInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means loading_include is missing.
    missingId: {
      id = R.id.loading_include;
      View loadingInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingInclude == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught and pass straight out of this method.
      CommonRefreshLayoutBinding binding_loadingInclude = CommonRefreshLayoutBinding.bind(loadingInclude);

      return new ActivityMessageBinding((ConstraintLayout) rootView, binding_loadingInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
