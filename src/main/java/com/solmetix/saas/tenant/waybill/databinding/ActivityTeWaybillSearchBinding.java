/*
 * Binds the activity_te_waybill_search layout, a ConstraintLayout root with six required children:
 * an EditText, a FrameLayout, three image views and a LinearLayout. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks the ids up one by one in
 * a fixed order and stops at the first one absent, throwing a NullPointerException that names it.
 * Otherwise bind hands every view to the private constructor, so all fields are non-null once an
 * instance exists.
 */
package com.solmetix.saas.tenant.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.waybill.R;

public final class ActivityTeWaybillSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivClear;

  /**
   * Declared as AppCompatImageView, so the view with id iv_filter must be that class or a
   * subclass. A plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final LinearLayout llSearchHead;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private ActivityTeWaybillSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivClear, @NonNull AppCompatImageView ivFilter,
      @NonNull ImageView ivSearchBack, @NonNull LinearLayout llSearchHead) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fragmentContainer = fragmentContainer;
    this.ivClear = ivClear;
    this.ivFilter = ivFilter;
    this.ivSearchBack = ivSearchBack;
    this.llSearchHead = llSearchHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeWaybillSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeWaybillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root for bind. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_te_waybill_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeWaybillSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a failed lookup can name the missing view.
    int id;
    // Each null lookup breaks to the throw below. Order decides the report: if both iv_clear and
    // iv_filter are missing, the message names iv_clear, which is checked first.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      // The cast to the declared type happens at this assignment, so an id match with the wrong
      // class throws ClassCastException instead of the missing-view error.
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.ll_search_head;
      LinearLayout llSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHead == null) {
        break missingId;
      }

      // Reached only when all six ids were found. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ActivityTeWaybillSearchBinding((ConstraintLayout) rootView, etSearch,
          fragmentContainer, ivClear, ivFilter, ivSearchBack, llSearchHead);
    }
    // id holds whichever lookup broke out of the block; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
