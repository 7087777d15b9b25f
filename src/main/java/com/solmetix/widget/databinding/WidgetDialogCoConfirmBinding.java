/*
 * Binds the widget_dialog_co_confirm layout: a LinearLayout root holding two button rows and five
 * text views, all of which must be present. The inflate overloads inflate the layout unattached,
 * optionally add it to parent, then hand the root to bind. bind resolves every child by id and
 * builds the holder, and callers then read the public fields directly.
 */
package com.solmetix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.R;

public final class WidgetDialogCoConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOneBtn;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvConfirmCancelBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvThinkAgainBtn;

  private WidgetDialogCoConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOneBtn, @NonNull LinearLayout llTwoBtn,
      @NonNull TextView tvConfirmBtn, @NonNull TextView tvConfirmCancelBtn,
      @NonNull TextView tvContent, @NonNull TextView tvContentTips,
      @NonNull TextView tvThinkAgainBtn) {
    // Each field is assigned once here, and bind has checked every view for null before calling
    // this constructor.
    this.rootView = rootView;
    this.llOneBtn = llOneBtn;
    this.llTwoBtn = llTwoBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvConfirmCancelBtn = tvConfirmCancelBtn;
    this.tvContent = tvContent;
    this.tvContentTips = tvContentTips;
    this.tvThinkAgainBtn = tvThinkAgainBtn;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogCoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogCoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true a null parent would fail at addView, so a
    // parent must be passed whenever attaching.
    View root = inflater.inflate(R.layout.widget_dialog_co_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogCoConfirmBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // Each lookup sets id before searching, so breaking out of the labeled block on the first null
    // leaves id naming exactly that view; for example, if ll_two_btn is absent, the ll_one_btn
    // check passes, id becomes R.id.ll_two_btn and the exception reports that resource name.
    missingId: {
      id = R.id.ll_one_btn;
      LinearLayout llOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (llOneBtn == null) {
        break missingId;
      }

      id = R.id.ll_two_btn;
      LinearLayout llTwoBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTwoBtn == null) {
        break missingId;
      }

      id = R.id.tv_confirm__btn;
      TextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_confirm_cancel_btn;
      TextView tvConfirmCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tips;
      TextView tvContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = R.id.tv_think_again_btn;
      TextView tvThinkAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkAgainBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast requires the layout's top view
      // to be a LinearLayout.
      return new WidgetDialogCoConfirmBinding((LinearLayout) rootView, llOneBtn, llTwoBtn,
          tvConfirmBtn, tvConfirmCancelBtn, tvContent, tvContentTips, tvThinkAgainBtn);
    }
    // Only reachable through a break, so id here is the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
