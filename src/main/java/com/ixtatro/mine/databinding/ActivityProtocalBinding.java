/*
 * Binds the activity_protocal layout, rooted in a LinearLayout, to two ConstraintLayout sections
 * and two text views. inflate creates the tree and passes its root to bind, which checks the four
 * ids in order. bind returns a binding only when every view is present; otherwise it throws,
 * naming the first absent id.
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

import com.ixtatro.mine.R;

public final class ActivityProtocalBinding implements ViewBinding {
    public final ConstraintLayout clProtocal;

    public final ConstraintLayout clUser;

    public final TextView tvAboutUs;

    public final TextView tvProtocal;

    private final LinearLayout rootView;

    /**
     * Private so that every instance comes from bind, which guarantees all four references are
     * non-null.
     */
    private ActivityProtocalBinding(LinearLayout rootView, ConstraintLayout clProtocal,
            ConstraintLayout clUser, TextView tvAboutUs, TextView tvProtocal) {
        this.rootView = rootView;
        this.clProtocal = clProtocal;
        this.clUser = clUser;
        this.tvAboutUs = tvAboutUs;
        this.tvProtocal = tvProtocal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProtocalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent gives the root proper layout parameters. Attachment, when requested, happens
     * through addView, so parent must be non-null in that case.
     */
    public static ActivityProtocalBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_protocal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProtocalBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Because id is stored before each lookup, a missing cl_user yields a message naming
        // cl_user, even if tv_about_us and tv_protocal are missing too.
        missingId: {
            id = R.id.cl_protocal;
            ConstraintLayout clProtocal = ViewBindings.findChildViewById(rootView, id);
            if (clProtocal == null) {
                break missingId;
            }

            id = R.id.cl_user;
            ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
            if (clUser == null) {
                break missingId;
            }

            id = R.id.tv_about_us;
            TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutUs == null) {
                break missingId;
            }

            id = R.id.tv_protocal;
            TextView tvProtocal = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocal == null) {
                break missingId;
            }

            // The LinearLayout cast requires that root type; any other root type fails here with
            // ClassCastException.
            return new ActivityProtocalBinding((LinearLayout) rootView, clProtocal, clUser, tvAboutUs,
                    tvProtocal);
        }
        // The id left from the failed step is turned into its full resource name, so the message
        // reads "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
