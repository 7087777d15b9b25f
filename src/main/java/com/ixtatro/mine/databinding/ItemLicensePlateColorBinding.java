/*
 * Abstract data-binding wrapper for the item_license_plate_color layout that exposes a single
 * ImageView. Each inflate and bind overload without a component fills in the default one, and all
 * of them delegate inflation or binding to ViewDataBinding, returning the binding typed as this
 * class.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.mine.R;

public abstract class ItemLicensePlateColorBinding extends ViewDataBinding {
    public final ImageView ivImg;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks.
     */
    public ItemLicensePlateColorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
    }

    public static ItemLicensePlateColorBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment; the two-argument overload supplies the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLicensePlateColorBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLicensePlateColorBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_license_plate_color under root, attaching it when attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_license_plate_color, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemLicensePlateColorBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_license_plate_color, null, false, component);
    }

    public static ItemLicensePlateColorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLicensePlateColorBinding bind(View view, Object component) {
        // view must be the root inflated from item_license_plate_color for the binding to be
        // built.
        return (ItemLicensePlateColorBinding) ViewDataBinding.bind(component, view, R.layout.item_license_plate_color);
    }
}
