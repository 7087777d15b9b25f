// Data binding class of layout item_te_grid_photo_new (in the shape the data binding compiler writes).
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
 * Base binding for the photo grid tile layout. It exposes the two image views as final fields and
 * offers static inflate and bind entry points, while ItemTeGridPhotoNewBindingImpl does the
 * binding work.
 */
public abstract class ItemTeGridPhotoNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  /**
   * The second image view; like ivImg it is final and set once in the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivDelete;

  protected ItemTeGridPhotoNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivDelete = ivDelete;
  }

  /**
   * Inflates the layout through DataBindingUtil with the default component; with attachToRoot
   * true, the new views are added to root.
   */
  @NonNull
  public static ItemTeGridPhotoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_te_grid_photo_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static ItemTeGridPhotoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_te_grid_photo_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast assumes the view came from this layout.
   */
  public static ItemTeGridPhotoNewBinding bind(@NonNull View view) {
    return (ItemTeGridPhotoNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_te_grid_photo_new);
  }
}
