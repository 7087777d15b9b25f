/*
 * Binds the add-bank-card layout, whose LinearLayout root doubles as the llAddBank view, plus an
 * icon and two text views. inflate creates the tree and calls bind. bind looks up iv_add,
 * tv_add_bank_tips and tv_add_btn in that order and throws on the first one missing, naming it by
 * resource.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.wallet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * rootView and llAddBank hold the same view, so changes made through either field affect one
 * LinearLayout.
 */
public final class LayoutAddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAddBank;

  @NonNull
  public final TextView tvAddBankTips;

  @NonNull
  public final TextView tvAddBtn;

  private LayoutAddBankCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llAddBank, @NonNull TextView tvAddBankTips,
      @NonNull TextView tvAddBtn) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llAddBank = llAddBank;
    this.tvAddBankTips = tvAddBankTips;
    this.tvAddBtn = tvAddBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding to it happens below when requested.
    View root = inflater.inflate(R.layout.layout_add_bank_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // For example, with iv_add present but tv_add_btn absent, id ends as R.id.tv_add_btn and the
      // error names it.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // No lookup here: the layout's root is itself this view, so it can never be missing. The
      // cast throws ClassCastException if the root is another type.
      LinearLayout llAddBank = (LinearLayout) rootView;

      id = R.id.tv_add_bank_tips;
      TextView tvAddBankTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankTips == null) {
        break missingId;
      }

      id = R.id.tv_add_btn;
      TextView tvAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBtn == null) {
        break missingId;
      }

      // The same rootView is passed twice, as the root and as llAddBank.
      return new LayoutAddBankCardBinding((LinearLayout) rootView, ivAdd, llAddBank, tvAddBankTips,
          tvAddBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
