// Data binding class of layout te_item_delivery_remark (in the shape the data binding compiler writes).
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
 * Abstract binding for te_item_delivery_remark that holds its name text and delete icon as public
 * fields; callers obtain it through the inflate and bind factories below.
 */
public abstract class TeItemDeliveryRemarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * Called only by the subclass; _localFieldCount sets how many observable slots the base class
   * tracks.
   */
  protected TeItemDeliveryRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static TeItemDeliveryRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.te_item_delivery_remark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemDeliveryRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.te_item_delivery_remark, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from te_item_delivery_remark; the cast assumes it came from that
   * layout.
   */
  public static TeItemDeliveryRemarkBinding bind(@NonNull View view) {
    return (TeItemDeliveryRemarkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_delivery_remark);
  }
}
