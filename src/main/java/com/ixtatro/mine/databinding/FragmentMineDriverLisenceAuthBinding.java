/*
 * Inflates the fragment_mine_driver_lisence_auth layout, or takes one already inflated, and
 * resolves twenty-three child views by id into public final fields next to the root
 * ConstraintLayout. Both inflate overloads end in bind, which is the one place lookups happen; the
 * private constructor only stores what bind found. bind checks the ids in a fixed order and stops
 * at the first absent view, throwing with that view's resource name, so a binding object exists
 * only when all twenty-three views were found. The fields never change after construction, and no
 * listeners or state are set up here.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

public final class FragmentMineDriverLisenceAuthBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
     * passed view to that class.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clTop;

    public final View divider;

    public final View dividerOne;

    public final View dividerTwo;

    public final EditText etAllowCar;

    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references in
     * the layout.
     */
    public final Group gExpire;

    public final Group groupAfter;

    public final ImageView ivBack;

    public final ImageView ivFront;

    public final TextView tvAllowCarTitle;

    public final TextView tvBefore;

    public final TextView tvCyzgTips;

    public final TextView tvGuohui;

    public final TextView tvIdCardExpire;

    /**
     * An EditText despite the tv prefix, so callers get EditText behaviour from it, such as
     * getText returning an Editable.
     */
    public final EditText tvLicenseName;

    public final TextView tvLicenseNameTitle;

    public final TextView tvLicenseNum;

    public final TextView tvLicenseNumTitle;

    public final MediumTextView tvLoadImgTitle;

    public final TextView tvLoadImgTitleTips;

    public final MediumTextView tvNext;

    public final TextView tvRenxiang;

    public final View view;

    /**
     * Only bind calls this, after every lookup succeeded, so no argument is null; rootView is the
     * same view the children were found under.
     */
    private FragmentMineDriverLisenceAuthBinding(ConstraintLayout rootView,
            ConstraintLayout clTop, View divider, View dividerOne,
            View dividerTwo, EditText etAllowCar, Group gExpire,
            Group groupAfter, ImageView ivBack, ImageView ivFront,
            TextView tvAllowCarTitle, TextView tvBefore,
            TextView tvCyzgTips, TextView tvGuohui,
            TextView tvIdCardExpire, EditText tvLicenseName,
            TextView tvLicenseNameTitle, TextView tvLicenseNum,
            TextView tvLicenseNumTitle, MediumTextView tvLoadImgTitle,
            TextView tvLoadImgTitleTips, MediumTextView tvNext,
            TextView tvRenxiang, View view) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.divider = divider;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.etAllowCar = etAllowCar;
        this.gExpire = gExpire;
        this.groupAfter = groupAfter;
        this.ivBack = ivBack;
        this.ivFront = ivFront;
        this.tvAllowCarTitle = tvAllowCarTitle;
        this.tvBefore = tvBefore;
        this.tvCyzgTips = tvCyzgTips;
        this.tvGuohui = tvGuohui;
        this.tvIdCardExpire = tvIdCardExpire;
        this.tvLicenseName = tvLicenseName;
        this.tvLicenseNameTitle = tvLicenseNameTitle;
        this.tvLicenseNum = tvLicenseNum;
        this.tvLicenseNumTitle = tvLicenseNumTitle;
        this.tvLoadImgTitle = tvLoadImgTitle;
        this.tvLoadImgTitleTips = tvLoadImgTitleTips;
        this.tvNext = tvNext;
        this.tvRenxiang = tvRenxiang;
        this.view = view;
    }

    /**
     * Returns the view handed to bind, already cast to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    public static FragmentMineDriverLisenceAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMineDriverLisenceAuthBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root rather
        // than parent; parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_mine_driver_lisence_auth, parent, false);
        // Attaching here rather than through inflate keeps root as the layout root for bind;
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required view under rootView and builds the binding, throwing
     * NullPointerException that names the first missing id; rootView must be a ConstraintLayout or
     * the final cast throws ClassCastException.
     */
    public static FragmentMineDriverLisenceAuthBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below with id still
        // set to the view that was not found; the block can only exit normally through its return.
        missingId: {
            id = R.id.cl_top;
            // findChildViewById searches beneath rootView and returns null when nothing there has
            // this id; the result is assigned to the declared type, so a view of another class
            // fails with ClassCastException.
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider_one;
            View dividerOne = ViewBindings.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = R.id.divider_two;
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = R.id.et_allow_car;
            EditText etAllowCar = ViewBindings.findChildViewById(rootView, id);
            if (etAllowCar == null) {
                break missingId;
            }

            id = R.id.g_expire;
            Group gExpire = ViewBindings.findChildViewById(rootView, id);
            if (gExpire == null) {
                break missingId;
            }

            id = R.id.group_after;
            Group groupAfter = ViewBindings.findChildViewById(rootView, id);
            if (groupAfter == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_front;
            ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
            if (ivFront == null) {
                break missingId;
            }

            id = R.id.tv_allow_car_title;
            TextView tvAllowCarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowCarTitle == null) {
                break missingId;
            }

            id = R.id.tv_before;
            TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvBefore == null) {
                break missingId;
            }

            id = R.id.tv_cyzg_tips;
            TextView tvCyzgTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCyzgTips == null) {
                break missingId;
            }

            id = R.id.tv_guohui;
            TextView tvGuohui = ViewBindings.findChildViewById(rootView, id);
            if (tvGuohui == null) {
                break missingId;
            }

            id = R.id.tv_id_card_expire;
            TextView tvIdCardExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardExpire == null) {
                break missingId;
            }

            id = R.id.tv_license_name;
            EditText tvLicenseName = ViewBindings.findChildViewById(rootView, id);
            if (tvLicenseName == null) {
                break missingId;
            }

            id = R.id.tv_license_name_title;
            TextView tvLicenseNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLicenseNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_license_num;
            TextView tvLicenseNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLicenseNum == null) {
                break missingId;
            }

            id = R.id.tv_license_num_title;
            TextView tvLicenseNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLicenseNumTitle == null) {
                break missingId;
            }

            id = R.id.tv_load_img_title;
            MediumTextView tvLoadImgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadImgTitle == null) {
                break missingId;
            }

            id = R.id.tv_load_img_title_tips;
            TextView tvLoadImgTitleTips = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadImgTitleTips == null) {
                break missingId;
            }

            id = R.id.tv_next;
            MediumTextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_renxiang;
            TextView tvRenxiang = ViewBindings.findChildViewById(rootView, id);
            if (tvRenxiang == null) {
                break missingId;
            }

            // Last lookup; the order of these checks decides which id is reported when several are
            // absent, for example with both tv_renxiang and view missing the message names
            // tv_renxiang.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned non-null.
            return new FragmentMineDriverLisenceAuthBinding((ConstraintLayout) rootView, clTop,
                    divider, dividerOne, dividerTwo, etAllowCar, gExpire, groupAfter, ivBack,
                    ivFront, tvAllowCarTitle, tvBefore, tvCyzgTips, tvGuohui, tvIdCardExpire,
                    tvLicenseName, tvLicenseNameTitle, tvLicenseNum, tvLicenseNumTitle,
                    tvLoadImgTitle, tvLoadImgTitleTips, tvNext, tvRenxiang, view);
        }
        // getResourceName turns the integer id into its package-qualified name, such as a string
        // ending in id/cl_top when the first lookup failed, so the message names the view instead
        // of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
