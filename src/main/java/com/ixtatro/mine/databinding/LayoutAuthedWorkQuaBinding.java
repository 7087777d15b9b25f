/*
 * Binds the views of the layout_authed_work_qua layout to typed fields: two image views, one
 * MediumTextView and four text views. inflate builds the tree and hands its root to bind, and bind
 * can also be called on an existing tree. bind checks each of the seven child ids in turn and
 * throws at the first one it cannot find. All fields are final and set only by the private
 * constructor.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

public final class LayoutAuthedWorkQuaBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivEmpty;
    public final ImageView ivWorkQua;
    public final TextView tvExpire;
    public final TextView tvPaperImage;
    public final MediumTextView tvTitle;
    public final TextView tvWorkQuaTitle;
    public final TextView tvWorkQuaValue;
    /**
     * Private, so instances come only from bind, after every view has been checked as present.
     */
    private LayoutAuthedWorkQuaBinding(ConstraintLayout rootView, ImageView ivEmpty, ImageView ivWorkQua, TextView tvExpire, TextView tvPaperImage, MediumTextView tvTitle, TextView tvWorkQuaTitle, TextView tvWorkQuaValue) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.ivWorkQua = ivWorkQua;
        this.tvExpire = tvExpire;
        this.tvPaperImage = tvPaperImage;
        this.tvTitle = tvTitle;
        this.tvWorkQuaTitle = tvWorkQuaTitle;
        this.tvWorkQuaValue = tvWorkQuaValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutAuthedWorkQuaBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static LayoutAuthedWorkQuaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies LayoutParams, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_authed_work_qua, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAuthedWorkQuaBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.iv_empty;
        // A missing view gives null and skips to the throw; a view of the wrong class makes the
        // cast throw ClassCastException instead.
        ImageView iv_empty = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iv_empty != null) {
            id = R.id.iv_work_qua;
            ImageView iv_work_qua = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv_work_qua != null) {
                id = R.id.tv_expire;
                TextView tv_expire = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tv_expire != null) {
                    id = R.id.tv_paper_image;
                    TextView tv_paper_image = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tv_paper_image != null) {
                        id = R.id.tv_title;
                        // Needs a MediumTextView under this id, and any other view class fails the
                        // cast.
                        MediumTextView tv_title = (MediumTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tv_title != null) {
                            id = R.id.tv_work_qua_title;
                            TextView tv_work_qua_title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tv_work_qua_title != null) {
                                id = R.id.tv_work_qua_value;
                                TextView tv_work_qua_value = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tv_work_qua_value != null) {
                                    // Only reached with all seven children found. rootView must
                                    // itself be a ConstraintLayout or this cast throws.
                                    return new LayoutAuthedWorkQuaBinding((ConstraintLayout) rootView, iv_empty, iv_work_qua, tv_expire, tv_paper_image, tv_title, tv_work_qua_title, tv_work_qua_value);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that returned null. For example, with the first four found and
        // tv_title missing, the message ends with the resource name of R.id.tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
