/*
 * Binds the fragment_dr_bank_address_way_three layout: a confirm button, an address input, a
 * container and one included tips layout wrapped in its own nested binding. inflate creates the
 * tree unattached, optionally adds it to a parent, then calls bind. bind resolves each child in
 * order and throws a NullPointerException naming the first missing id.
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

import com.ixtatro.wallet.R;

public final class FragmentDrBankAddressWayThreeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView btnConfirm;

    public final EditText etInputAddress;

    /**
     * Nested binding for the included tips layout, created from the include's root view in bind.
     */
    public final LayoutAddressWayTipsBinding inTips;

    public final LinearLayout llWay2;

    private FragmentDrBankAddressWayThreeBinding(LinearLayout rootView,
            TextView btnConfirm, EditText etInputAddress,
            LayoutAddressWayTipsBinding inTips, LinearLayout llWay2) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etInputAddress = etInputAddress;
        this.inTips = inTips;
        this.llWay2 = llWay2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDrBankAddressWayThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDrBankAddressWayThreeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so bind gets this layout's own
        // root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dr_bank_address_way_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDrBankAddressWayThreeBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // id tracks the current lookup; for example, a missing ll_way2 breaks out with id equal to
        // R.id.ll_way2 after the first three checks passed.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_input_address;
            EditText etInputAddress = ViewBindings.findChildViewById(rootView, id);
            if (etInputAddress == null) {
                break missingId;
            }

            // The include is located by its include id; only its presence is checked here.
            id = R.id.in_tips;
            View inTips = ViewBindings.findChildViewById(rootView, id);
            if (inTips == null) {
                break missingId;
            }
            // The nested bind checks the include's own children and may throw on its own.
            LayoutAddressWayTipsBinding binding_inTips = LayoutAddressWayTipsBinding.bind(inTips);

            id = R.id.ll_way2;
            LinearLayout llWay2 = ViewBindings.findChildViewById(rootView, id);
            if (llWay2 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast assumes a LinearLayout root.
            return new FragmentDrBankAddressWayThreeBinding((LinearLayout) rootView, btnConfirm,
                    etInputAddress, binding_inTips, llWay2);
        }
        // Converts the failing int id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
