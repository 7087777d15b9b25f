/*
 * Binds the views of the layout_authed_id_card layout to typed fields, so callers can reach its
 * two image views and nine text views without repeated id lookups. Callers either inflate, which
 * builds the view tree and passes its root to bind, or call bind directly on a tree they already
 * hold. bind looks up each child by id in a fixed order and builds the object only if all eleven
 * are found. Otherwise it throws, naming the first id it could not find. Every field is final and
 * set once in the private constructor, so a binding never changes after it is made.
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

public final class LayoutAuthedIdCardBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivFront;
    public final TextView tvExpire;
    public final TextView tvGuohui;
    public final TextView tvIdcardTitle;
    public final TextView tvIdcardValue;
    public final MediumTextView tvLoadImgTitle;
    public final TextView tvNameTitle;
    public final TextView tvNameValue;
    public final TextView tvPaperImage;
    public final TextView tvRenxiang;
    /**
     * Private, so bind is the only way to get an instance; the arguments come in the same order as
     * the fields they fill.
     */
    private LayoutAuthedIdCardBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivFront, TextView tvExpire, TextView tvGuohui, TextView tvIdcardTitle, TextView tvIdcardValue, MediumTextView tvLoadImgTitle, TextView tvNameTitle, TextView tvNameValue, TextView tvPaperImage, TextView tvRenxiang) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivFront = ivFront;
        this.tvExpire = tvExpire;
        this.tvGuohui = tvGuohui;
        this.tvIdcardTitle = tvIdcardTitle;
        this.tvIdcardValue = tvIdcardValue;
        this.tvLoadImgTitle = tvLoadImgTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvNameValue = tvNameValue;
        this.tvPaperImage = tvPaperImage;
        this.tvRenxiang = tvRenxiang;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutAuthedIdCardBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false means the root gets no parent-derived
        // LayoutParams and stays detached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static LayoutAuthedIdCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater uses parent only to build
        // LayoutParams, and attaching happens in the next step. Passing attachToParent true with a
        // null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.layout_authed_id_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a child id is missing, the root is already inside
        // parent when bind throws.
        return bind(root);
    }

    public static LayoutAuthedIdCardBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.iv_back;
        // The cast throws ClassCastException if a view with this id exists but is not an
        // ImageView. That is a different failure from a null result, which falls through to the
        // throw below.
        ImageView iv_back = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iv_back != null) {
            id = R.id.iv_front;
            ImageView iv_front = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv_front != null) {
                id = R.id.tv_expire;
                TextView tv_expire = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tv_expire != null) {
                    id = R.id.tv_guohui;
                    TextView tv_guohui = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tv_guohui != null) {
                        id = R.id.tv_idcard_title;
                        TextView tv_idcard_title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tv_idcard_title != null) {
                            id = R.id.tv_idcard_value;
                            TextView tv_idcard_value = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tv_idcard_value != null) {
                                id = R.id.tv_load_img_title;
                                // Cast to MediumTextView, so a view of any other class under this
                                // id fails here instead of producing a binding.
                                MediumTextView tv_load_img_title = (MediumTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tv_load_img_title != null) {
                                    id = R.id.tv_name_title;
                                    TextView tv_name_title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tv_name_title != null) {
                                        id = R.id.tv_name_value;
                                        TextView tv_name_value = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tv_name_value != null) {
                                            id = R.id.tv_paper_image;
                                            TextView tv_paper_image = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tv_paper_image != null) {
                                                id = R.id.tv_renxiang;
                                                TextView tv_renxiang = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tv_renxiang != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // root cast throws ClassCastException if rootView is
                                                    // not a ConstraintLayout.
                                                    return new LayoutAuthedIdCardBinding((ConstraintLayout) rootView, iv_back, iv_front, tv_expire, tv_guohui, tv_idcard_title, tv_idcard_value, tv_load_img_title, tv_name_title, tv_name_value, tv_paper_image, tv_renxiang);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null, and each if stops the chain, so id still holds
        // the first missing view. For example, if iv_back and iv_front are found but tv_expire is
        // not, the message ends with the resource name of R.id.tv_expire in package:type/entry
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
