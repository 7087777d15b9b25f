// Data binding class of layout te_item_load_unload_photo (in the shape the data binding compiler writes).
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
 * Abstract binding for layout te_item_load_unload_photo that exposes the layout's one identified
 * view; TeItemLoadUnloadPhotoBindingImpl is the concrete subclass that fills it in.
 */
public abstract class TeItemLoadUnloadPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  /**
   * Receives the view the subclass already looked up, so ivImg is assigned once here and stays
   * final.
   */
  protected TeItemLoadUnloadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static TeItemLoadUnloadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflater still builds layout params from the
    // parent but does not add the view to it.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_load_unload_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemLoadUnloadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_load_unload_photo, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static TeItemLoadUnloadPhotoBinding bind(@NonNull View view) {
    return (TeItemLoadUnloadPhotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_load_unload_photo);
  }
}
