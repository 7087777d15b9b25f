// Data binding class of layout te_item_waybill_edit_address (in the shape the data binding compiler writes).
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
 * Abstract binding for layout te_item_waybill_edit_address that exposes six TextViews, which
 * TeItemWaybillEditAddressBindingImpl looks up and passes in a fixed order.
 */
public abstract class TeItemWaybillEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.widget.TextView tvAddressDetail;

  @NonNull
  public final android.widget.TextView tvLineTop;

  @NonNull
  public final android.widget.TextView tvLineBottom;

  /**
   * The six parameters line up with the subclass's slots 1 to 6, from tvType through tvLineBottom;
   * adding a view means extending this constructor, the fields, and the subclass's slot table and
   * cast list together.
   */
  protected TeItemWaybillEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvType, android.widget.TextView tvTitle, android.widget.TextView tvArea, android.widget.TextView tvAddressDetail, android.widget.TextView tvLineTop, android.widget.TextView tvLineBottom) {
    // Hands the root and a local field count to ViewDataBinding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
    this.tvTitle = tvTitle;
    this.tvArea = tvArea;
    this.tvAddressDetail = tvAddressDetail;
    this.tvLineTop = tvLineTop;
    this.tvLineBottom = tvLineBottom;
  }

  @NonNull
  public static TeItemWaybillEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates te_item_waybill_edit_address, using the parent for layout params and adding the
    // view to it only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_waybill_edit_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemWaybillEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits callers that attach the view themselves later.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_waybill_edit_address, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeItemWaybillEditAddressBinding bind(@NonNull View view) {
    // Builds the binding from a view already inflated from this layout; the cast assumes the view
    // came from te_item_waybill_edit_address.
    return (TeItemWaybillEditAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_waybill_edit_address);
  }
}
