/*
 * Binds the message detail layout to typed references for its title, time label and web view, so
 * callers reach those views without their own id lookups. Either inflate overload builds the view
 * tree and hands its root to bind, which resolves each required child by id and fails fast on the
 * first one missing. The resulting object holds only these references and keeps no other state.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
    public final MediumTextView tvMsgTitle;

    public final TextView tvTime;

    public final WebView webView;

    private final ConstraintLayout rootView;

    private ActivityMessageDetailBinding(ConstraintLayout rootView, MediumTextView tvMsgTitle,
            TextView tvTime, WebView webView) {
        this.rootView = rootView;
        this.tvMsgTitle = tvMsgTitle;
        this.tvTime = tvTime;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Here parent only supplies layout parameters, because attachToRoot is passed as false.
     * Attachment happens through addView instead, so parent must be non-null whenever
     * attachToParent is true.
     */
    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMessageDetailBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in a fixed order and id holds the current one. If tv_time and webView are
        // both absent, the exception names tv_time only.
        missingId: {
            id = R.id.tv_msg_title;
            MediumTextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type makes
            // this line throw ClassCastException instead of the missing-view error.
            return new ActivityMessageDetailBinding((ConstraintLayout) rootView, tvMsgTitle, tvTime,
                    webView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, giving a message
        // like "Missing required view with ID: <package>:id/webView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
