/*
 * Binds the activity_te_waybill_detail_goods_info layout, a LinearLayout root with one required
 * RecyclerView whose id is rl_customer. inflate builds the tree and passes its root to bind. bind
 * either returns a binding holding that RecyclerView or throws a NullPointerException naming the
 * missing id.
 */
package com.solmetix.saas.tenant.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.waybill.R;

public final class ActivityTeWaybillDetailGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlCustomer;

  private ActivityTeWaybillDetailGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlCustomer) {
    this.rootView = rootView;
    this.rlCustomer = rlCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeWaybillDetailGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeWaybillDetailGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_te_waybill_detail_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeWaybillDetailGoodsInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a failed lookup can name the missing view.
    int id;
    missingId: {
      id = R.id.rl_customer;
      // The cast to RecyclerView happens at this assignment, so a view with this id but another
      // class throws ClassCastException.
      RecyclerView rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, even when the
      // RecyclerView was found.
      return new ActivityTeWaybillDetailGoodsInfoBinding((LinearLayout) rootView, rlCustomer);
    }
    // Reached only through the break above, with id still holding R.id.rl_customer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
