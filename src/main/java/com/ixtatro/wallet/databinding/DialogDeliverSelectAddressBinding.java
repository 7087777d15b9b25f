/*
 * Holds typed references to the views of the dialog_deliver_select_address layout, so callers
 * reach them without repeated lookups. Each inflate overload inflates the layout, optionally adds
 * it to a parent, and passes the root to bind. bind looks up every required child by id and builds
 * the instance through the private constructor. The root view also serves as activityBase, so that
 * field and getRoot return the same LinearLayout. If any required child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled object.
 */
package com.ixtatro.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.wallet.R;

public final class DialogDeliverSelectAddressBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; it is the same object as activityBase.
     */
    private final LinearLayout rootView;

    /**
     * This is the root cast to LinearLayout in bind, not a child found by id.
     */
    public final LinearLayout activityBase;

    public final ImageView closedImg;

    public final ListView dialogListArea;

    public final ListView dialogListCity;

    public final ListView dialogListProvince;

    public final ListView dialogListSearch;

    public final EditText etSearch;

    public final ImageView ivDelete;

    public final RelativeLayout llSearchEdit;

    public final LinearLayout llSelectAddressList;

    public final RelativeLayout moreLl;

    public final TextView tvConfirmBtn;

    private DialogDeliverSelectAddressBinding(LinearLayout rootView,
            LinearLayout activityBase, ImageView closedImg,
            ListView dialogListArea, ListView dialogListCity,
            ListView dialogListProvince, ListView dialogListSearch,
            EditText etSearch, ImageView ivDelete,
            RelativeLayout llSearchEdit, LinearLayout llSelectAddressList,
            RelativeLayout moreLl, TextView tvConfirmBtn) {
        this.rootView = rootView;
        this.activityBase = activityBase;
        this.closedImg = closedImg;
        this.dialogListArea = dialogListArea;
        this.dialogListCity = dialogListCity;
        this.dialogListProvince = dialogListProvince;
        this.dialogListSearch = dialogListSearch;
        this.etSearch = etSearch;
        this.ivDelete = ivDelete;
        this.llSearchEdit = llSearchEdit;
        this.llSelectAddressList = llSelectAddressList;
        this.moreLl = moreLl;
        this.tvConfirmBtn = tvConfirmBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDeliverSelectAddressBinding inflate(LayoutInflater inflater) {
        // A null parent with false means the view is left unattached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static DialogDeliverSelectAddressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and added by hand afterwards, so
        // root is the layout's own top view and never the parent. When attachToParent is true,
        // parent must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.dialog_deliver_select_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDeliverSelectAddressBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // This cast fails with ClassCastException unless the layout's top element stays a
            // LinearLayout.
            LinearLayout activityBase = (LinearLayout) rootView;

            // id is set before each lookup so the code after the block reports exactly the lookup
            // that failed. For example, if et_search is missing, id holds R.id.et_search at the
            // break, and the five lookups before it succeeded.
            id = R.id.closed_img;
            // findChildViewById searches the descendants of rootView; null means this inflated
            // tree has no view with that id.
            ImageView closedImg = ViewBindings.findChildViewById(rootView, id);
            if (closedImg == null) {
                break missingId;
            }

            id = R.id.dialog_list_area;
            ListView dialogListArea = ViewBindings.findChildViewById(rootView, id);
            if (dialogListArea == null) {
                break missingId;
            }

            id = R.id.dialog_list_city;
            ListView dialogListCity = ViewBindings.findChildViewById(rootView, id);
            if (dialogListCity == null) {
                break missingId;
            }

            id = R.id.dialog_list_province;
            ListView dialogListProvince = ViewBindings.findChildViewById(rootView, id);
            if (dialogListProvince == null) {
                break missingId;
            }

            id = R.id.dialog_list_search;
            ListView dialogListSearch = ViewBindings.findChildViewById(rootView, id);
            if (dialogListSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_search_edit;
            RelativeLayout llSearchEdit = ViewBindings.findChildViewById(rootView, id);
            if (llSearchEdit == null) {
                break missingId;
            }

            id = R.id.ll_select_address_list;
            LinearLayout llSelectAddressList = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAddressList == null) {
                break missingId;
            }

            id = R.id.more_ll;
            RelativeLayout moreLl = ViewBindings.findChildViewById(rootView, id);
            if (moreLl == null) {
                break missingId;
            }

            id = R.id.tv_confirm_btn;
            TextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmBtn == null) {
                break missingId;
            }

            // Reached only when all eleven child lookups returned non-null views.
            return new DialogDeliverSelectAddressBinding((LinearLayout) rootView, activityBase,
                    closedImg, dialogListArea, dialogListCity, dialogListProvince, dialogListSearch,
                    etSearch, ivDelete, llSearchEdit, llSelectAddressList, moreLl, tvConfirmBtn);
        }
        // Runs only after a break. getResourceName turns the int id into its full resource name
        // for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // A mismatch between the layout and the binding surfaces here, at bind time, rather than
        // later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
