// Data binding class of layout te_item_waybill_load_unload_info (in the shape the data binding compiler writes).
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
 * Abstract binding for layout te_item_waybill_load_unload_info that exposes fifteen identified
 * views: mostly TextViews, plus one ConstraintLayout and two LinearLayouts.
 * TeItemWaybillLoadUnloadInfoBindingImpl looks them all up and hands them over in one constructor
 * call.
 */
public abstract class TeItemWaybillLoadUnloadInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLoadUnloadType;

  @NonNull
  public final android.widget.TextView tvPlanTimeTitle;

  @NonNull
  public final android.widget.TextView tvRealTimeTitle;

  @NonNull
  public final android.widget.TextView tvPhoto;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvContact;

  @NonNull
  public final android.widget.TextView tvPlanTime;

  @NonNull
  public final android.widget.TextView tvRealTime;

  @NonNull
  public final android.widget.TextView tvLineTop;

  @NonNull
  public final android.widget.TextView tvGoods;

  /**
   * Typed as a ConstraintLayout, so the subclass casts slot 11 to that class; changing the view's
   * type in the layout means changing this field and that cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  /**
   * A LinearLayout rather than a TextView; the subclass casts slot 12 to match.
   */
  @NonNull
  public final android.widget.LinearLayout llRealTime;

  /**
   * Also a LinearLayout, filled from slot 13.
   */
  @NonNull
  public final android.widget.LinearLayout llPhoto;

  @NonNull
  public final android.widget.TextView tvContactTitle;

  @NonNull
  public final android.widget.TextView tvLineBottom;

  /**
   * The fifteen parameters correspond in order to the subclass's slots 1 to 15, from
   * tvLoadUnloadType through tvLineBottom; the order is the only link between slot and field, so
   * inserting a view in the middle shifts every later argument.
   */
  protected TeItemWaybillLoadUnloadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLoadUnloadType, android.widget.TextView tvPlanTimeTitle, android.widget.TextView tvRealTimeTitle, android.widget.TextView tvPhoto, android.widget.TextView tvAddress, android.widget.TextView tvContact, android.widget.TextView tvPlanTime, android.widget.TextView tvRealTime, android.widget.TextView tvLineTop, android.widget.TextView tvGoods, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.LinearLayout llRealTime, android.widget.LinearLayout llPhoto, android.widget.TextView tvContactTitle, android.widget.TextView tvLineBottom) {
    // Passes the root and local field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoadUnloadType = tvLoadUnloadType;
    this.tvPlanTimeTitle = tvPlanTimeTitle;
    this.tvRealTimeTitle = tvRealTimeTitle;
    this.tvPhoto = tvPhoto;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvPlanTime = tvPlanTime;
    this.tvRealTime = tvRealTime;
    this.tvLineTop = tvLineTop;
    this.tvGoods = tvGoods;
    // clRoot is the view registered under cl_root, which is kept apart from the root passed to
    // super above.
    this.clRoot = clRoot;
    this.llRealTime = llRealTime;
    this.llPhoto = llPhoto;
    this.tvContactTitle = tvContactTitle;
    // The last assignment matches slot 15, the highest index the subclass uses.
    this.tvLineBottom = tvLineBottom;
  }

  @NonNull
  public static TeItemWaybillLoadUnloadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates te_item_waybill_load_unload_info, taking layout params from the parent if one is
    // given and adding the view only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_waybill_load_unload_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemWaybillLoadUnloadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_waybill_load_unload_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeItemWaybillLoadUnloadInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout through the default component; the cast
    // assumes that layout.
    return (TeItemWaybillLoadUnloadInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_waybill_load_unload_info);
  }
}
