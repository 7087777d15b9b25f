/*
 * Binds goods_fragment, a ConstraintLayout screen holding a FrameLayout, a search icon, three
 * LinearLayout groups and seven text views, two of them MediumTextView. bind looks up twelve ids
 * in declaration order and stops at the first missing one, throwing a NullPointerException that
 * names it. When all are found, the private constructor stores them in final public fields. The
 * one-argument inflate produces a detached tree that the caller must attach via getRoot().
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.goods.R;

public final class GoodsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container under the root; nothing in this class places content in it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llChooseTab;

  @NonNull
  public final LinearLayout llGoodsTab;

  @NonNull
  public final TextView tvAddressLoad;

  @NonNull
  public final TextView tvAddressUnload;

  /**
   * Typed as MediumTextView, so the view with this id must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MediumTextView tvExclusiveResource;

  @NonNull
  public final TextView tvGoodsSift;

  @NonNull
  public final MediumTextView tvPlatformResource;

  @NonNull
  public final TextView tvReleaseTime;

  /**
   * Found by tv_status_bar; the binding only references it and sets nothing on it.
   */
  @NonNull
  public final TextView tvStatusBar;

  /**
   * Private, so only bind creates instances, and every field is non-null once one exists.
   */
  private GoodsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivSearch, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llChooseTab, @NonNull LinearLayout llGoodsTab,
      @NonNull TextView tvAddressLoad, @NonNull TextView tvAddressUnload,
      @NonNull MediumTextView tvExclusiveResource, @NonNull TextView tvGoodsSift,
      @NonNull MediumTextView tvPlatformResource, @NonNull TextView tvReleaseTime,
      @NonNull TextView tvStatusBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivSearch = ivSearch;
    this.llChoose = llChoose;
    this.llChooseTab = llChooseTab;
    this.llGoodsTab = llGoodsTab;
    this.tvAddressLoad = tvAddressLoad;
    this.tvAddressUnload = tvAddressUnload;
    this.tvExclusiveResource = tvExclusiveResource;
    this.tvGoodsSift = tvGoodsSift;
    this.tvPlatformResource = tvPlatformResource;
    this.tvReleaseTime = tvReleaseTime;
    this.tvStatusBar = tvStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false; a non-null parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.goods_fragment, parent, false);
    if (attachToParent) {
      // addView with one argument appends root as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Order matters only for reporting. If fl_container and tv_status_bar are both missing, the
      // break at fl_container runs first and only fl_container is named.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_choose_tab;
      LinearLayout llChooseTab = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTab == null) {
        break missingId;
      }

      id = R.id.ll_goods_tab;
      LinearLayout llGoodsTab = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTab == null) {
        break missingId;
      }

      id = R.id.tv_address_load;
      TextView tvAddressLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLoad == null) {
        break missingId;
      }

      id = R.id.tv_address_unload;
      TextView tvAddressUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUnload == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_resource;
      // Same generic lookup as the TextViews; the declared MediumTextView type decides the cast.
      MediumTextView tvExclusiveResource = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveResource == null) {
        break missingId;
      }

      id = R.id.tv_goods_sift;
      TextView tvGoodsSift = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSift == null) {
        break missingId;
      }

      id = R.id.tv_platform_resource;
      MediumTextView tvPlatformResource = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformResource == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new GoodsFragmentBinding((ConstraintLayout) rootView, flContainer, ivSearch, llChoose,
          llChooseTab, llGoodsTab, tvAddressLoad, tvAddressUnload, tvExclusiveResource, tvGoodsSift,
          tvPlatformResource, tvReleaseTime, tvStatusBar);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
