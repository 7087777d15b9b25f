// Data binding class of layout te_item_load_unload_info_footer (in the shape the data binding compiler writes).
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
 * Abstract binding for te_item_load_unload_info_footer that exposes eight id views, mostly text
 * views plus a ConstraintLayout, an ImageView and a LinearLayout, as public final fields.
 */
public abstract class TeItemLoadUnloadInfoFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLineBottom;

  @NonNull
  public final android.widget.TextView tvTimeTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.TextView tvFooterTitle;

  @NonNull
  public final android.widget.ImageView ivCircleGrey;

  @NonNull
  public final android.widget.TextView tvLineTop;

  /**
   * Typed as LinearLayout, so ViewGroup methods such as addView are available on it without a
   * cast.
   */
  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The eight views come in slot order 1 to 8; the subclass casts each slot to the matching type,
   * so reordering here needs the same change there.
   */
  protected TeItemLoadUnloadInfoFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLineBottom, android.widget.TextView tvTimeTitle, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.TextView tvFooterTitle, android.widget.ImageView ivCircleGrey, android.widget.TextView tvLineTop, android.widget.LinearLayout llContent, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLineBottom = tvLineBottom;
    this.tvTimeTitle = tvTimeTitle;
    this.clRoot = clRoot;
    this.tvFooterTitle = tvFooterTitle;
    this.ivCircleGrey = ivCircleGrey;
    this.tvLineTop = tvLineTop;
    this.llContent = llContent;
    // Every field is assigned once in this constructor and is final afterwards.
    this.tvTime = tvTime;
  }

  @NonNull
  public static TeItemLoadUnloadInfoFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the footer view to root; false uses root only for layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_load_unload_info_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeItemLoadUnloadInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: the caller places getRoot() into a parent.
    return DataBindingUtil.inflate(inflater, R.layout.te_item_load_unload_info_footer, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from te_item_load_unload_info_footer using the default
   * component.
   */
  public static TeItemLoadUnloadInfoFooterBinding bind(@NonNull View view) {
    return (TeItemLoadUnloadInfoFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.te_item_load_unload_info_footer);
  }
}
