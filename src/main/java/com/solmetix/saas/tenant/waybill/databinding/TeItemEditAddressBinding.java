// Data binding class of layout te_item_edit_address (in the shape the data binding compiler writes).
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
 * Abstract binding for te_item_edit_address that hands out its five id text views as public final
 * fields; tvLineBottom is typed as a TextView like the rest.
 */
public abstract class TeItemEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.widget.TextView tvAddressDetail;

  @NonNull
  public final android.widget.TextView tvLineBottom;

  /**
   * The subclass passes views in slot order 1 to 5, so this parameter order is tied to the
   * subclass's casts.
   */
  protected TeItemEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvType, android.widget.TextView tvTitle, android.widget.TextView tvArea, android.widget.TextView tvAddressDetail, android.widget.TextView tvLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
    this.tvTitle = tvTitle;
    this.tvArea = tvArea;
    this.tvAddressDetail = tvAddressDetail;
    // Each field is assigned once here and, being final, never changes afterwards.
    this.tvLineBottom = tvLineBottom;
  }

  @NonNull
  public static TeItemEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_edit_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_edit_address, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; the view must come from te_item_edit_address for the cast to hold.
   */
  public static TeItemEditAddressBinding bind(@NonNull View view) {
    return (TeItemEditAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_edit_address);
  }
}
