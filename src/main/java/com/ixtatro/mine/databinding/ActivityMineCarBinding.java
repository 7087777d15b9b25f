/*
 * Binds the activity_mine_car layout: a bottom ConstraintLayout, a DrawableCenterTextView and an
 * included layout that gets its own nested CommonRefreshLayoutBinding. inflate builds the tree and
 * passes it to bind, which resolves the three children in order and stops with an exception naming
 * the first id it cannot find. The included layout's binding is built from the included view
 * before the outer object is constructed, so a fault inside the included layout also surfaces from
 * this bind call.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.DrawableCenterTextView;
import com.ixtatro.mine.R;
import com.ixtatro.mvpbase.databinding.CommonRefreshLayoutBinding;

public final class ActivityMineCarBinding implements ViewBinding {
    public final ConstraintLayout clBottomView;

    private final ConstraintLayout rootView;

    /**
     * Wraps the views inside the included layout; reach them through this object rather than
     * through ids on the root.
     */
    public final CommonRefreshLayoutBinding loadingInclude;

    public final DrawableCenterTextView tvAddCar;

    private ActivityMineCarBinding(ConstraintLayout rootView,
            ConstraintLayout clBottomView, CommonRefreshLayoutBinding loadingInclude,
            DrawableCenterTextView tvAddCar) {
        this.rootView = rootView;
        this.clBottomView = clBottomView;
        this.loadingInclude = loadingInclude;
        this.tvAddCar = tvAddCar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMineCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMineCarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root for bind; attaching
        // happens separately below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mine_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineCarBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cl_bottom_view;
            ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
            if (clBottomView == null) {
                break missingId;
            }

            id = R.id.loading_include;
            // Kept as a plain View, since only the nested binding uses it and this class stores
            // the binding, not the view.
            View loadingInclude = ViewBindings.findChildViewById(rootView, id);
            if (loadingInclude == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates unchanged. It bypasses the
            // missingId block, so it is not reported as this layout's missing id.
            CommonRefreshLayoutBinding binding_loadingInclude = CommonRefreshLayoutBinding.bind(loadingInclude);

            id = R.id.tv_add_car;
            DrawableCenterTextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCar == null) {
                break missingId;
            }

            return new ActivityMineCarBinding((ConstraintLayout) rootView, clBottomView,
                    binding_loadingInclude, tvAddCar);
        }
        // Example: if loading_include is absent, id still holds R.id.loading_include here, and the
        // message ends with a name like "<package>:id/loading_include".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
