/*
 * Inflates or binds the fragment_mine_work_qua_auth layout and resolves thirteen child views by id
 * into public final fields next to the root ConstraintLayout. The inflate overloads funnel into
 * bind, which checks each id in a fixed order and throws at the first one absent, naming it, while
 * the private constructor just stores the results. Once built, the fields never change.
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

public final class FragmentMineWorkQuaAuthBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clTop;

    public final View dividerOne;

    public final EditText etQualification;

    public final Group gExpire;

    public final Group groupAfter;

    public final ImageView ivFront;

    /**
     * Typed as MediumTextView here, so bind's assignment fails with ClassCastException if the
     * layout's tv_before is not that class.
     */
    public final MediumTextView tvBefore;

    public final TextView tvIdCardExpire;

    public final MediumTextView tvLoadImgTitle;

    public final TextView tvNameTitle;

    public final MediumTextView tvNext;

    public final TextView tvRenxiang;

    public final View view;

    /**
     * Called only from bind once every lookup succeeded, so each argument is non-null.
     */
    private FragmentMineWorkQuaAuthBinding(ConstraintLayout rootView,
            ConstraintLayout clTop, View dividerOne,
            EditText etQualification, Group gExpire, Group groupAfter,
            ImageView ivFront, MediumTextView tvBefore,
            TextView tvIdCardExpire, MediumTextView tvLoadImgTitle,
            TextView tvNameTitle, MediumTextView tvNext,
            TextView tvRenxiang, View view) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.dividerOne = dividerOne;
        this.etQualification = etQualification;
        this.gExpire = gExpire;
        this.groupAfter = groupAfter;
        this.ivFront = ivFront;
        this.tvBefore = tvBefore;
        this.tvIdCardExpire = tvIdCardExpire;
        this.tvLoadImgTitle = tvLoadImgTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvNext = tvNext;
        this.tvRenxiang = tvRenxiang;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMineWorkQuaAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; it must be non-null when attachToParent
     * is true because addView is then called on it.
     */
    public static FragmentMineWorkQuaAuthBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mine_work_qua_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view; rootView must be a
     * ConstraintLayout for the cast in the final return.
     */
    public static FragmentMineWorkQuaAuthBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id holding the absent view's id; the only
        // normal exit is the return at its end.
        missingId: {
            id = R.id.cl_top;
            // Searches beneath rootView; null means no view there carries this id.
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.divider_one;
            View dividerOne = ViewBindings.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = R.id.et_qualification;
            EditText etQualification = ViewBindings.findChildViewById(rootView, id);
            if (etQualification == null) {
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

            id = R.id.iv_front;
            ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
            if (ivFront == null) {
                break missingId;
            }

            id = R.id.tv_before;
            MediumTextView tvBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvBefore == null) {
                break missingId;
            }

            id = R.id.tv_id_card_expire;
            TextView tvIdCardExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardExpire == null) {
                break missingId;
            }

            id = R.id.tv_load_img_title;
            MediumTextView tvLoadImgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadImgTitle == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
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

            // Checks run in declaration order, so with both tv_next and view missing the message
            // names tv_next.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new FragmentMineWorkQuaAuthBinding((ConstraintLayout) rootView, clTop, dividerOne,
                    etQualification, gExpire, groupAfter, ivFront, tvBefore, tvIdCardExpire,
                    tvLoadImgTitle, tvNameTitle, tvNext, tvRenxiang, view);
        }
        // Turns the integer id into its package-qualified resource name, such as one ending in
        // id/cl_top, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
