/*
 * Binds the activity_mine_feedback layout to seven typed view references: image views, a
 * RelativeLayout, a NestedScrollView and text views. inflate creates the tree under a
 * ConstraintLayout root and delegates to bind, which looks up every required id in a fixed order
 * and throws on the first missing one. The binding holds only final references, so it reflects the
 * one tree it was bound to and must be rebuilt if the layout is inflated again.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class ActivityMineFeedbackBinding implements ViewBinding {
    public final ImageView ivHeadBg;

    public final AppCompatImageView ivMineBack;

    public final RelativeLayout rlHead;

    public final NestedScrollView scrollView;

    public final MediumTextView tvDetailTitle;

    public final TextView tvSave;

    public final TextView tvStatusBar;

    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout
     * so callers need no cast.
     */
    private final ConstraintLayout rootView;

    private ActivityMineFeedbackBinding(ConstraintLayout rootView, ImageView ivHeadBg,
            AppCompatImageView ivMineBack, RelativeLayout rlHead, NestedScrollView scrollView,
            MediumTextView tvDetailTitle, TextView tvSave, TextView tvStatusBar) {
        this.rootView = rootView;
        this.ivHeadBg = ivHeadBg;
        this.ivMineBack = ivMineBack;
        this.rlHead = rlHead;
        this.scrollView = scrollView;
        this.tvDetailTitle = tvDetailTitle;
        this.tvSave = tvSave;
        this.tvStatusBar = tvStatusBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not resolved
     * against any container; use the three-argument form when a parent is known.
     */
    public static ActivityMineFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMineFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so bind receives the inflated root itself
        // rather than parent. The addView call below performs the attachment.
        View root = inflater.inflate(R.layout.activity_mine_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineFeedbackBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step stores the id before its lookup, so after a break id names exactly the view
        // that was not found. For example, with only tv_save missing, the first five lookups
        // succeed and the message names tv_save.
        missingId: {
            id = R.id.iv_head_bg;
            ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBg == null) {
                break missingId;
            }

            id = R.id.iv_mine_back;
            AppCompatImageView ivMineBack = ViewBindings.findChildViewById(rootView, id);
            if (ivMineBack == null) {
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

            id = R.id.tv_detail_title;
            MediumTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_status_bar;
            TextView tvStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusBar == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's root element is a ConstraintLayout;
            // otherwise ClassCastException is thrown here.
            return new ActivityMineFeedbackBinding((ConstraintLayout) rootView, ivHeadBg, ivMineBack,
                    rlHead, scrollView, tvDetailTitle, tvSave, tvStatusBar);
        }
        // Reached only through a break; the success path returns before this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
