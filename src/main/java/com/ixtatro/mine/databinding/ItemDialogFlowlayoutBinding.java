/*
 * Binds the item_dialog_flowlayout layout, whose root is itself the only view and is a TextView,
 * so there are no child fields and getRoot returns that TextView.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixtatro.mine.R;

public final class ItemDialogFlowlayoutBinding implements ViewBinding {
    private final TextView rootView;

    private ItemDialogFlowlayoutBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemDialogFlowlayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDialogFlowlayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Root is inflated unattached; the addView below attaches it when asked, so parent must be
        // non-null then.
        View root = inflater.inflate(R.layout.item_dialog_flowlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDialogFlowlayoutBinding bind(View rootView) {
        // The explicit check gives a NullPointerException with message rootView; a non-null view
        // that is not a TextView fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDialogFlowlayoutBinding((TextView) rootView);
    }
}
