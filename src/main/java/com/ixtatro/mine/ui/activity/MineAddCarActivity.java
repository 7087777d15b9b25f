/*
 * Runs a form for adding or editing a driver's vehicle from photos of its licenses. Tapping a
 * license image opens a camera or gallery picker, and the uploadVehicleLicenseSuccess subscriber
 * routes each tagged recognition result into the widgets and into private fields that mirror them.
 * Text watchers keep the tractor flag, the mass fields and the derived approveTon in step with the
 * screen, and every change ends in updateSubmitButtonState. A non-empty vehicleId switches the
 * screen into edit mode: the presenter loads the record into showCarInfo, and submit calls
 * editDriver instead of addDriver.
 */
package com.ixtatro.mine.ui.activity;

import com.luck.picture.lib.basic.PictureSelector;
import androidx.activity.result.contract.ActivityResultContracts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import click.DebouncedClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixtatro.mine.R;
import com.ixtatro.mine.bean.DrCarInfoBean;
import com.ixtatro.mine.bean.DrCheckVehicleBean;
import com.ixtatro.mine.bean.DrTransportLisenceBean;
import com.ixtatro.mine.bean.NormalGridBean;
import com.ixtatro.mine.bean.VehicleLicenseBackBean;
import com.ixtatro.mine.bean.VehicleLicenseFrontBean;
import com.ixtatro.mine.databinding.ActivityAddCarBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.DicValueBean;
import com.ixtatro.mvpbase.utils.GlideImageLoader;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.TextHelper;
import com.ixtatro.ocr.ScanIDActivity;

import driver.vehicle.VehicleEditPresenter;

import dialog.BottomGridDialog;
import dialog.LicenseNumberInputDialog;
import dialog.LicensePlateColorDialog;

import org.greenrobot.eventbus.Subscribe;

import util.holder.StringHolder;

import app.mvp.BasePresenter;

import mvp.view.VehicleInfoView;

import app.image.ImageCompressEngine;

import app.image.FileDownloadHandler;


import app.dialog2.PhotoAuthDialog;

import androidx.core.content.res.ResourcesCompat;

