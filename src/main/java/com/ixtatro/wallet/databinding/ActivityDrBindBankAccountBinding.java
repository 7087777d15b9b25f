/*
 * Binds the activity_dr_bind_bank_account layout, whose NestedScrollView root holds two editable
 * fields, four text views, a scan row and an included bank card layout. The include is bound
 * through ItemBankCardBinding.bind and stored as that binding in in, so its inner views are
 * reached through that object. Both inflate methods end in bind, which checks the eight ids in
 * order and throws on the first one absent. The holder is only built after all eight are found.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.wallet.R;

public final class ActivityDrBindBankAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Holds the binding of the included layout, not the view found under the in id. Callers use its
   * fields for the card's inner views.
   */
  @NonNull
  public final ItemBankCardBinding in;

  @NonNull
  public final LinearLayout llScanCard;

  /**
   * Typed as EditText, like tvPhone and unlike the other tv fields, so its text comes from user
   * input.
   */
  @NonNull
  public final EditText tvBankAccount;

  @NonNull
  public final TextView tvGetBindCard;

  @NonNull
  public final TextView tvOpeningBank;

  @NonNull
  public final TextView tvOpeningBankAddress;

  @NonNull
  public final EditText tvPhone;

  private ActivityDrBindBankAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnConfirm, @NonNull ItemBankCardBinding in,
      @NonNull LinearLayout llScanCard, @NonNull EditText tvBankAccount,
      @NonNull TextView tvGetBindCard, @NonNull TextView tvOpeningBank,
      @NonNull TextView tvOpeningBankAddress, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.in = in;
    this.llScanCard = llScanCard;
    this.tvBankAccount = tvBankAccount;
    this.tvGetBindCard = tvGetBindCard;
    this.tvOpeningBank = tvOpeningBank;
    this.tvOpeningBankAddress = tvOpeningBankAddress;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrBindBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrBindBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the NestedScrollView root, not parent, comes back for bind. parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.activity_dr_bind_bank_account, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is used directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrBindBankAccountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.in;
      // Only the include's presence is checked here, so it is fetched as a plain View.
      View in = ViewBindings.findChildViewById(rootView, id);
      if (in == null) {
        break missingId;
      }
      // The included layout's own bind resolves the card's children beneath the found view. Its
      // result is used only if the six remaining lookups succeed.
      ItemBankCardBinding binding_in = ItemBankCardBinding.bind(in);

      id = R.id.ll_scan_card;
      LinearLayout llScanCard = ViewBindings.findChildViewById(rootView, id);
      if (llScanCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      EditText tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_get_bind_card;
      TextView tvGetBindCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGetBindCard == null) {
        break missingId;
      }

      id = R.id.tv_opening_bank;
      TextView tvOpeningBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBank == null) {
        break missingId;
      }

      id = R.id.tv_opening_bank_address;
      TextView tvOpeningBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Passes binding_in, not the raw view, so the field matches its binding type. The cast
      // requires the layout's top view to be a NestedScrollView.
      return new ActivityDrBindBankAccountBinding((NestedScrollView) rootView, btnConfirm,
          binding_in, llScanCard, tvBankAccount, tvGetBindCard, tvOpeningBank, tvOpeningBankAddress,
          tvPhone);
    }
    // Only the last attempted id arrives here. With both ll_scan_card and tv_phone absent,
    // ll_scan_card is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
