/*
 * Binds the fragment_dr_bank_address_way_one layout: a search button, a keyword field, an area
 * text view and two included layouts, each wrapped in its own nested binding. inflate creates the
 * view tree unattached, optionally adds it to a parent, then calls bind. bind resolves the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.mvpbase.databinding.CommonRefreshLayoutBinding;
import com.ixtatro.wallet.R;

public final class FragmentDrBankAddressWayOneBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView btnSearch;

    public final EditText etInputKeywords;

    /**
     * Nested binding for the included refresh layout, built by that binding's own bind from the
     * include's root view.
     */
    public final CommonRefreshLayoutBinding inRefresh;

    public final LayoutAddressWayTipsBinding inTips;

    public final TextView tvSelectArea;

    private FragmentDrBankAddressWayOneBinding(LinearLayout rootView,
            TextView btnSearch, EditText etInputKeywords,
            CommonRefreshLayoutBinding inRefresh, LayoutAddressWayTipsBinding inTips,
            TextView tvSelectArea) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etInputKeywords = etInputKeywords;
        this.inRefresh = inRefresh;
        this.inTips = inTips;
        this.tvSelectArea = tvSelectArea;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDrBankAddressWayOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDrBankAddressWayOneBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so bind always receives this
        // layout's own root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dr_bank_address_way_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDrBankAddressWayOneBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // id always holds the id being looked up, so a break leaves the failing id behind for the
        // message below.
        missingId: {
            id = R.id.btn_search;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_input_keywords;
            EditText etInputKeywords = ViewBindings.findChildViewById(rootView, id);
            if (etInputKeywords == null) {
                break missingId;
            }

            // An include is found by its include id and typed only as View; its inner views are
            // resolved by the nested binding.
            id = R.id.in_refresh;
            View inRefresh = ViewBindings.findChildViewById(rootView, id);
            if (inRefresh == null) {
                break missingId;
            }
            // The nested bind runs its own required-view checks and can throw before
            // tv_select_area is examined.
            CommonRefreshLayoutBinding binding_inRefresh = CommonRefreshLayoutBinding.bind(inRefresh);

            id = R.id.in_tips;
            View inTips = ViewBindings.findChildViewById(rootView, id);
            if (inTips == null) {
                break missingId;
            }
            // Same pattern as inRefresh: the nested bind checks this include's own children.
            LayoutAddressWayTipsBinding binding_inTips = LayoutAddressWayTipsBinding.bind(inTips);

            id = R.id.tv_select_area;
            TextView tvSelectArea = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectArea == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's top element is a LinearLayout.
            return new FragmentDrBankAddressWayOneBinding((LinearLayout) rootView, btnSearch,
                    etInputKeywords, binding_inRefresh, binding_inTips, tvSelectArea);
        }
        // Runs only after a break; the resource name makes the missing view identifiable in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
