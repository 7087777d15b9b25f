/*
 * Binds the views of the tenant_waybill_fragment_index layout to typed final fields, so callers
 * reach each child without their own lookups. A caller either inflates the layout through one of
 * the inflate methods or hands an inflated tree to bind. Both paths end in bind, which finds all
 * ten required children by id and calls the private constructor only when every one is present.
 * The root must be a ConstraintLayout, and a missing child aborts with a NullPointerException that
 * names the absent id resource.
 */
package com.solmetix.saas.tenant.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.widget.MediumTextView;

/**
 * Every reference is set once in the constructor, and the view fields are public final, so callers
 * read views directly, for example binding.vpWaybillContent.
 */
public final class TenantWaybillFragmentIndexBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTabMore;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final LinearLayout llTabMore;

    @NonNull
    public final TabLayout tlWaybillTab;

    @NonNull
    public final MediumTextView tvDelivery;

    @NonNull
    public final AppCompatTextView tvFilter;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvStatusBar;

    @NonNull
    public final ViewPager vpWaybillContent;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor itself only stores references.
     */
    private TenantWaybillFragmentIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabMore,
                                              @NonNull LinearLayout llSearch, @NonNull LinearLayout llTab,
                                              @NonNull LinearLayout llTabMore, @NonNull TabLayout tlWaybillTab,
                                              @NonNull MediumTextView tvDelivery, @NonNull AppCompatTextView tvFilter,
                                              @NonNull TextView tvSearch, @NonNull TextView tvStatusBar,
                                              @NonNull ViewPager vpWaybillContent) {
        this.rootView = rootView;
        this.ivTabMore = ivTabMore;
        this.llSearch = llSearch;
        this.llTab = llTab;
        this.llTabMore = llTabMore;
        this.tlWaybillTab = tlWaybillTab;
        this.tvDelivery = tvDelivery;
        this.tvFilter = tvFilter;
        this.tvSearch = tvSearch;
        this.tvStatusBar = tvStatusBar;
        this.vpWaybillContent = vpWaybillContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TenantWaybillFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated with no parent, so it gets no layout params from a container and is
        // not attached anywhere; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TenantWaybillFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Passing false and adding the root by hand below keeps the inflated root as the view
        // handed to bind, because with attachToRoot true the inflater returns the parent instead.
        View root = inflater.inflate(R.layout.tenant_waybill_fragment_index, parent, false);
        // The parent still supplies layout params to the inflate call above even when
        // attachToParent is false; attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TenantWaybillFragmentIndexBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        // Each lookup assigns id before searching and breaks out of this block on null. The block
        // ends in a return, so reaching the code after it always means a view was missing.
        missingId: {
            id = R.id.iv_tab_more;
            ImageView ivTabMore = ViewBindings.findChildViewById(rootView, id);
            if (ivTabMore == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first failure. For example, if ll_tab
            // is absent, id equals R.id.ll_tab and the later lookups never run.
            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.ll_tab_more;
            LinearLayout llTabMore = ViewBindings.findChildViewById(rootView, id);
            if (llTabMore == null) {
                break missingId;
            }

            id = R.id.tl_waybill_tab;
            TabLayout tlWaybillTab = ViewBindings.findChildViewById(rootView, id);
            if (tlWaybillTab == null) {
                break missingId;
            }

            id = R.id.tv_delivery;
            MediumTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_status_bar;
            TextView tvStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusBar == null) {
                break missingId;
            }

            id = R.id.vp_waybill_content;
            ViewPager vpWaybillContent = ViewBindings.findChildViewById(rootView, id);
            if (vpWaybillContent == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view exception.
            return new TenantWaybillFragmentIndexBinding((ConstraintLayout) rootView, ivTabMore, llSearch, llTab,
                    llTabMore, tlWaybillTab, tvDelivery, tvFilter, tvSearch, tvStatusBar, vpWaybillContent);
        }
        // getResourceName turns the numeric id into its full name in the form package:type/entry,
        // so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
