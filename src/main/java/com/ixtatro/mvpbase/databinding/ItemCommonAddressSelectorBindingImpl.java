/*
 * Binds the item_common_address_selector layout with nothing to bind: the constructor maps the
 * root once, then the binding reports no pending work and ignores every variable and field change.
 */
package com.ixtatro.mvpbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Hand-written in the shape of what the data binding compiler writes for item_common_address_selector.
 */
public class ItemCommonAddressSelectorBindingImpl extends ItemCommonAddressSelectorBinding {
  public ItemCommonAddressSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    mapBindings(bindingComponent, root, 1, null, null);
    // Clears the root's tag before setRootTag stores this binding on it.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, telling callers that no variable with that id exists here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
