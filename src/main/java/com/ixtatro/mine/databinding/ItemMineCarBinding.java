/*
 * Holds the typed views of the car item layout and the static ways to obtain them. The three
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those either inflate R.layout.item_mine_car through inflateInternal or attach a
 * binding to a view already inflated from that layout. The constructor only stores the views a
 * subclass hands it, and every field is final, so each binding keeps the same views for its
 * lifetime.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

public abstract class ItemMineCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView authType;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCarColor;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final MediumTextView tvCarNum;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarWeight;

  @NonNull
  public final TextView tvDefaultCar;

  /**
   * Assigns the views by position; several parameters share the TextView or ImageView type, so a
   * caller that swaps two of them still compiles but wires the wrong view to the field.
   */
  public ItemMineCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView authType, ImageView ivCar, ImageView ivCarColor, View line1,
                               TextView tvCarLength, MediumTextView tvCarNum, TextView tvCarType,
                               TextView tvCarWeight, TextView tvDefaultCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authType = authType;
    this.ivCar = ivCar;
    this.ivCarColor = ivCarColor;
    this.line1 = line1;
    this.tvCarLength = tvCarLength;
    this.tvCarNum = tvCarNum;
    this.tvCarType = tvCarType;
    this.tvCarWeight = tvCarWeight;
    this.tvDefaultCar = tvDefaultCar;
  }

  @NonNull
  public static ItemMineCarBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCarBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot,
                                           @Nullable Object component) {
    // With attachToRoot true, root receives the inflated view; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMineCarBinding>inflateInternal(inflater, R.layout.item_mine_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMineCarBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
    return ViewDataBinding.<ItemMineCarBinding>inflateInternal(inflater, R.layout.item_mine_car, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMineCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_mine_car, whose layout id selects the binding
    // the base method creates.
    return (ItemMineCarBinding)bind(component, view, R.layout.item_mine_car);
  }
}
