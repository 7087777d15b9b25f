/*
 * Binds the views of the layout_car_drive_license layout to typed fields: three edit texts, eight
 * image views, seven plain views, six linear layouts, one MediumTextView and nine text views.
 * Callers get a binding from inflate, which builds the tree and passes its root on, or from bind
 * on a tree they already hold. bind checks all thirty-four child ids one after another in a fixed
 * order, building the object only when every one is found. On the first id it cannot find, it
 * throws, naming that id. The root is a LinearLayout, and every field is final and written only by
 * the private constructor, so a binding never changes after it is made.
 */
package com.ixtatro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.widget.MediumTextView;
import com.ixtatro.mine.R;

public final class LayoutCarDriveLicenseBinding implements ViewBinding {
    /**
     * Root of the tree, private and reachable only through getRoot, typed as LinearLayout to match
     * the cast in bind.
     */
    private final LinearLayout rootView;
    /**
     * Three EditText fields, so these ids must hold EditText views or bind fails its cast.
     */
    public final EditText etMass1;
    public final EditText etMass2;
    public final EditText etNatureOfUse;
    public final ImageView ivCameraVehicleBack;
    public final ImageView ivCameraVehicleFront;
    /**
     * Four arrow fields typed as AppCompatImageView rather than ImageView, so a plain ImageView
     * under one of these ids makes bind throw ClassCastException.
     */
    public final AppCompatImageView ivCarColorArrow;
    public final AppCompatImageView ivCarTypeArrow;
    public final AppCompatImageView ivPowerTypeArrow;
    public final ImageView ivVehicleBack;
    public final ImageView ivVehicleFront;
    public final AppCompatImageView ivVehicleNumberArrow;
    /**
     * line1 to line7 are held as plain View with no cast in bind, so any view class under these
     * ids is accepted and only their presence is checked.
     */
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final View line5;
    public final View line6;
    public final View line7;
    /**
     * Six LinearLayout fields; bind requires each of their ids to hold a LinearLayout.
     */
    public final LinearLayout llCarColor;
    public final LinearLayout llCarType;
    public final LinearLayout llDriveLicenseInfo;
    public final LinearLayout llNeedRoadTrans;
    public final LinearLayout llPowerType;
    public final LinearLayout llVehicleNumber;
    public final MediumTextView textVehicleTitle;
    public final TextView tvCarColor;
    public final TextView tvCarType;
    /**
     * tvMass1 and tvMass2 are separate ids from etMass1 and etMass2, and bind requires all four to
     * exist.
     */
    public final TextView tvMass1;
    public final TextView tvMass2;
    public final TextView tvPowerType;
    public final TextView tvTips;
    public final TextView tvVehicleBack;
    public final TextView tvVehicleFront;
    public final TextView tvVehicleNumber;
    /**
     * Takes the root plus thirty-four children, thirty-five arguments in all, in the same order as
     * the fields. Private, so bind is the only caller, and it passes arguments only after every
     * lookup has succeeded.
     */
    private LayoutCarDriveLicenseBinding(LinearLayout rootView, EditText etMass1, EditText etMass2, EditText etNatureOfUse, ImageView ivCameraVehicleBack, ImageView ivCameraVehicleFront, AppCompatImageView ivCarColorArrow, AppCompatImageView ivCarTypeArrow, AppCompatImageView ivPowerTypeArrow, ImageView ivVehicleBack, ImageView ivVehicleFront, AppCompatImageView ivVehicleNumberArrow, View line1, View line2, View line3, View line4, View line5, View line6, View line7, LinearLayout llCarColor, LinearLayout llCarType, LinearLayout llDriveLicenseInfo, LinearLayout llNeedRoadTrans, LinearLayout llPowerType, LinearLayout llVehicleNumber, MediumTextView textVehicleTitle, TextView tvCarColor, TextView tvCarType, TextView tvMass1, TextView tvMass2, TextView tvPowerType, TextView tvTips, TextView tvVehicleBack, TextView tvVehicleFront, TextView tvVehicleNumber) {
        this.rootView = rootView;
        this.etMass1 = etMass1;
        this.etMass2 = etMass2;
        this.etNatureOfUse = etNatureOfUse;
        this.ivCameraVehicleBack = ivCameraVehicleBack;
        this.ivCameraVehicleFront = ivCameraVehicleFront;
        this.ivCarColorArrow = ivCarColorArrow;
        this.ivCarTypeArrow = ivCarTypeArrow;
        this.ivPowerTypeArrow = ivPowerTypeArrow;
        this.ivVehicleBack = ivVehicleBack;
        this.ivVehicleFront = ivVehicleFront;
        this.ivVehicleNumberArrow = ivVehicleNumberArrow;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.llCarColor = llCarColor;
        this.llCarType = llCarType;
        this.llDriveLicenseInfo = llDriveLicenseInfo;
        this.llNeedRoadTrans = llNeedRoadTrans;
        this.llPowerType = llPowerType;
        this.llVehicleNumber = llVehicleNumber;
        this.textVehicleTitle = textVehicleTitle;
        this.tvCarColor = tvCarColor;
        this.tvCarType = tvCarType;
        this.tvMass1 = tvMass1;
        this.tvMass2 = tvMass2;
        this.tvPowerType = tvPowerType;
        this.tvTips = tvTips;
        this.tvVehicleBack = tvVehicleBack;
        this.tvVehicleFront = tvVehicleFront;
        this.tvVehicleNumber = tvVehicleNumber;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutCarDriveLicenseBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the root comes back with no parent-derived
        // LayoutParams and is left for the caller to add.
        return inflate(inflater, null, false);
    }

    public static LayoutCarDriveLicenseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only to build LayoutParams for
        // the root, and attaching is done by hand next.
        View root = inflater.inflate(R.layout.layout_car_drive_license, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        // Runs after the attach, so if a child id is missing, the root is already in parent when
        // bind throws.
        return bind(root);
    }

    public static LayoutCarDriveLicenseBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.et_mass_1;
        // First of thirty-four lookups. Each one that returns null drops past all the nested ifs
        // to the throw at the end, and a view of the wrong class throws ClassCastException at its
        // cast instead.
        EditText et_mass_1 = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (et_mass_1 != null) {
            id = R.id.et_mass_2;
            EditText et_mass_2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (et_mass_2 != null) {
                id = R.id.et_nature_of_use;
                // Cast to EditText, so a plain TextView under this id fails here even though
                // EditText is itself a TextView.
                EditText et_nature_of_use = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (et_nature_of_use != null) {
                    id = R.id.iv_camera_vehicle_back;
                    // Two ImageView lookups, distinct from iv_vehicle_back and iv_vehicle_front
                    // further down; all four ids must be present.
                    ImageView iv_camera_vehicle_back = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iv_camera_vehicle_back != null) {
                        id = R.id.iv_camera_vehicle_front;
                        ImageView iv_camera_vehicle_front = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iv_camera_vehicle_front != null) {
                            id = R.id.iv_car_color_arrow;
                            // First of three arrow lookups cast to AppCompatImageView. A plain
                            // ImageView here would throw ClassCastException instead of reaching
                            // the missing-view message.
                            AppCompatImageView iv_car_color_arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (iv_car_color_arrow != null) {
                                id = R.id.iv_car_type_arrow;
                                AppCompatImageView iv_car_type_arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (iv_car_type_arrow != null) {
                                    id = R.id.iv_power_type_arrow;
                                    AppCompatImageView iv_power_type_arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (iv_power_type_arrow != null) {
                                        id = R.id.iv_vehicle_back;
                                        // The casts to ImageView also accept any subclass, so an
                                        // AppCompatImageView under this id passes.
                                        ImageView iv_vehicle_back = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (iv_vehicle_back != null) {
                                            id = R.id.iv_vehicle_front;
                                            ImageView iv_vehicle_front = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (iv_vehicle_front != null) {
                                                id = R.id.iv_vehicle_number_arrow;
                                                // Last arrow lookup; it is checked after the vehicle
                                                // image views, so the reported id on failure follows
                                                // this order and not the order of the fields.
                                                AppCompatImageView iv_vehicle_number_arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (iv_vehicle_number_arrow != null) {
                                                    id = R.id.line1;
                                                    // No cast for line1 to line7, so only a null result
                                                    // can stop the chain here. Seven lookups pass in a
                                                    // row when all are present.
                                                    View line1 = ViewBindings.findChildViewById(rootView, id);
                                                    if (line1 != null) {
                                                        id = R.id.line2;
                                                        View line2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (line2 != null) {
                                                            id = R.id.line3;
                                                            View line3 = ViewBindings.findChildViewById(rootView, id);
                                                            if (line3 != null) {
                                                                id = R.id.line4;
                                                                View line4 = ViewBindings.findChildViewById(rootView, id);
                                                                if (line4 != null) {
                                                                    id = R.id.line5;
                                                                    View line5 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (line5 != null) {
                                                                        id = R.id.line6;
                                                                        View line6 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (line6 != null) {
                                                                            id = R.id.line7;
                                                                            // line7 is the last plain View lookup; from here on
                                                                            // every lookup is cast to a concrete class again.
                                                                            View line7 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (line7 != null) {
                                                                                id = R.id.ll_car_color;
                                                                                // Six LinearLayout lookups follow; a view of any
                                                                                // other class under one of these ids throws
                                                                                // ClassCastException at its cast.
                                                                                LinearLayout ll_car_color = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (ll_car_color != null) {
                                                                                    id = R.id.ll_car_type;
                                                                                    LinearLayout ll_car_type = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ll_car_type != null) {
                                                                                        id = R.id.ll_drive_license_info;
                                                                                        // ll_drive_license_info is required like the others,
                                                                                        // and a missing one stops the chain with its id
                                                                                        // reported.
                                                                                        LinearLayout ll_drive_license_info = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ll_drive_license_info != null) {
                                                                                            id = R.id.ll_need_road_trans;
                                                                                            // Like the other five, ll_need_road_trans is needed
                                                                                            // for bind to return.
                                                                                            LinearLayout ll_need_road_trans = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ll_need_road_trans != null) {
                                                                                                id = R.id.ll_power_type;
                                                                                                LinearLayout ll_power_type = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ll_power_type != null) {
                                                                                                    id = R.id.ll_vehicle_number;
                                                                                                    LinearLayout ll_vehicle_number = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ll_vehicle_number != null) {
                                                                                                        id = R.id.text_vehicle_title;
                                                                                                        // Requires a MediumTextView under this id; any other
                                                                                                        // view class fails the cast.
                                                                                                        MediumTextView text_vehicle_title = (MediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (text_vehicle_title != null) {
                                                                                                            id = R.id.tv_car_color;
                                                                                                            // The remaining nine lookups are all cast to
                                                                                                            // TextView, so EditText or other TextView subclasses
                                                                                                            // under these ids are also accepted.
                                                                                                            TextView tv_car_color = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tv_car_color != null) {
                                                                                                                id = R.id.tv_car_type;
                                                                                                                TextView tv_car_type = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tv_car_type != null) {
                                                                                                                    id = R.id.tv_mass_1;
                                                                                                                    // tv_mass_1 is a separate lookup from et_mass_1, so
                                                                                                                    // the tree must contain both ids.
                                                                                                                    TextView tv_mass_1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tv_mass_1 != null) {
                                                                                                                        id = R.id.tv_mass_2;
                                                                                                                        TextView tv_mass_2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tv_mass_2 != null) {
                                                                                                                            id = R.id.tv_power_type;
                                                                                                                            TextView tv_power_type = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tv_power_type != null) {
                                                                                                                                id = R.id.tv_tips;
                                                                                                                                // tv_tips is required like any other child; bind
                                                                                                                                // treats no view as optional.
                                                                                                                                TextView tv_tips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tv_tips != null) {
                                                                                                                                    id = R.id.tv_vehicle_back;
                                                                                                                                    TextView tv_vehicle_back = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tv_vehicle_back != null) {
                                                                                                                                        id = R.id.tv_vehicle_front;
                                                                                                                                        TextView tv_vehicle_front = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tv_vehicle_front != null) {
                                                                                                                                            id = R.id.tv_vehicle_number;
                                                                                                                                            // The thirty-fourth and last lookup; only when it is
                                                                                                                                            // non-null does bind return.
                                                                                                                                            TextView tv_vehicle_number = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tv_vehicle_number != null) {
                                                                                                                                                // Reached only when all thirty-four children are
                                                                                                                                                // found. The root cast throws ClassCastException if
                                                                                                                                                // rootView is not a LinearLayout.
                                                                                                                                                return new LayoutCarDriveLicenseBinding((LinearLayout) rootView, et_mass_1, et_mass_2, et_nature_of_use, iv_camera_vehicle_back, iv_camera_vehicle_front, iv_car_color_arrow, iv_car_type_arrow, iv_power_type_arrow, iv_vehicle_back, iv_vehicle_front, iv_vehicle_number_arrow, line1, line2, line3, line4, line5, line6, line7, ll_car_color, ll_car_type, ll_drive_license_info, ll_need_road_trans, ll_power_type, ll_vehicle_number, text_vehicle_title, tv_car_color, tv_car_type, tv_mass_1, tv_mass_2, tv_power_type, tv_tips, tv_vehicle_back, tv_vehicle_front, tv_vehicle_number);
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
        }
        // Reached only after a lookup returns null, and each if ends the chain, so id holds the
        // first missing view in lookup order. For example, if everything through line3 is found
        // but line4 is missing, the message ends with the resource name of R.id.line4 in
        // package:type/entry form, and no later id is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
