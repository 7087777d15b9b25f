/*
 * Ties the dialog_id_card_input layout to a LinearLayout root, an EditText, an ImageView and an
 * IdCardKeyboardView, all looked up by ID in bind. inflate only creates the tree and delegates.
 * Both entry points therefore share bind's rule: all three children must exist, or a
 * NullPointerException naming the first missing ID is thrown.
 */
package com.ixtatro.mvpbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.widget.IdCardKeyboardView;

public final class DialogIdCardInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only referenced here; nothing in this class connects the keyboard view to etInput.
   */
  @NonNull
  public final IdCardKeyboardView keyboardView;

  private DialogIdCardInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClose, @NonNull IdCardKeyboardView keyboardView) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used for LayoutParams; attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_id_card_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdCardInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      // Searched first, so if both et_input and keyboard_view are missing, the message names
      // et_input.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      IdCardKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root class throws
      // ClassCastException.
      return new DialogIdCardInputBinding((LinearLayout) rootView, etInput, ivClose, keyboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