import event.AuthEvent;
import event.DriverLicenseUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.luck.picture.lib.config.SelectMimeType;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/ui/activity/MineAddCarActivity")
public class MineAddCarActivity
        extends BaseNewActivity<ActivityAddCarBinding, BasePresenter>
        implements VehicleInfoView {
    /**
     * Used as the tag for every log line this activity writes.
     */
    private static final String CLASS_NAME = MineAddCarActivity.class.getName();
    /**
     * Vehicle record being edited, or null when adding a new vehicle. It is filled from the
     * "license_info" extra or from showCarInfo, and its isVerified flag is consulted later to lock
     * the plate number.
     */
    public DrCarInfoBean driveLicenseInfo;
    /**
     * Empty means add mode. It is set from the intent, from the loaded record or from
     * onCheckVehicle; once set, submit edits instead of adds and queryVehicleByNumber stops
     * querying the server.
     */
    private String vehicleId;
    /**
     * Tag of the image slot last tapped, such as "tag_vehicle_license_front". It is read again
     * when the gallery picker returns, so a result always goes to whichever slot was tapped most
     * recently.
     */
    private String currentImageTag;
    /**
     * These values come from recognized license text or from the loaded record. They have no
     * widget of their own and are sent as they stand in submitVehicleForm.
     */
    private String drivingLicenseName;
    private String drivingLicenseFrontUrl;
    private String drivingLicenseBackUrl;
    private String brandName;
    private String vehicleRegisterAt;
    private String vehicleCertificateAt;
    private String vin;
    private String engineNo;
    private String vehicleLength;
    private String vehicleWidth;
    private String vehicleHeight;
    private String carColor;
    private String certificateGrantOrgan;
    /**
     * In tractor mode etMass1 and etMass2 feed curbWeight and dragLoad as whole numbers, and any
     * unparsable text becomes 0.
     */
    private int curbWeight;
    private int dragLoad;
    /**
     * Derived mass compared against 4500: curbWeight plus dragLoad for a tractor, parsed grossMass
     * otherwise. It is recomputed only in refreshMassLayout.
     */
    private int approveTon;
    /**
     * In non-tractor mode the two mass inputs feed these strings. Starting them at "" keeps the
     * later isEmpty checks and the parse in submit away from null.
     */
    private String approvedLoad = "";
    private String grossMass = "";
    /**
     * Stored image paths. An empty value means the slot still shows its placeholder and counts as
     * missing for the submit check.
     */
    private String tractorFrontUrl;
    private String tractorBackUrl;
    private String roadLicenseUrl;
    private String roadLicenseCertificateTime;
    private String businessLicenseNumber;
    /**
     * Assigned from the tractor back-side scan. Submit reads the tvTractorApprovedLoad widget
     * rather than this field.
     */
    private String tractorApprovedLoad = "";
    /**
     * True when the car-type text contains the tractor label. It decides which fields the two mass
     * inputs feed and which extra sections are required.
     */
    private boolean isTractor;
    /**
     * Energy types shown in the power-type dialog; the list stays empty until the dictionary load
     * returns in showDicList.
     */
    private List<NormalGridBean> powerTypeList;
    private NormalGridBean selectedPowerType;
    /**
     * Gallery picker launcher whose callback hands the chosen image to the presenter for
     * recognition.
     */
    private ActivityResultLauncher<Intent> pictureLauncher;

    @Override
    public BasePresenter createPresenter() {
        // Every presenter call in this class casts to VehicleEditPresenter, so the type returned
        // here must not change.
        return new VehicleEditPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Every tappable view shares one debounced listener that dispatches on view id.
        binding.inDriving.ivVehicleFront.setOnClickListener(clickListener);
        binding.inDriving.ivVehicleBack.setOnClickListener(clickListener);
        binding.inDriving.llVehicleNumber.setOnClickListener(clickListener);
        binding.inDriving.llCarColor.setOnClickListener(clickListener);
        binding.inDriving.llCarType.setOnClickListener(clickListener);
        binding.inDriving.llPowerType.setOnClickListener(clickListener);
        binding.inTractor.ivTractorFront.setOnClickListener(clickListener);
        binding.inTractor.ivTractorBack.setOnClickListener(clickListener);
        binding.inTrans.ivRoadTrans.setOnClickListener(clickListener);
        binding.tvSubmit.setOnClickListener(clickListener);
        // The car-type watcher is the single place that flips isTractor when the type text
        // changes, whether the text is typed, loaded, recognized or returned by the car-type
        // picker.
        binding.inDriving.tvCarType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //说明是牵引
                if (s.toString().contains(getResources().getString(R.string.mine_car_type_tractor))) {
                    // A type text containing the tractor label sets isTractor to true; anything
                    // else, including empty text, sets it to false.
                    isTractor = true;
                } else {
                    isTractor = false;
                }
                // The order matters. Labels and section visibility come first (leaving tractor
                // mode also clears the tractor images and texts), then approveTon is recomputed,
                // then the mass inputs are rewritten for the new mode, and finally the button
                // state is rechecked.
                updateMassLabels();
                refreshMassLayout();
                // Rewriting etMass1 and etMass2 fires their own watchers, which read the text back
                // into the fields for the mode just chosen.
                refreshMassInputs();
                updateSubmitButtonState();
            }
        });
        binding.inDriving.etNatureOfUse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.inDriving.etMass1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same input feeds different fields depending on the mode, so isTractor must
                // already be correct when this text changes. Example: in tractor mode "8000" sets
                // curbWeight to 8000 and "8k" sets it to 0; otherwise the raw text goes into
                // approvedLoad.
                if (isTractor) {
                    if (StringUtils.isEmpty(s)) {
                        curbWeight = 0;
                    } else {
                        try {
                            curbWeight = Integer.parseInt(s.toString());
                        } catch (NumberFormatException e) {
                            curbWeight = 0;
                        }
                    }
                } else {
                    approvedLoad = StringUtils.nullToEmpty(s.toString());
                }
                // approveTon is recomputed on every keystroke, so the road-license requirement and
                // the yellow color can appear while the user types.
                refreshMassLayout();
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.inDriving.etMass2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the etMass1 watcher for the second input: dragLoad as an int in tractor
                // mode, grossMass as text otherwise.
                if (isTractor) {
                    if (StringUtils.isEmpty(s)) {
                        dragLoad = 0;
                    } else {
                        try {
                            dragLoad = Integer.parseInt(s.toString());
                        } catch (NumberFormatException e) {
                            dragLoad = 0;
                        }
                    }
                } else {
                    grossMass = StringUtils.nullToEmpty(s.toString());
                }
                refreshMassLayout();
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The remaining watchers only re-evaluate the submit button; their values are read
        // straight from the widgets at submit time.
        binding.inTractor.tvTractorNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.inTractor.tvTractorApprovedLoad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.inTrans.etTransLicense.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enables the submit button only when every required item is present. It never shows a
     * message, so the checks in submitVehicleForm give the only feedback. The base requirements
     * are plate, car type, power type, use type, both mass inputs and both driving-license images;
     * car color is not checked here.
     */
    private void updateSubmitButtonState() {
        // 检查是否可以点击提交
        boolean canSubmit = true;
        if (StringUtils.isEmpty(binding.inDriving.tvVehicleNumber.getText().toString().trim())) {
            canSubmit = false;
        }
        if (StringUtils.isEmpty(binding.inDriving.tvCarType.getText().toString().trim())) {
            canSubmit = false;
        }
        if (StringUtils.isEmpty(binding.inDriving.tvPowerType.getText().toString().trim())) {
            canSubmit = false;
        }
        if (StringUtils.isEmpty(binding.inDriving.etNatureOfUse.getText().toString().trim())) {
            canSubmit = false;
        }
        if (StringUtils.isEmpty(binding.inDriving.etMass1.getText().toString().trim())) {
            canSubmit = false;
        }
        if (StringUtils.isEmpty(binding.inDriving.etMass2.getText().toString().trim())) {
            canSubmit = false;
        }
        if (TextUtils.isEmpty(drivingLicenseFrontUrl) || TextUtils.isEmpty(drivingLicenseBackUrl)) {
            canSubmit = false;
        }
        // Tractor mode adds six more requirements: the tractor plate, its approved load, both
        // tractor images, and the road license number and image.
        if (isTractor && StringUtils.isEmpty(binding.inTractor.tvTractorNumber.getText().toString().trim())) {
            canSubmit = false;
        }
        if (isTractor && StringUtils.isEmpty(binding.inTractor.tvTractorApprovedLoad.getText().toString().trim())) {
            canSubmit = false;
        }
        if (isTractor && StringUtils.isEmpty(tractorFrontUrl)) {
            canSubmit = false;
        }
        if (isTractor && StringUtils.isEmpty(tractorBackUrl)) {
            canSubmit = false;
        }
        if (isTractor && StringUtils.isEmpty(binding.inTrans.etTransLicense.getText().toString().trim())) {
            canSubmit = false;
        }
        if (isTractor && StringUtils.isEmpty(roadLicenseUrl)) {
            canSubmit = false;
        }
        // The road license number and image are also required whenever approveTon exceeds 4500, in
        // either mode. Example: a non-tractor grossMass of "4500" passes without them, while
        // "4501" does not.
        if (approveTon > 4500 && StringUtils.isEmpty(binding.inTrans.etTransLicense.getText().toString().trim())) {
            canSubmit = false;
        }
        if (approveTon > 4500 && StringUtils.isEmpty(roadLicenseUrl)) {
            canSubmit = false;
        }
        binding.tvSubmit.setEnabled(canSubmit);
    }

    @Override
    public void initView() {
        // Both objects are created here rather than on demand, because registerForActivityResult
        // must run before the activity reaches STARTED and so cannot be called inside a click.
        powerTypeList = new ArrayList<>();
        pictureLauncher = createPictureLauncher();
        // Add mode fills the form from an optional bean passed in the intent. Edit mode asks the
        // presenter for the record, which then arrives through showCarInfo.
        vehicleId = getIntent().getStringExtra("vehicle_id");
        if (StringUtils.isEmpty(vehicleId)) {
            driveLicenseInfo = (DrCarInfoBean) getIntent().getSerializableExtra("license_info");
            loadLicenseInfo();
        } else {
            setTitleText(getResources().getString(R.string.mine_modify_car));
            ((VehicleEditPresenter) presenter).loadVehicleInfo(vehicleId);
        }
    }

    /**
     * Shared by the intent path and showCarInfo. With a bean it switches to the edit title, adopts
     * the bean's id and fills the three sections; without one it only sets the add title.
     */
    private void loadLicenseInfo() {
        if (driveLicenseInfo != null) {
            setTitleText(getResources().getString(R.string.mine_modify_car));
            vehicleId = driveLicenseInfo.getId();
            // fillFromLicenseInfo must run first because it sets isTractor, which fillTractorInfo
            // checks.
            fillFromLicenseInfo();
            // 牵引车
            fillTractorInfo();
            // 运输许可证
            fillRoadTransInfo();
            // Runs after filling so that approveTon and the road-license hints match the loaded
            // masses.
            refreshMassLayout();
            // 检查是否可以点击提交
            updateSubmitButtonState();
        } else {
            setTitleText(getResources().getString(R.string.mine_add_car));
        }
    }

    /**
     * Recomputes approveTon for the current mode and updates the road-license hints. Example: a
     * tractor with curbWeight 8000 and dragLoad 30000 gives 38000, which sets the color text to
     * yellow and stars the road-license title.
     */
    private void refreshMassLayout() {
        // In tractor mode the road-license row is made visible by updateMassLabels, so only the
        // star and the tip are set here.
        if (isTractor) {
            approveTon = curbWeight + dragLoad;
            setYellowColorIfHeavy(approveTon);
            binding.inTrans.tvTractorTitle.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), com.ixtatro.mvpbase.R.drawable.vector_star_toast, null), null, null, null);
            binding.inDriving.tvTips.setText(getResources().getString(R.string.mine_need_upload_tractor_road_trans_license));
        } else {
            // Empty grossMass gives 0 without touching the color. Unparsable text also gives 0 and
            // is logged.
            if (TextUtils.isEmpty(grossMass)) {
                approveTon = 0;
            } else {
                try {
                    approveTon = Integer.parseInt(grossMass);
                } catch (NumberFormatException e) {
                    approveTon = 0;
                    LogUtils.error(CLASS_NAME, "mGrossMass转换错误！" + ",exception==" + e);
                }
                setYellowColorIfHeavy(approveTon);
            }
            // Example: grossMass "12000" shows the road-license row, the tip and the star, while
            // "3000" hides the row and clears the tip and the star.
            if (approveTon > 4500) {
                binding.inDriving.llNeedRoadTrans.setVisibility(View.VISIBLE);
                binding.inDriving.tvTips.setText(getResources().getString(R.string.mine_need_upload_road_trans_license));
                binding.inTrans.tvTractorTitle.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), com.ixtatro.mvpbase.R.drawable.vector_star_toast, null), null, null, null);
            } else {
                binding.inDriving.llNeedRoadTrans.setVisibility(View.GONE);
                binding.inDriving.tvTips.setText("");
                binding.inTrans.tvTractorTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    /**
     * Empty input is ignored, so the previous color text stays on screen.
     */
    private void setCarColorText(String colorText) {
        if (TextUtils.isEmpty(colorText))
            return;
        binding.inDriving.tvCarColor.setText(colorText);
    }

    /**
     * Derives the plate color from the road license's vehicle-number text by testing the color
     * labels in the order written and keeping the first one found, so the order decides between
     * overlapping labels. No match sets carColor to "" and leaves the displayed color unchanged.
     */
    private void resolveCarColor(String vehicleNumber) {
        if (vehicleNumber.contains(getResources().getString(R.string.mine_color_yellow_green))) {
            carColor = "黄绿色";
        } else if (vehicleNumber.contains(getResources().getString(R.string.mine_color_yellow))) {
            carColor = "黄色";
        } else if (vehicleNumber.contains(getResources().getString(R.string.mine_color_blue))) {
            carColor = "蓝色";
        } else if (vehicleNumber.contains(getResources().getString(R.string.mine_color_green))) {
            carColor = "绿色";
        } else {
            carColor = "";
        }
        setCarColorText(carColor);
    }

    @Override
    public void onCheckVehicle(DrCheckVehicleBean vehicleCheckBean) {
        // Shows a success toast and posts the "event_add_car" AuthEvent, then either closes or
        // reloads.
        showToast(getResources().getString(R.string.mine_vehicle_check_bind_success));
        EventBus.getDefault().post(new AuthEvent("event_add_car"));
        // With review status 1 or 4 the screen closes unless expiredStatus is positive. Any other
        // status, or a positive expiredStatus, adopts the returned id and loads that record, which
        // switches the form into edit mode.
        if (vehicleCheckBean.getCertReviewStatus() == 1 || vehicleCheckBean.getCertReviewStatus() == 4) {
            if (vehicleCheckBean.getExpiredStatus() > 0) {
                vehicleId = vehicleCheckBean.getVehicleId();
                ((VehicleEditPresenter) presenter).loadVehicleInfo(StringUtils.nullToEmpty(vehicleCheckBean.getVehicleId()));
            } else {
                finish();
            }
        } else {
            vehicleId = vehicleCheckBean.getVehicleId();
            ((VehicleEditPresenter) presenter).loadVehicleInfo(StringUtils.nullToEmpty(vehicleCheckBean.getVehicleId()));
        }
    }

    /**
     * Splits a length×width×height string on the × sign and cuts the height at its first "m".
     * Example: "4200×1800×2000mm" gives "4200", "1800" and "2000". With fewer than three parts the
     * indexing throws inside the try and the exception is ignored, so parts assigned before the
     * throw keep their new values and the rest keep their old ones.
     */
    private void parseDimension(String dimension) {
        if (TextUtils.isEmpty(dimension))
            return;
        // 长×宽×高，高度去掉末尾单位
        String[] car = dimension.split("×");
        try {
            vehicleLength = StringUtils.nullToEmpty(car[0]);
            vehicleWidth = StringUtils.nullToEmpty(car[1]);
            String height = car[2].split("m")[0];
            vehicleHeight = StringUtils.nullToEmpty(height);
        } catch (Exception e) {
        }
    }

    /**
     * Switches the mass labels and section visibility for the mode. Leaving tractor mode also
     * resets the tractor images to their placeholders and empties the tractor URLs, plate and
     * approved load, so the tractor values later sent by submitVehicleForm are empty.
     */
    private void updateMassLabels() {
        if (isTractor) {
            binding.inDriving.tvMass1.setText(getResources().getString(R.string.mine_unladen_mass));
            binding.inDriving.tvMass2.setText(getResources().getString(R.string.mine_total_traction_mass));
            binding.inTractor.getRoot().setVisibility(View.VISIBLE);
            binding.inDriving.llNeedRoadTrans.setVisibility(View.VISIBLE);
        } else {
            binding.inDriving.tvMass1.setText(getResources().getString(R.string.mine_approved_load));
            binding.inDriving.tvMass2.setText(getResources().getString(R.string.mine_gross_vehicle_mass));
            binding.inTractor.getRoot().setVisibility(View.GONE);
            tractorFrontUrl = "";
            tractorBackUrl = "";
            binding.inTractor.ivTractorFront.setImageResource(R.mipmap.main_trailer_driving_license_front);
            binding.inTractor.ivTractorBack.setImageResource(R.mipmap.main_trailer_driving_license_back);
            // Clearing these texts fires their watchers, which rerun updateSubmitButtonState.
            binding.inTractor.tvTractorNumber.setText("");
            binding.inTractor.tvTractorApprovedLoad.setText("");
        }
    }

    /**
     * Copies the loaded record into the widgets and the mirror fields. Null strings become ""
     * through nullToEmpty, while the three dimensions are turned into text by string concatenation
     * instead.
     */
    private void fillFromLicenseInfo() {
        if (driveLicenseInfo != null) {
            binding.inDriving.llDriveLicenseInfo.setVisibility(View.VISIBLE);
            loadLicenseImage(binding.inDriving.ivVehicleFront, driveLicenseInfo.getDrivingLicenseFaceUrl(), R.mipmap.main_dr_driving_license_front);
            loadLicenseImage(binding.inDriving.ivVehicleBack, driveLicenseInfo.getDrivingLicenseBackUrl(), R.mipmap.main_dr_driving_license_back);
            binding.inDriving.tvVehicleNumber.setText(StringUtils.nullToEmpty(driveLicenseInfo.getNumberLicense()));
            drivingLicenseName = StringUtils.nullToEmpty(driveLicenseInfo.getDrivingLicenseName());
            drivingLicenseFrontUrl = StringUtils.nullToEmpty(driveLicenseInfo.getDrivingLicenseFaceUrl());
            drivingLicenseBackUrl = StringUtils.nullToEmpty(driveLicenseInfo.getDrivingLicenseBackUrl());
            brandName = StringUtils.nullToEmpty(driveLicenseInfo.getBrandName());
            vehicleRegisterAt = StringUtils.nullToEmpty(driveLicenseInfo.getVehicleRegisterAt());
            vehicleCertificateAt =
                    StringUtils.nullToEmpty(driveLicenseInfo.getVehicleCertificateAt());
            vin = StringUtils.nullToEmpty(driveLicenseInfo.getVin());
            engineNo = StringUtils.nullToEmpty(driveLicenseInfo.getEngineNo());
            vehicleLength = driveLicenseInfo.getVehicleLength() + "";
            vehicleWidth = driveLicenseInfo.getVehicleWidth() + "";
            vehicleHeight = driveLicenseInfo.getVehicleHigh() + "";
            setCarColorText(driveLicenseInfo.getVehicleColor());
            // Setting the car type fires the car-type watcher once initData has registered it;
            // that watcher sets isTractor and rewrites the mass inputs. The branch below then sets
            // the mode and the mass texts explicitly from the bean.
            binding.inDriving.tvCarType.setText(StringUtils.nullToEmpty(driveLicenseInfo.getVehicleType()));
            binding.inDriving.tvPowerType.setText(StringUtils.nullToEmpty(driveLicenseInfo.getVehicleEnergyType()));
            // This selectedPowerType carries only a name, which the power-type dialog uses to
            // preselect an item.
            selectedPowerType =
                    new NormalGridBean(StringUtils.nullToEmpty(driveLicenseInfo.getVehicleEnergyType()));
            binding.inDriving.etNatureOfUse.setText(StringUtils.nullToEmpty(driveLicenseInfo.getVehicleUseType()));
            binding.inDriving.etNatureOfUse.setText(StringUtils.nullToEmpty(driveLicenseInfo.getVehicleUseType()));
            // MathUtils.toInt converts the bean's masses to ints for the tractor sum in
            // refreshMassLayout.
            dragLoad = MathUtils.toInt(driveLicenseInfo.getDragLoad());
            curbWeight = MathUtils.toInt(driveLicenseInfo.getCurbWeight());
            // Uses the same tractor test as the car-type watcher. Tractor mode shows curbWeight
            // and dragLoad; otherwise the inputs show approvedLoad and the bean's approveTon, and
            // the latter is stored as grossMass.
            if (binding.inDriving.tvCarType.getText().toString().contains(getResources().getString(R.string.mine_car_type_tractor))) {
                isTractor = true;
                binding.inDriving.tvMass1.setText(getResources().getString(R.string.mine_unladen_mass));
                binding.inDriving.tvMass2.setText(getResources().getString(R.string.mine_total_traction_mass));
                binding.inDriving.etMass1.setText(StringUtils.nullToEmpty(driveLicenseInfo.getCurbWeight()));
                binding.inDriving.etMass2.setText(StringUtils.nullToEmpty(driveLicenseInfo.getDragLoad()));
            } else {
                isTractor = false;
                binding.inDriving.tvMass1.setText(getResources().getString(R.string.mine_approved_load));
                binding.inDriving.tvMass2.setText(getResources().getString(R.string.mine_gross_vehicle_mass));
                binding.inDriving.etMass1.setText(StringUtils.nullToEmpty(driveLicenseInfo.getApprovedLoad()));
                binding.inDriving.etMass2.setText(StringUtils.nullToEmpty(driveLicenseInfo.getApproveTon()));
                approvedLoad = StringUtils.nullToEmpty(driveLicenseInfo.getApprovedLoad());
                grossMass = StringUtils.nullToEmpty(driveLicenseInfo.getApproveTon());
            }
        }
    }

    /**
     * An empty URL shows the slot's placeholder; otherwise Glide loads the URL and falls back to a
     * shared error image.
     */
    private void loadLicenseImage(ImageView imageView, String url, int placeholderRes) {
        if (StringUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderRes);
        } else {
            GlideImageLoader.loadBaseUrlImage(activity, url, imageView, R.mipmap.default_img_error);
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshMassInputs() {
        if (isTractor) {
            if (curbWeight == 0) {
                binding.inDriving.etMass1.setText("");
            }else{
                binding.inDriving.etMass1.setText(curbWeight + "");
            }
            if (dragLoad == 0) {
                binding.inDriving.etMass2.setText("");
            }else{
                binding.inDriving.etMass2.setText(dragLoad + "");
            }
        } else {
            binding.inDriving.etMass1.setText(StringUtils.nullToEmpty(approvedLoad));
            binding.inDriving.etMass2.setText(StringUtils.nullToEmpty(grossMass));
        }
    }

    /**
     * The five mass setters below follow one rule. Empty input clears the value, a "kg" suffix is
     * stripped, and text that MathUtils.isNumber rejects also clears it. Example: "1495kg" gives
     * "1495". These setters only assign fields; refreshMassInputs puts the values on screen.
     */
    private void setApprovedLoadText(String vehicleApprovedLoad) {
        if (TextUtils.isEmpty(vehicleApprovedLoad)) {
            approvedLoad = "";
            return;
        }
        vehicleApprovedLoad = vehicleApprovedLoad.replace("kg", "");
        if (MathUtils.isNumber(vehicleApprovedLoad)) {
            approvedLoad = vehicleApprovedLoad;
        } else {
            approvedLoad = "";
        }
    }

    private void setGrossMassText(String vehicleGrossMass) {
        if (TextUtils.isEmpty(vehicleGrossMass)) {
            grossMass = "";
            return;
        }
        vehicleGrossMass = vehicleGrossMass.replace("kg", "");
        if (MathUtils.isNumber(vehicleGrossMass)) {
            grossMass = vehicleGrossMass;
        } else {
            grossMass = "";
        }
    }

    /**
     * Integer variant used for the tractor sum. Example: "40000kg" sets dragLoad to 40000, and
     * empty input sets it to 0.
     */
    private void setDragLoadText(String dragLoad2) {
        if (TextUtils.isEmpty(dragLoad2)) {
            dragLoad = 0;
            return;
        }
        dragLoad2 = dragLoad2.replace("kg", "");
        if (MathUtils.isNumber(dragLoad2)) {
            dragLoad = Integer.parseInt(dragLoad2);
        } else {
            dragLoad = 0;
        }
    }

    /**
     * Unlike the other setters, this one also writes its result into the tractor approved-load
     * input, which fires that input's watcher.
     */
    private void setTractorApprovedLoadText(String tractorVehicleApprovedLoad) {
        if (TextUtils.isEmpty(tractorVehicleApprovedLoad)) {
            tractorApprovedLoad = "";
        } else {
            tractorVehicleApprovedLoad = tractorVehicleApprovedLoad.replace("kg", "");
            if (MathUtils.isNumber(tractorVehicleApprovedLoad)) {
                tractorApprovedLoad = tractorVehicleApprovedLoad;
            } else {
                tractorApprovedLoad = "";
            }
        }
        binding.inTractor.tvTractorApprovedLoad.setText(StringUtils.nullToEmpty(tractorApprovedLoad));
    }

    private void setCurbWeightText(String curbWeight2) {
        if (TextUtils.isEmpty(curbWeight2)) {
            curbWeight = 0;
            return;
        }
        curbWeight2 = curbWeight2.replace("kg", "");
        if (MathUtils.isNumber(curbWeight2)) {
            curbWeight = Integer.parseInt(curbWeight2);
        } else {
            curbWeight = 0;
        }
    }

    /**
     * Maps the recognized energy text onto one of the fixed labels by containment. Labels are
     * tried in the order written and the first one contained wins. Empty or unmatched text leaves
     * the current power type untouched, and selectedPowerType is not updated here.
     */
    private void selectPowerTypeFromText(String vehicleEnergyType) {
        if (TextUtils.isEmpty(vehicleEnergyType))
            return;
        if (vehicleEnergyType.contains(getResources().getString(R.string.mine_energy_type_pertrol))) {
            binding.inDriving.tvPowerType.setText(getResources().getString(R.string.mine_energy_type_pertrol));
        } else if (vehicleEnergyType.contains(getResources().getString(R.string.mine_energy_type_diesel_oil))) {
            binding.inDriving.tvPowerType.setText(getResources().getString(R.string.mine_energy_type_diesel_oil));
        } else if (vehicleEnergyType.contains(getResources().getString(R.string.mine_energy_type_electric))) {
            binding.inDriving.tvPowerType.setText(getResources().getString(R.string.mine_energy_type_electric));
        } else if (vehicleEnergyType.contains(getResources().getString(R.string.mine_energy_type_mixed_oil))) {
            binding.inDriving.tvPowerType.setText(getResources().getString(R.string.mine_energy_type_mixed_oil));
        } else if (vehicleEnergyType.contains(getResources().getString(R.string.mine_energy_type_natural_gas))) {
            binding.inDriving.tvPowerType.setText(getResources().getString(R.string.mine_energy_type_natural_gas));
        } else if (vehicleEnergyType.contains(getResources().getString(R.string.mine_energy_type_pertrol_gas))) {
            binding.inDriving.tvPowerType.setText(getResources().getString(R.string.mine_energy_type_pertrol_gas));
        } else if (vehicleEnergyType.contains(getResources().getString(R.string.mine_energy_type_methanol))) {
            binding.inDriving.tvPowerType.setText(getResources().getString(R.string.mine_energy_type_methanol));
        } else if (vehicleEnergyType.contains(getResources().getString(R.string.mine_energy_type_ethanol))) {
            binding.inDriving.tvPowerType.setText(getResources().getString(R.string.mine_energy_type_ethanol));
        } else if (vehicleEnergyType.contains(getResources().getString(R.string.mine_energy_type_solar_energy))) {
            binding.inDriving.tvPowerType.setText(getResources().getString(R.string.mine_energy_type_solar_energy));
        } else if (vehicleEnergyType.contains(getResources().getString(R.string.mine_energy_type_hybrid))) {
            binding.inDriving.tvPowerType.setText(getResources().getString(R.string.mine_energy_type_hybrid));
        } else if (vehicleEnergyType.contains(getResources().getString(R.string.mine_energy_type_null))) {
            binding.inDriving.tvPowerType.setText(getResources().getString(R.string.mine_energy_type_null));
        } else if (vehicleEnergyType.contains(getResources().getString(R.string.mine_energy_type_other))) {
            binding.inDriving.tvPowerType.setText(getResources().getString(R.string.mine_energy_type_other));
        }
    }

    /**
     * Runs after fillFromLicenseInfo so that isTractor reflects the loaded type. The tractor
     * approved-load input takes the bean's general approvedLoad value.
     */
    private void fillTractorInfo() {
        if (driveLicenseInfo != null) {
            if (isTractor) {
                binding.inTractor.getRoot().setVisibility(View.VISIBLE);
                binding.inTractor.llTractorInfo.setVisibility(View.VISIBLE);
                binding.inTractor.textTractorTitle.setCompoundDrawables(null, null, null, null);
                loadLicenseImage(binding.inTractor.ivTractorFront, driveLicenseInfo.getTractorFrontUrl(), R.mipmap.main_trailer_driving_license_front);
                loadLicenseImage(binding.inTractor.ivTractorBack, driveLicenseInfo.getTractorBackUrl(), R.mipmap.main_trailer_driving_license_back);
                binding.inTractor.tvTractorNumber.setText(StringUtils.nullToEmpty(driveLicenseInfo.getTractorNumberLicense()));
                binding.inTractor.tvTractorApprovedLoad.setText(StringUtils.nullToEmpty(driveLicenseInfo.getApprovedLoad()));
                certificateGrantOrgan = StringUtils.nullToEmpty(driveLicenseInfo.getCertificateGrantOrgan());
                tractorFrontUrl = StringUtils.nullToEmpty(driveLicenseInfo.getTractorFrontUrl());
                tractorBackUrl = StringUtils.nullToEmpty(driveLicenseInfo.getTractorBackUrl());
            } else {
                binding.inTractor.getRoot().setVisibility(View.GONE);
            }
        }
    }

    private void fillRoadTransInfo() {
        // The road-transport section is always made visible. Its contents and its expiry label are
        // filled only when the record has a road license image.
        binding.inTrans.getRoot().setVisibility(View.VISIBLE);
        if (driveLicenseInfo != null && !StringUtils.isEmpty(driveLicenseInfo.getRoadLicenseUrl())) {
            binding.inTrans.llTransInfo.setVisibility(View.VISIBLE);
            binding.inTrans.tvTractorTitle.setCompoundDrawables(null, null, null, null);
            loadLicenseImage(
                    binding.inTrans.ivRoadTrans, driveLicenseInfo.getRoadLicenseUrl(), R.mipmap.main_vehicle_road_trans);
            binding.inTrans.etTransLicense.setText(StringUtils.nullToEmpty(
                    driveLicenseInfo.getRoadLicenseNumber()));
            roadLicenseUrl = StringUtils.nullToEmpty(driveLicenseInfo.getRoadLicenseUrl());
            roadLicenseCertificateTime =
                    StringUtils.nullToEmpty(driveLicenseInfo.getRoadLicenseCertificateTime());
            businessLicenseNumber = StringUtils.nullToEmpty(driveLicenseInfo.getBusinessLicenseNumber());
            updateTransLicenseExpire(driveLicenseInfo.getRoadLicenseExpiredStatus());
        } else {
            binding.tvTransLicenseExpire.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckDone() {
        // Completes an add by posting the same "event_add_car" AuthEvent as the other success
        // paths before closing.
        showToast(getResources().getString(R.string.mine_add_car_success));
        EventBus.getDefault().post(new AuthEvent("event_add_car"));
        finish();
    }

    /**
     * Status 1 shows the expiring text, 2 shows the expired text, and any other value hides the
     * label.
     */
    private void updateTransLicenseExpire(int roadLicenseExpiredStatus) {
        if (roadLicenseExpiredStatus == 1) {
            binding.tvTransLicenseExpire.setVisibility(View.VISIBLE);
            binding.tvTransLicenseExpire.setText(getResources().getString(R.string.mine_trans_expiring));
        } else if (roadLicenseExpiredStatus == 2) {
            binding.tvTransLicenseExpire.setVisibility(View.VISIBLE);
            binding.tvTransLicenseExpire.setText(getResources().getString(R.string.mine_trans_expired));
        } else {
            binding.tvTransLicenseExpire.setVisibility(View.GONE);
        }
    }

    /**
     * Handles recognition of the driving-license back. Unlike the front handler, it returns
     * silently on empty JSON or a missing result. All four mass setters run in either mode, and
     * the current isTractor decides which pair refreshMassInputs shows.
     */
    private void onVehicleBackRecognized(String path, String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) return;
        VehicleLicenseBackBean drVehicleLicenseBackBean =
                new Gson().fromJson(jsonStr, VehicleLicenseBackBean.class);
        if (drVehicleLicenseBackBean == null || drVehicleLicenseBackBean.getResult() == null)
            return;
        VehicleLicenseBackBean.ResultBean vehicleLicenseBack = drVehicleLicenseBackBean.getResult();
        if (vehicleLicenseBack == null)
            return;
        //车辆下部信息回调
        binding.inDriving.llDriveLicenseInfo.setVisibility(View.VISIBLE);
        binding.inTrans.getRoot().setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(path)) {
            drivingLicenseBackUrl = path;
            LogUtils.info(CLASS_NAME, "uploadVehicleLicenseSucess path = " + drivingLicenseBackUrl);
            GlideImageLoader.loadBaseUrlImage(
                    activity, drivingLicenseBackUrl, binding.inDriving.ivVehicleBack, R.mipmap.default_img_error);
        }
        // The power type is read from the result's inspection_record field.
        selectPowerTypeFromText(vehicleLicenseBack.getInspection_record());
        setGrossMassText(vehicleLicenseBack.getGross_mass());
        setCurbWeightText(vehicleLicenseBack.getUnladen_mass());
        setApprovedLoadText(vehicleLicenseBack.getApproved_load());
        setDragLoadText(vehicleLicenseBack.getTraction_mass());
        //刷新两个EditView
        refreshMassInputs();
        refreshMassLayout();
        // For a tractor the dimensions come from the tractor license back instead.
        if (!isTractor) {
            parseDimension(vehicleLicenseBack.getDimension());
        }
    }

    /**
     * Handles recognition of the driving-license front and ends by checking the plate with the
     * server in add mode.
     */
    private void onVehicleFrontRecognized(String path, String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) return;
        VehicleLicenseFrontBean drVehicleLicenseFrontBean =
                new Gson().fromJson(jsonStr, VehicleLicenseFrontBean.class);
        if (drVehicleLicenseFrontBean == null || drVehicleLicenseFrontBean.getResult() == null) {
            showToast(getResources().getString(R.string.mine_toast_scan_failed));
            return;
        }
        //车辆上部信息回调
        binding.inDriving.llDriveLicenseInfo.setVisibility(View.VISIBLE);
        binding.inTrans.getRoot().setVisibility(View.VISIBLE);
        String carNumber = StringUtils.nullToEmpty(drVehicleLicenseFrontBean.getResult().getNumber());
        // A plate shorter than 7 characters, or one containing any of three excluded characters,
        // is rejected before the image path is stored. The sections shown just above stay visible.
        if (carNumber.length() < 7 || carNumber.contains("挂") || carNumber.contains("港") || carNumber.contains("澳")) {
            showToast(getResources().getString(R.string.mine_toast_vehicle_license_front_fail));
            return;
        }
        if (!StringUtils.isEmpty(path)) {
            drivingLicenseFrontUrl = path;
            LogUtils.info(CLASS_NAME,
                    "uploadVehicleLicenseSucess path = " + drivingLicenseFrontUrl);
            GlideImageLoader.loadBaseUrlImage(activity, drivingLicenseFrontUrl,
                    binding.inDriving.ivVehicleFront,
                    R.mipmap.default_img_error);
        }
        if (!StringUtils.isEmpty(carNumber)) {
            if (driveLicenseInfo == null || driveLicenseInfo.getIsVerified() != 1) {
                binding.inDriving.tvVehicleNumber.setText(carNumber
                        .replace("O", "0")
                        .replace("o", "0")
                        .replace("I", "1")
                        .replace("i", "1"));
            }
        }
        String VehicleType = drVehicleLicenseFrontBean.getResult().getVehicle_type();
        if (!StringUtils.isEmpty(VehicleType)) {
            // Setting a non-empty type fires the car-type watcher, which may switch tractor mode.
            binding.inDriving.tvCarType.setText(VehicleType);
        }
        binding.inDriving.etNatureOfUse.setText(drVehicleLicenseFrontBean.getResult().getUse_character());
        drivingLicenseName =
                StringUtils.nullToEmpty(drVehicleLicenseFrontBean.getResult().getName());
        brandName =
                StringUtils.nullToEmpty(drVehicleLicenseFrontBean.getResult().getModel());
        certificateGrantOrgan =
                StringUtils.nullToEmpty(drVehicleLicenseFrontBean.getResult().getIssuing_authority());
        vehicleRegisterAt =
                StringUtils.nullToEmpty(drVehicleLicenseFrontBean.getResult().getRegister_date());
        vehicleCertificateAt =
                StringUtils.nullToEmpty(drVehicleLicenseFrontBean.getResult().getIssue_date());
        engineNo =
                StringUtils.nullToEmpty(drVehicleLicenseFrontBean.getResult().getEngine_no());
        vin = StringUtils.nullToEmpty(drVehicleLicenseFrontBean.getResult().getVin());
        // Queries the plate shown on screen, which for a verified record is the stored plate
        // rather than the recognized one.
        queryVehicleByNumber(binding.inDriving.tvVehicleNumber.getText().toString());
    }

    /**
     * Shows the camera or album choice for the slot in currentImageTag. The camera path opens
     * ScanIDActivity with the tag, and the album path opens a single-image gallery whose result
     * arrives through pictureLauncher.
     */
    private void showImagePickerDialog() {
        PhotoAuthDialog authDialog = new PhotoAuthDialog(activity);
        authDialog.setListener(new PhotoAuthDialog.PhotoSelectListener() {
            @Override
            public void onCamera() {
                Intent intent = new Intent(activity, ScanIDActivity.class);
                intent.putExtra("tag", currentImageTag);
                startActivity(intent);
            }

            @Override
            public void onAlbum() {
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageCompressEngine())
                        .setImageEngine(app.image.GlideImageLoader.getInstance())
                        .setSandboxFileEngine(new FileDownloadHandler())
                        .setSelectionMode(1)
                        .isDirectReturnSingle(true)
                        .isDisplayCamera(true)
                        .isPreviewImage(false)
                        .forResult(pictureLauncher);
            }
        });
        // Two separate if-chains set the dialog's title and example image. The tags differ, so at
        // most one branch matches, and an unknown or null tag leaves the dialog's defaults.
        if (currentImageTag != null && currentImageTag.equals("tag_vehicle_license_front")) {
            authDialog.setTitleAndImage(getResources().getString(com.ixtatro.mvpbase.R.string.dr_vehicle_liscense_front_title), com.ixtatro.mvpbase.R.mipmap.img_vehicle_license_front_example);
        } else if (currentImageTag != null && currentImageTag.equals("tag_vehicle_license_back")) {
            authDialog.setTitleAndImage(getResources().getString(com.ixtatro.mvpbase.R.string.dr_vehicle_liscense_back_title), com.ixtatro.mvpbase.R.mipmap.img_vehicle_license_back_example);
        }
        if (currentImageTag != null && currentImageTag.equals("tag_tractor_license_front")) {
            authDialog.setTitleAndImage(getResources().getString(com.ixtatro.mvpbase.R.string.dr_tractor_front_title), com.ixtatro.mvpbase.R.mipmap.img_tractor_license_front_example);
        } else if (currentImageTag != null && currentImageTag.equals("tag_tractor_license_back")) {
            authDialog.setTitleAndImage(getResources().getString(com.ixtatro.mvpbase.R.string.dr_tractor_back_title), com.ixtatro.mvpbase.R.mipmap.img_tractor_license_back_example);
        } else if (currentImageTag != null && currentImageTag.equals("tag_road_license")) {
            authDialog.setTitleAndImage(getResources().getString(com.ixtatro.mvpbase.R.string.dr_road_liscense_title), com.ixtatro.mvpbase.R.mipmap.img_road_transport_license);
        }
        authDialog.show();
    }

    @Override
    public void showCarInfo(DrCarInfoBean carInfoBean) {
        // Reuses the intent fill path, so edit-mode setup is the same whichever way the record
        // arrived.
        this.driveLicenseInfo = carInfoBean;
        loadLicenseInfo();
    }

    /**
     * Opens the plate input prefilled with the current text. A verified record that already has a
     * plate is locked and only shows a toast. Confirming writes the plate and checks it through
     * queryVehicleByNumber.
     */
    private void showVehicleNumberDialog() {
        String vehicleNumber = "";
        if (!TextUtils.isEmpty(binding.inDriving.tvVehicleNumber.getText())) {
            vehicleNumber = binding.inDriving.tvVehicleNumber.getText().toString();
        }
        if (!StringUtils.isEmpty(vehicleNumber) && driveLicenseInfo != null && driveLicenseInfo.getIsVerified() == 1) {
            showToast(getString(R.string.mine_toast_vehicle_license_can_not_edit));
            return;
        }
        LicenseNumberInputDialog dialog = new LicenseNumberInputDialog(activity, vehicleNumber, new LicenseNumberInputDialog.OnLicenseNumberConfirmListener() {
            @Override
            public void onConfirm(View view, String input) {
                binding.inDriving.tvVehicleNumber.setText(input);
                queryVehicleByNumber(input);
            }
        });
        dialog.show();
    }

    /**
     * Picks the color dialog's plate type from approveTon: 0 gives 0, above 4500 gives 2, and
     * anything else gives 1. Example: 3000 gives 1. Only a non-empty selection is written.
     */
    private void showVehicleClassDialog() {
        LicensePlateColorDialog dialog = new LicensePlateColorDialog(activity);
        if (approveTon == 0) {
            dialog.setPlateType(0);
        } else if (approveTon > 4500) {
            dialog.setPlateType(2);
        } else {
            dialog.setPlateType(1);
        }
        dialog.setListener(new LicensePlateColorDialog.OnPlateColorSelectedListener() {
            @Override
            public void onSelected(String color, int index) {
                if (!StringUtils.isEmpty(color)) {
                    setCarColorText(color);
                    updateSubmitButtonState();
                }
            }
        });
        dialog.show();
    }

    /**
     * powerTypeList must be loaded first; the click handler ensures this by going through
     * showDicList while the list is empty. index1 is used directly as a position in powerTypeList.
     */
    private void showPowerTypeDialog() {
        BottomGridDialog bottomDialog = new BottomGridDialog(activity);
        bottomDialog.setTitle(R.string.mine_dialog_power_type_title);
        bottomDialog.setItems(powerTypeList, selectedPowerType);
        bottomDialog.setItemClickListener(new BottomGridDialog.OnGridItemClickListener() {
            @Override
            public void onItemClick(View view, int index1) {
                selectedPowerType = powerTypeList.get(index1);
                binding.inDriving.tvPowerType.setText(selectedPowerType.getName());
                updateSubmitButtonState();
            }
        });
        bottomDialog.show();
    }

    /**
     * Performs final validation and sends the form. Color, the total-mass range and the use type
     * are checked here because updateSubmitButtonState does not cover them. Each failure shows a
     * toast and sends nothing.
     */
    private void submitVehicleForm() {
        //车辆基础信息
        if (StringUtils.isEmpty(binding.inDriving.tvCarColor.getText().toString().trim())) {
            showToast(getResources().getString(R.string.mine_toast_car_color));
            return;
        }
        int totalMass;

        // A tractor's total is read from the tractor approved-load input, and other vehicles use
        // approvedLoad. It must lie between 500 and 100000 inclusive. Example: "499" or "abc" is
        // rejected with the same toast, while "100000" passes.
        try {
            if (isTractor) {
                totalMass = Integer.parseInt(binding.inTractor.tvTractorApprovedLoad.getText().toString().trim());
            } else {
                totalMass = Integer.parseInt(approvedLoad);
            }
        } catch (NumberFormatException e) {
            showToast(getResources().getString(R.string.mine_toast_approved_load_error));
            return;
        }
        if (totalMass < 500 || totalMass > 100000) {
            showToast(getResources().getString(R.string.mine_toast_approved_load_error));
            return;
        }
        // The trimmed use type must pass TextHelper.isAllChinese.
        if (!TextHelper.isAllChinese(binding.inDriving.etNatureOfUse.getText().toString().trim())) {
            showToast(getResources().getString(R.string.mine_toast_use_type));
            return;
        }
        // Strings pass through nullToEmpty, while curbWeight, dragLoad and approveTon go in as
        // ints. The tractor and road-license keys are always sent, empty when those sections were
        // not filled.
        HashMap<String, Object> map = new HashMap<>();
        //基础信息
        map.put("numberLicense", binding.inDriving.tvVehicleNumber.getText().toString().trim());
        map.put("drivingLicenseName", StringUtils.nullToEmpty(drivingLicenseName));
        map.put("vehicleUseType", binding.inDriving.etNatureOfUse.getText().toString().trim());
        map.put("drivingLicenseFaceUrl", StringUtils.nullToEmpty(drivingLicenseFrontUrl));
        map.put("drivingLicenseBackUrl", StringUtils.nullToEmpty(drivingLicenseBackUrl));
        map.put("brandName", StringUtils.nullToEmpty(brandName));
        map.put("vehicleRegisterAt", StringUtils.nullToEmpty(vehicleRegisterAt));
        map.put("vehicleCertificateAt", StringUtils.nullToEmpty(vehicleCertificateAt));
        map.put("vin", StringUtils.nullToEmpty(vin));
        map.put("engineNo", StringUtils.nullToEmpty(engineNo));
        map.put("vehicleLength", StringUtils.nullToEmpty(vehicleLength));
        map.put("vehicleWidth", StringUtils.nullToEmpty(vehicleWidth));
        map.put("vehicleHigh", StringUtils.nullToEmpty(vehicleHeight));
        map.put("curbWeight", curbWeight);
        map.put("dragLoad", dragLoad);
        // For a tractor the value sent as approvedLoad is the tractor input's text, not the
        // approvedLoad field.
        if (isTractor) {
            map.put("approvedLoad", binding.inTractor.tvTractorApprovedLoad.getText().toString().trim());
        } else {
            map.put("approvedLoad", StringUtils.nullToEmpty(approvedLoad));
        }
        map.put("approveTon", approveTon);
        map.put("certificateGrantOrgan", StringUtils.nullToEmpty(certificateGrantOrgan));
        map.put("vehicleColor", binding.inDriving.tvCarColor.getText().toString().trim());
        map.put("vehicleType", binding.inDriving.tvCarType.getText().toString().trim());
        map.put("vehicleEnergyType", binding.inDriving.tvPowerType.getText().toString().trim());
        //车头
        map.put("tractorNumberLicense", binding.inTractor.tvTractorNumber.getText().toString().trim());
        map.put("tractorFrontUrl", StringUtils.nullToEmpty(tractorFrontUrl));
        map.put("tractorBackUrl", StringUtils.nullToEmpty(tractorBackUrl));
        //运输许可证
        map.put("roadLicenseUrl", StringUtils.nullToEmpty(roadLicenseUrl));
        map.put(
                "roadLicenseNumber", binding.inTrans.etTransLicense.getText().toString().trim());
        map.put("businessLicenseNumber", StringUtils.nullToEmpty(businessLicenseNumber));
        map.put(
                "roadLicenseCertificateTime",
                StringUtils.nullToEmpty(roadLicenseCertificateTime));
        // A known vehicleId is added to the map and the record is edited; otherwise a new record
        // is added.
        if (!StringUtils.isEmpty(vehicleId)) {
            map.put("vehicleId", vehicleId);
            ((VehicleEditPresenter) presenter).editDriver(map);
        } else {
            ((VehicleEditPresenter) presenter).addDriver(map);
        }
    }

    /**
     * Rebuilds the power-type list from the dictionary result, clearing it first so a repeated
     * load does not duplicate entries, then opens the dialog.
     */
    @Override
    public void showDicList(List<DicValueBean> result) {
        powerTypeList.clear();
        for (int i = 0; i < result.size(); i++) {
            NormalGridBean powerTypeBean =
                    new NormalGridBean(result.get(i).getId(), result.get(i).getDictValue());
            powerTypeList.add(powerTypeBean);
        }
        showPowerTypeDialog();
    }

    /** The edited vehicle was saved (driver_edit). */
    @Override
    public void onRetry2() {
        showToast(getResources().getString(R.string.mine_modify_car_success));
        // Posts the same "event_add_car" event as the add and check paths.
        EventBus.getDefault().post(new AuthEvent("event_add_car"));
        finish();
    }

    /**
     * Receives recognition results on the main thread and routes them by tag. The local Gson
     * serves only the tractor and road-license branches, because the two driving-license branches
     * parse in their own helpers. Early returns inside the branches skip the final button update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void uploadVehicleLicenseSuccess(DriverLicenseUploadEvent event) {
        String jsonStr = event.getData();
        String path = event.getPath();
        Gson gson = new Gson();
        if ("tag_vehicle_license_front".equals(event.getTag())) {
            onVehicleFrontRecognized(path, jsonStr);
        } else if ("tag_vehicle_license_back".equals(event.getTag())) {
            onVehicleBackRecognized(path, jsonStr);
        } else if ("tag_tractor_license_front".equals(event.getTag())) {
            // The tractor front is parsed with the back-side bean class, and only its plate number
            // and image are used.
            if (!TextUtils.isEmpty(jsonStr)) {
                VehicleLicenseBackBean drVehicleLicenseBackBean =
                        gson.fromJson(jsonStr, VehicleLicenseBackBean.class);
                if (drVehicleLicenseBackBean == null || drVehicleLicenseBackBean.getResult() == null) {
                    return;
                }
                binding.inTractor.llTractorInfo.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(path)) {
                    tractorFrontUrl = path;
                    LogUtils.info(CLASS_NAME, "tractor_front_path = " + tractorFrontUrl);
                    GlideImageLoader.loadBaseUrlImage(activity, tractorFrontUrl,
                            binding.inTractor.ivTractorFront,
                            R.mipmap.default_img_error);
                }
                binding.inTractor.tvTractorNumber.setText(
                        StringUtils.nullToEmpty(drVehicleLicenseBackBean.getResult().getNumber()));
            }
        } else if ("tag_tractor_license_back".equals(event.getTag())) {
            if (!TextUtils.isEmpty(jsonStr)) {
                VehicleLicenseBackBean drVehicleLicenseBackBean =
                        gson.fromJson(jsonStr, VehicleLicenseBackBean.class);
                if (drVehicleLicenseBackBean == null || drVehicleLicenseBackBean.getResult() == null) {
                    return;
                }
                binding.inTractor.llTractorInfo.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(path)) {
                    tractorBackUrl = path;
                    LogUtils.info(CLASS_NAME, "tractor_back_path = " + tractorBackUrl);
                    GlideImageLoader.loadBaseUrlImage(activity, tractorBackUrl,
                            binding.inTractor.ivTractorBack,
                            R.mipmap.default_img_error);
                }
                // Dimensions from the tractor license are kept only in tractor mode. The tractor's
                // approved load is then parsed and approveTon recomputed.
                if (isTractor) {
                    parseDimension(drVehicleLicenseBackBean.getResult().getDimension());
                }
                setTractorApprovedLoadText(
                        drVehicleLicenseBackBean.getResult().getApproved_load());
                refreshMassLayout();
            }
        } else if ("tag_road_license".equals(event.getTag())) {
            if (!TextUtils.isEmpty(jsonStr)) {
                LogUtils.info(CLASS_NAME, "jsonStr = " + jsonStr);
                DrTransportLisenceBean drTransportLisenceBean =
                        gson.fromJson(jsonStr, DrTransportLisenceBean.class);
                if (drTransportLisenceBean == null || drTransportLisenceBean.getResult() == null) {
                    showToast(getResources().getString(R.string.mine_toast_scan_failed));
                    return;
                }
                binding.inTrans.llTransInfo.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(path)) {
                    roadLicenseUrl = path;
                    LogUtils.info(CLASS_NAME, "uploadVehicleLicenseSucess path = " + roadLicenseUrl);
                    GlideImageLoader.loadBaseUrlImage(activity, roadLicenseUrl, binding.inTrans.ivRoadTrans, R.mipmap.default_img_error);
                }
                businessLicenseNumber =
                        StringUtils.nullToEmpty(drTransportLisenceBean.getResult().getBusiness_certificate());
                roadLicenseCertificateTime =
                        StringUtils.nullToEmpty(drTransportLisenceBean.getResult().getIssue_date());
                binding.inTrans.etTransLicense.setText(drTransportLisenceBean.getResult().getLicense_number());
                // The color is derived from the road license unless approveTon is above 4500 and
                // the color text already equals the yellow literal, so a yellow set by
                // setYellowColorIfHeavy is kept. Example: approveTon 38000 with yellow shown keeps
                // yellow, while approveTon 3000 takes the color found in the vehicle number.
                if (!(approveTon > 4500 && "黄色".equals(binding.inDriving.tvCarColor.getText().toString())))
                    resolveCarColor(StringUtils.nullToEmpty(drTransportLisenceBean.getResult().getVehicle_number()));
            }
        }
        // Runs after every branch that completes, so new images and numbers count toward the
        // submit check.
        updateSubmitButtonState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCarTypeSuccess(StringHolder event) {
        // Setting the type text fires the car-type watcher, which updates tractor mode and the
        // mass section.
        binding.inDriving.tvCarType.setText(event.getValue());
    }

    @Override
    public boolean useEventBus() {
        // Returns true to opt into EventBus delivery, which both @Subscribe methods rely on.
        return true;
    }

    /**
     * The server plate check runs only in add mode with a non-empty plate. Once a vehicleId is
     * known it does nothing, and it also skips the call when no presenter is set.
     */
    private void queryVehicleByNumber(String input) {
        if (StringUtils.isEmpty(input))
            return;
        if (StringUtils.isEmpty(vehicleId)) {
            if (presenter != null) {
                ((VehicleEditPresenter) presenter).checkLicenseNumber(input);
            }
        }
    }

    private ActivityResultLauncher<Intent> createPictureLauncher() {
        // Registered from initView. RESULT_OK passes the selection on, a cancel is only logged,
        // and other result codes are ignored.
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            handlePictureResult(selectList);
                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(CLASS_NAME, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    private void handlePictureResult(ArrayList<LocalMedia> selectList) {
        // Only the first selected file is used. It is tagged with currentImageTag as it stands
        // when the result arrives.
        if (selectList != null && selectList.size() > 0 && currentImageTag != null) {
            ((VehicleEditPresenter) presenter).recognizeImage(currentImageTag, selectList.get(0).getPath());
        }
    }

    /**
     * Only ever sets the color to the yellow literal, and only when approveTon exceeds 4500; a
     * lighter vehicle keeps its existing color. Example: 4501 sets yellow, while 4500 does
     * nothing.
     */
    private void setYellowColorIfHeavy(int approveTon) {
        if (approveTon > 4500)
            setCarColorText("黄色");
    }

    /**
     * Initialized with the instance, so it already exists when initData assigns it to views.
     * Debouncing drops rapid repeat taps. Image slots set currentImageTag before opening the
     * picker because the picker result is routed by that tag.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_vehicle_front) {
                currentImageTag = "tag_vehicle_license_front";
                showImagePickerDialog();
            } else if (v.getId() == R.id.iv_vehicle_back) {
                currentImageTag = "tag_vehicle_license_back";
                showImagePickerDialog();
            } else if (v.getId() == R.id.ll_vehicle_number) {
                showVehicleNumberDialog();
            } else if (v.getId() == R.id.ll_car_color) {
                showVehicleClassDialog();
            } else if (v.getId() == R.id.ll_car_type) {
                Intent intent = new Intent(activity, CarTypeDialogActivity.class);
                if (!TextUtils.isEmpty(binding.inDriving.tvCarType.getText())) {
                    // The current type, when present, is passed as the "select_str" extra.
                    intent.putExtra("select_str", binding.inDriving.tvCarType.getText().toString().trim());
                }
                startActivity(intent);
            } else if (v.getId() == R.id.ll_power_type) {
                // The dictionary is fetched on the first tap and showDicList then opens the
                // dialog; later taps open it directly.
                if (powerTypeList.size() == 0) {
                    //加载字典列表
                    ((VehicleEditPresenter) presenter).loadEnergyTypes();
                } else {
                    showPowerTypeDialog();
                }
            } else if (v.getId() == R.id.iv_tractor_front) {
                currentImageTag = "tag_tractor_license_front";
                showImagePickerDialog();
            } else if (v.getId() == R.id.iv_tractor_back) {
                currentImageTag = "tag_tractor_license_back";
                showImagePickerDialog();
            } else if (v.getId() == R.id.iv_road_trans) {
                currentImageTag = "tag_road_license";
                showImagePickerDialog();
            } else if (v.getId() == R.id.tv_submit) {
                submitVehicleForm();
            }
        }
    };
}
