/*
 * Binds the activity_mine_identity_authed layout, combining nine plain views with six included
 * layouts that each get their own nested binding. inflate produces a ConstraintLayout-rooted tree,
 * and bind walks fifteen ids in a fixed order. For each include, it finds the included root as a
 * plain View and immediately calls that layout binding's bind. Nested bindings are built as soon
 * as their view is found, so an earlier include's nested bind runs even if a later outer id turns
 * out to be missing. The finished object holds every nested binding, giving callers two-level
 * access to the included views.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

public final class ActivityMineIdentityAuthedBinding implements ViewBinding {
    /**
     * These nested bindings wrap views that live inside this root; reach those views through these
     * fields rather than by searching the root again.
     */
    public final LayoutAuthedDriverLicenseBinding driverLicense;

    public final LayoutAuthedHeadFailBinding fail;

    public final LayoutAuthedIdCardBinding idCard;

    public final ImageView ivDetailBack;

    public final ImageView ivHeadBg;

    public final LinearLayout llBottom;

    public final RelativeLayout rlHead;

    public final NestedScrollView scrollView;

    public final LayoutAuthedHeadSuccessBinding success;

    public final MediumTextView tvBottom;

    public final MediumTextView tvDetailTitle;

    public final TextView tvExpireTip;

    public final TextView tvStatusBar;

    public final LayoutAuthedHeadWaitVerifyBinding verify;

    public final LayoutAuthedWorkQuaBinding wordQua;

    /**
     * Kept private and returned by getRoot with its ConstraintLayout type.
     */
    private final ConstraintLayout rootView;

    private ActivityMineIdentityAuthedBinding(ConstraintLayout rootView,
            LayoutAuthedDriverLicenseBinding driverLicense,
            LayoutAuthedHeadFailBinding fail, LayoutAuthedIdCardBinding idCard,
            ImageView ivDetailBack, ImageView ivHeadBg,
            LinearLayout llBottom, RelativeLayout rlHead,
            NestedScrollView scrollView, LayoutAuthedHeadSuccessBinding success,
            MediumTextView tvBottom, MediumTextView tvDetailTitle,
            TextView tvExpireTip, TextView tvStatusBar,
            LayoutAuthedHeadWaitVerifyBinding verify,
            LayoutAuthedWorkQuaBinding wordQua) {
        this.rootView = rootView;
        this.driverLicense = driverLicense;
        this.fail = fail;
        this.idCard = idCard;
        this.ivDetailBack = ivDetailBack;
        this.ivHeadBg = ivHeadBg;
        this.llBottom = llBottom;
        this.rlHead = rlHead;
        this.scrollView = scrollView;
        this.success = success;
        this.tvBottom = tvBottom;
        this.tvDetailTitle = tvDetailTitle;
        this.tvExpireTip = tvExpireTip;
        this.tvStatusBar = tvStatusBar;
        this.verify = verify;
        this.wordQua = wordQua;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so no parent layout parameters are applied to the root.
     */
    public static ActivityMineIdentityAuthedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMineIdentityAuthedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
        // needs for its cast. attachToParent is honoured separately by addView, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.activity_mine_identity_authed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineIdentityAuthedBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is updated before every lookup, so the code after the block always reports the view
        // whose lookup failed, never an earlier one that succeeded.
        missingId: {
            id = R.id.driver_license;
            View driverLicense = ViewBindings.findChildViewById(rootView, id);
            if (driverLicense == null) {
                break missingId;
            }
            // The nested bind resolves ids inside the included view. If one of those is missing,
            // it throws its own exception, which leaves this method directly instead of going
            // through the missingId path.
            LayoutAuthedDriverLicenseBinding binding_driverLicense = LayoutAuthedDriverLicenseBinding.bind(driverLicense);

            id = R.id.fail;
            View fail = ViewBindings.findChildViewById(rootView, id);
            if (fail == null) {
                break missingId;
            }
            // Each include follows the same pattern: find the included root, then bind it at once
            // so its binding exists before the next outer lookup.
            LayoutAuthedHeadFailBinding binding_fail = LayoutAuthedHeadFailBinding.bind(fail);

            id = R.id.id_card;
            View idCard = ViewBindings.findChildViewById(rootView, id);
            if (idCard == null) {
                break missingId;
            }
            LayoutAuthedIdCardBinding binding_idCard = LayoutAuthedIdCardBinding.bind(idCard);

            id = R.id.iv_detail_back;
            ImageView ivDetailBack = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailBack == null) {
                break missingId;
            }

            id = R.id.iv_head_bg;
            ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBg == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.success;
            View success = ViewBindings.findChildViewById(rootView, id);
            if (success == null) {
                break missingId;
            }
            LayoutAuthedHeadSuccessBinding binding_success = LayoutAuthedHeadSuccessBinding.bind(success);

            id = R.id.tv_bottom;
            MediumTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_detail_title;
            MediumTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null) {
                break missingId;
            }

            id = R.id.tv_expire_tip;
            TextView tvExpireTip = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTip == null) {
                break missingId;
            }

            id = R.id.tv_status_bar;
            TextView tvStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusBar == null) {
                break missingId;
            }

            id = R.id.verify;
            View verify = ViewBindings.findChildViewById(rootView, id);
            if (verify == null) {
                break missingId;
            }
            LayoutAuthedHeadWaitVerifyBinding binding_verify = LayoutAuthedHeadWaitVerifyBinding.bind(verify);

            id = R.id.word_qua;
            View wordQua = ViewBindings.findChildViewById(rootView, id);
            if (wordQua == null) {
                break missingId;
            }
            LayoutAuthedWorkQuaBinding binding_wordQua = LayoutAuthedWorkQuaBinding.bind(wordQua);

            // All fifteen references are non-null here. The cast requires a ConstraintLayout root
            // or throws ClassCastException.
            return new ActivityMineIdentityAuthedBinding((ConstraintLayout) rootView,
                    binding_driverLicense, binding_fail, binding_idCard, ivDetailBack, ivHeadBg,
                    llBottom, rlHead, scrollView, binding_success, tvBottom, tvDetailTitle, tvExpireTip,
                    tvStatusBar, binding_verify, binding_wordQua);
        }
        // Example: with driver_license present but fail missing, the driver licence nested binding
        // has already been created and is dropped, and the message names fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
