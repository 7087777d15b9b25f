/*
 * Binds the activity_car_type layout, which has a LinearLayout root. Its children include a search
 * field, clear and close icons, a TagFlowLayout, a RecyclerView, a NestedScrollView and several
 * text views. inflate produces the tree and calls bind. bind resolves all eleven children by id in
 * a fixed order and either returns a complete binding or throws with the first missing id.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.mine.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  /**
   * TagFlowLayout comes from a separate flow-layout library. The view under flow_layout must be
   * that class or a subclass, because bind assigns it to this type.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed RelativeLayout; bind assigns the ll_top view to this type, so a different class in the
   * layout throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final NestedScrollView nestScrollView;

  /**
   * Only located here: no adapter or layout manager is set, so the code using this binding must
   * supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlEtSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; each field is set once here and never reassigned, so a binding stays tied to one view
   * tree.
   */
  private ActivityCarTypeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llTop, @NonNull NestedScrollView nestScrollView,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlEtSearch,
      @NonNull TextView tvCancel, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.flowLayout = flowLayout;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.nestScrollView = nestScrollView;
    this.recycleView = recycleView;
    this.rlEtSearch = rlEtSearch;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is used for layout params only. Attaching happens separately, so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_car_type, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several views are absent, only the first in this order is reported, starting from
    // et_search_key.
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_et_search;
      RelativeLayout rlEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlEtSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCarTypeBinding((LinearLayout) rootView, etSearchKey, flowLayout, ivClear,
          ivClose, llTop, nestScrollView, recycleView, rlEtSearch, tvCancel, tvSearch, tvTitle);
    }
    // Builds the message from the resource name; if only tv_title is missing, for example, the
    // message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
