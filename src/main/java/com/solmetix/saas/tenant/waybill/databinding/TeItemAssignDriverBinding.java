// Data binding class of layout te_item_assign_driver (in the shape the data binding compiler writes).
package com.solmetix.saas.tenant.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solmetix.saas.tenant.waybill.R;

/**
 * Typed handle on the te_item_assign_driver views. TeItemAssignDriverBindingImpl finds the views
 * and fills the public fields, and the static methods below are how callers get an instance.
 */
public abstract class TeItemAssignDriverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.ImageView ivChoose;

  /**
   * Receives views already found by the subclass. _localFieldCount is the number of observed
   * fields and goes to ViewDataBinding unchanged; the Impl passes 0.
   */
  protected TeItemAssignDriverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvInfo, android.widget.ImageView ivChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvInfo = tvInfo;
    this.ivChoose = ivChoose;
  }

  @NonNull
  public static TeItemAssignDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new root is added to root. Otherwise root only supplies
    // LayoutParams for the inflated root.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_assign_driver, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemAssignDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds it
    // to a ViewGroup.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_assign_driver, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeItemAssignDriverBinding bind(@NonNull View view) {
    // If view already carries a binding, that binding is reused; view is expected to be the root
    // of this layout.
    return (TeItemAssignDriverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_assign_driver);
  }
}
