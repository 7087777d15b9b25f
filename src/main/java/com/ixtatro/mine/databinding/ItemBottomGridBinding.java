/*
 * Abstract data-binding wrapper for the item_bottom_grid layout that exposes a single TextView.
 * Each inflate and bind overload that takes no component fills in the default one and hands the
 * work to ViewDataBinding, returning the binding typed as this class.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.mine.R;

public abstract class ItemBottomGridBinding extends ViewDataBinding {
    public final TextView tvName;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ItemBottomGridBindingImpl passes 0.
     */
    public ItemBottomGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    public static ItemBottomGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBottomGridBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBottomGridBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_bottom_grid under root, attaching it when attachToRoot is true, and
        // returns the binding typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_grid, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemBottomGridBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_grid, null, false, component);
    }

    public static ItemBottomGridBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBottomGridBinding bind(View view, Object component) {
        // view must be the root inflated from item_bottom_grid for the binding to be built.
        return (ItemBottomGridBinding) ViewDataBinding.bind(component, view, R.layout.item_bottom_grid);
    }
}
