/*
 * Wraps an inflated goods_fragment_source_base view tree so callers reach its parts through typed
 * fields rather than repeated ID lookups. Both inflate overloads build the tree and hand its root
 * to bind. bind finds the include_goods child, wraps that child in its own
 * CommonRefreshLayoutBinding, and stores it with the root. getRoot later returns the stored root.
 */
package com.ixtatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtatro.goods.R;
import com.ixtatro.mvpbase.databinding.CommonRefreshLayoutBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Bind code for layout goods_fragment_source_base.
public final class GoodsFragmentSourceBaseBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Nested binding for the included refresh layout, so its inner views are reached as
     * includeGoods.<field> rather than through this class.
     */
    public final CommonRefreshLayoutBinding includeGoods;

    private GoodsFragmentSourceBaseBinding(ConstraintLayout rootView, CommonRefreshLayoutBinding includeGoods) {
        this.rootView = rootView;
        this.includeGoods = includeGoods;
    }

    public static GoodsFragmentSourceBaseBinding bind(View view) {
        // Looks only beneath the given view, so bind must receive the layout's root and not some
        // other view.
        View includeGoodsView = ViewBindings.findChildViewById(view, R.id.include_goods);
        if(includeGoodsView == null) {
            // Fails at bind time with the resource name of the absent ID, rather than leaving a
            // null field to fail later.
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(R.id.include_goods));
        }
        CommonRefreshLayoutBinding includeGoodsBinding = CommonRefreshLayoutBinding.bind(includeGoodsView);
        // The cast assumes the root of the view is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new GoodsFragmentSourceBaseBinding((ConstraintLayout) view, includeGoodsBinding);
    }

    public static GoodsFragmentSourceBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GoodsFragmentSourceBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflates with attachToRoot false so the layout's own root comes back for bind; attaching
        // is done separately, and parent must then be non-null.
        View root = inflater.inflate(R.layout.goods_fragment_source_base, parent, false);
        if(attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
