/*
 * Binds the ocr_activity_main layout and exposes only its root, which must be a ConstraintLayout.
 */
package com.ixtatro.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtatro.ocr.R;

public final class OcrActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OcrActivityMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the binding adds the view itself when asked; attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ocr_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrActivityMainBinding bind(@NonNull View rootView) {
    // The explicit check backs up @NonNull, which is not enforced at runtime; a root of another
    // type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OcrActivityMainBinding((ConstraintLayout) rootView);
  }
}
