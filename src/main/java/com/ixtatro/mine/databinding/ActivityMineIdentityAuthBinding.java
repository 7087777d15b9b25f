/*
 * Binds the activity_mine_identity_auth layout, whose LinearLayout root holds fourteen required
 * children: three ConstraintLayouts, three MediumTextViews, seven TextViews and a
 * NoScrollViewPager. inflate creates the tree and bind resolves all fourteen ids in a fixed order,
 * throwing on the first missing one with its resource name. The finished binding exposes them as
 * final public fields and the root through getRoot. It keeps no other state and does no view setup
 * of its own.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;
import com.ixtatro.mvpbase.widget.viewpage.NoScrollViewPager;

/**
 * Public fields are assigned once in the constructor and never change, so a binding stays tied to
 * the single view tree passed to bind.
 */
public final class ActivityMineIdentityAuthBinding implements ViewBinding {
    public final ConstraintLayout clCyzg;

    public final ConstraintLayout clDriverLicense;

    public final ConstraintLayout clIdCard;

    /**
     * The views with these ids must be MediumTextView instances. The generic lookup in bind casts
     * to the declared type, so a different widget fails there with ClassCastException.
     */
    public final MediumTextView ivOne;

    public final MediumTextView ivThree;

    public final MediumTextView ivTwo;

    public final TextView tvCyzg;

    public final TextView tvCyzgLineLeft;

    public final TextView tvDriver;

    public final TextView tvDriverLineLeft;

    public final TextView tvDriverLineRight;

    public final TextView tvId;

    public final TextView tvIdLineRight;

    /**
     * The same rule applies here: the view with id view_pager must be a NoScrollViewPager, or the
     * assignment in bind throws ClassCastException.
     */
    public final NoScrollViewPager viewPager;

    /**
     * The root is a LinearLayout here, and getRoot returns that type.
     */
    private final LinearLayout rootView;

    private ActivityMineIdentityAuthBinding(LinearLayout rootView, ConstraintLayout clCyzg,
            ConstraintLayout clDriverLicense, ConstraintLayout clIdCard, MediumTextView ivOne,
            MediumTextView ivThree, MediumTextView ivTwo, TextView tvCyzg, TextView tvCyzgLineLeft,
            TextView tvDriver, TextView tvDriverLineLeft, TextView tvDriverLineRight, TextView tvId,
            TextView tvIdLineRight, NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.clCyzg = clCyzg;
        this.clDriverLicense = clDriverLicense;
        this.clIdCard = clIdCard;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.tvCyzg = tvCyzg;
        this.tvCyzgLineLeft = tvCyzgLineLeft;
        this.tvDriver = tvDriver;
        this.tvDriverLineLeft = tvDriverLineLeft;
        this.tvDriverLineRight = tvDriverLineRight;
        this.tvId = tvId;
        this.tvIdLineRight = tvIdLineRight;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so nothing is attached and no parent-based layout
     * parameters are applied.
     */
    public static ActivityMineIdentityAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMineIdentityAuthBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, the parent receives the root via addView. A null parent in
        // that case throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_mine_identity_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineIdentityAuthBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each of the fourteen ids is checked in turn, and the first null jumps straight to the
        // error, so later views are never looked up.
        missingId: {
            id = R.id.cl_cyzg;
            ConstraintLayout clCyzg = ViewBindings.findChildViewById(rootView, id);
            if (clCyzg == null) {
                break missingId;
            }

            id = R.id.cl_driver_license;
            ConstraintLayout clDriverLicense = ViewBindings.findChildViewById(rootView, id);
            if (clDriverLicense == null) {
                break missingId;
            }

            id = R.id.cl_id_card;
            ConstraintLayout clIdCard = ViewBindings.findChildViewById(rootView, id);
            if (clIdCard == null) {
                break missingId;
            }

            id = R.id.iv_one;
            MediumTextView ivOne = ViewBindings.findChildViewById(rootView, id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.iv_three;
            MediumTextView ivThree = ViewBindings.findChildViewById(rootView, id);
            if (ivThree == null) {
                break missingId;
            }

            id = R.id.iv_two;
            MediumTextView ivTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTwo == null) {
                break missingId;
            }

            id = R.id.tv_cyzg;
            TextView tvCyzg = ViewBindings.findChildViewById(rootView, id);
            if (tvCyzg == null) {
                break missingId;
            }

            id = R.id.tv_cyzg_line_left;
            TextView tvCyzgLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvCyzgLineLeft == null) {
                break missingId;
            }

            id = R.id.tv_driver;
            TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
            if (tvDriver == null) {
                break missingId;
            }

            id = R.id.tv_driver_line_left;
            TextView tvDriverLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverLineLeft == null) {
                break missingId;
            }

            id = R.id.tv_driver_line_right;
            TextView tvDriverLineRight = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverLineRight == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_id_line_right;
            TextView tvIdLineRight = ViewBindings.findChildViewById(rootView, id);
            if (tvIdLineRight == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all fourteen views were
            // found.
            id = R.id.view_pager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting to LinearLayout requires the layout root to be a LinearLayout; any other
            // root throws ClassCastException here rather than the missing-view error.
            return new ActivityMineIdentityAuthBinding((LinearLayout) rootView, clCyzg, clDriverLicense,
                    clIdCard, ivOne, ivThree, ivTwo, tvCyzg, tvCyzgLineLeft, tvDriver, tvDriverLineLeft,
                    tvDriverLineRight, tvId, tvIdLineRight, viewPager);
        }
        // Example: if both tv_driver and view_pager are absent, id still holds R.id.tv_driver
        // here, so only tv_driver appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
