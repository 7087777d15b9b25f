/*
 * Binds the views of the fragment_idcard_auth layout to typed fields, with a ConstraintLayout as
 * root. Both inflate methods inflate that layout and end in bind, which can also be called on an
 * existing tree. bind looks up eighteen views by id in a fixed order and builds an instance
 * through the private constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields mix plain Views, ConstraintLayout
 * Groups, an EditText, ImageViews, TextViews and MediumTextViews, and each found view must match
 * its declared class.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIdcardAuthBinding implements ViewBinding {
  /**
   * The bound root, cast to ConstraintLayout in bind. clTop is a separate ConstraintLayout found
   * below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed only as View, so only View methods are available without a cast; the same holds for
   * dividerTwo and view.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final EditText etNameValue;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to every view it references, so
   * gExpire and groupAfter show or hide their sets of views together.
   */
  @NonNull
  public final Group gExpire;

  @NonNull
  public final Group groupAfter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  /**
   * MediumTextView comes from com.solmetix.widget. The views with ids tv_btn_check and
   * tv_load_img_title must be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final MediumTextView tvBtnCheck;

  @NonNull
  public final TextView tvGuohui;

  @NonNull
  public final TextView tvIdCardExpire;

  @NonNull
  public final TextView tvIdcardTitle;

  @NonNull
  public final TextView tvIdcardValue;

  @NonNull
  public final MediumTextView tvLoadImgTitle;

  @NonNull
  public final TextView tvLoadImgTitleTips;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRenxiang;

  /**
   * Bound from R.id.view; this is a child found under the root, not the root itself.
   */
  @NonNull
  public final View view;

  /**
   * Private and unchecked; only bind calls it, after all eighteen lookups returned views.
   */
  private FragmentIdcardAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull EditText etNameValue, @NonNull Group gExpire, @NonNull Group groupAfter,
      @NonNull ImageView ivBack, @NonNull ImageView ivFront, @NonNull MediumTextView tvBtnCheck,
      @NonNull TextView tvGuohui, @NonNull TextView tvIdCardExpire, @NonNull TextView tvIdcardTitle,
      @NonNull TextView tvIdcardValue, @NonNull MediumTextView tvLoadImgTitle,
      @NonNull TextView tvLoadImgTitleTips, @NonNull TextView tvNameTitle,
      @NonNull TextView tvRenxiang, @NonNull View view) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.etNameValue = etNameValue;
    this.gExpire = gExpire;
    this.groupAfter = groupAfter;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.tvBtnCheck = tvBtnCheck;
    this.tvGuohui = tvGuohui;
    this.tvIdCardExpire = tvIdCardExpire;
    this.tvIdcardTitle = tvIdcardTitle;
    this.tvIdcardValue = tvIdcardValue;
    this.tvLoadImgTitle = tvLoadImgTitle;
    this.tvLoadImgTitleTips = tvLoadImgTitleTips;
    this.tvNameTitle = tvNameTitle;
    this.tvRenxiang = tvRenxiang;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdcardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams and the tree
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdcardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.fragment_idcard_auth, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdcardAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps to the error path below, with id set to the lookup that failed.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.et_name_value;
      EditText etNameValue = ViewBindings.findChildViewById(rootView, id);
      if (etNameValue == null) {
        break missingId;
      }

      id = R.id.g_expire;
      Group gExpire = ViewBindings.findChildViewById(rootView, id);
      if (gExpire == null) {
        break missingId;
      }

      id = R.id.group_after;
      Group groupAfter = ViewBindings.findChildViewById(rootView, id);
      if (groupAfter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.tv_btn_check;
      MediumTextView tvBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCheck == null) {
        break missingId;
      }

      id = R.id.tv_guohui;
      TextView tvGuohui = ViewBindings.findChildViewById(rootView, id);
      if (tvGuohui == null) {
        break missingId;
      }

      id = R.id.tv_id_card_expire;
      TextView tvIdCardExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardExpire == null) {
        break missingId;
      }

      id = R.id.tv_idcard_title;
      TextView tvIdcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardTitle == null) {
        break missingId;
      }

      id = R.id.tv_idcard_value;
      TextView tvIdcardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardValue == null) {
        break missingId;
      }

      id = R.id.tv_load_img_title;
      MediumTextView tvLoadImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_load_img_title_tips;
      TextView tvLoadImgTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadImgTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_renxiang;
      TextView tvRenxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvRenxiang == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new FragmentIdcardAuthBinding((ConstraintLayout) rootView, clTop, dividerOne,
          dividerTwo, etNameValue, gExpire, groupAfter, ivBack, ivFront, tvBtnCheck, tvGuohui,
          tvIdCardExpire, tvIdcardTitle, tvIdcardValue, tvLoadImgTitle, tvLoadImgTitleTips,
          tvNameTitle, tvRenxiang, view);
    }
    // For example, if cl_top, divider_one and divider_two are found but et_name_value is not, id
    // holds R.id.et_name_value and the message carries its full package:type/entry name. g_expire
    // and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
