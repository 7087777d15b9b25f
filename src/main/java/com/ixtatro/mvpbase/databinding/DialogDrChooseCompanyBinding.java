/*
 * Binds dialog_dr_choose_company: a LinearLayout root with an ImageView, a
 * RecyclerViewEmptySupport list, a TextView and an included view under empty_view. The included
 * view is not stored as a View. bind finds its root by ID and wraps it in a
 * CommonExceptionViewBinding, so emptyView exposes the nested layout's own binding. As with the
 * other lookups, any missing ID ends bind with a NullPointerException.
 */
package com.ixtatro.mvpbase.databinding;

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

import com.solmetix.widget.RecyclerViewEmptySupport;
import com.ixtatro.mvpbase.R;

public final class DialogDrChooseCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a view, built from the view found under empty_view.
   */
  @NonNull
  public final CommonExceptionViewBinding emptyView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerViewEmptySupport recycleView;

  @NonNull
  public final TextView tvConfirm;

  private DialogDrChooseCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull CommonExceptionViewBinding emptyView, @NonNull ImageView ivClose,
      @NonNull RecyclerViewEmptySupport recycleView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater itself never attaches and only
    // uses parent for LayoutParams.
    View root = inflater.inflate(R.layout.dialog_dr_choose_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrChooseCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before iv_close, recycle_view or tv_confirm is searched, so any exception from
      // CommonExceptionViewBinding.bind propagates before those lookups happen.
      CommonExceptionViewBinding binding_emptyView = CommonExceptionViewBinding.bind(emptyView);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerViewEmptySupport recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The nested binding, not the raw empty_view, goes to the constructor; the root cast fails
      // for a root that is not a LinearLayout.
      return new DialogDrChooseCompanyBinding((LinearLayout) rootView, binding_emptyView, ivClose,
          recycleView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
