/*
 * Abstract data-binding wrapper for the item_car_type_search layout that exposes a single
 * TextView. The overloads without a component supply the default one, and all of them delegate
 * inflation or binding to ViewDataBinding, returning the result typed as this class.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.mine.R;

public abstract class ItemCarTypeSearchBinding extends ViewDataBinding {
    public final TextView tvName;

    /**
     * _localFieldCount is the number of observable fields a subclass watches;
     * ItemCarTypeSearchBindingImpl passes 0.
     */
    public ItemCarTypeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * Inflates with no parent and no attachment, letting the two-argument overload add the default
     * component.
     */
    public static ItemCarTypeSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCarTypeSearchBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarTypeSearchBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_car_type_search under root, attaching it when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_car_type_search, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemCarTypeSearchBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_car_type_search, null, false, component);
    }

    public static ItemCarTypeSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarTypeSearchBinding bind(View view, Object component) {
        // view must be the root inflated from item_car_type_search for the binding to be built.
        return (ItemCarTypeSearchBinding) ViewDataBinding.bind(component, view, R.layout.item_car_type_search);
    }
}
