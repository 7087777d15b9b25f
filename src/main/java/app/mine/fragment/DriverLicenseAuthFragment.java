/*
 * Runs the driver-license step of an identity flow. It collects front and back photos, the license
 * number, the holder's name and the allowed vehicle classes, then submits them through the
 * certification presenter. Fields start from a cached driver-info object and are overwritten by
 * upload events: OCR JSON for the front side fills the form, while the back side only supplies an
 * image path. The text watchers and the upload handler re-run updateNextButtonState. Whether the
 * allowed classes contain "A" or "B" decides the button label, the step shown in the host
 * activity, and what onRefresh does after a refresh.
 */
package app.mine.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.ixtatro.mine.R;
import com.ixtatro.mine.bean.DrDriverLisenceBackBean;
import com.ixtatro.mine.bean.DrDriverLisenceFrontBean;
import com.ixtatro.mine.databinding.FragmentMineDriverLisenceAuthBinding;
import com.ixtatro.mine.ui.activity.MineIdentityAuthActivity;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.ocr.ScanIDActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import click.DebouncedClickListener;
import app.dialog2.IdCardInputDialog;
import app.dialog2.PhotoAuthDialog;
import event.AuthEvent;
import event.DriverLicenseUploadEvent;
import app.image.FileDownloadHandler;
import app.image.GlideImageLoader;
import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;
import driver.vehicle.DriverCertificationPresenter;
import mvp.view.RefreshView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Every call into the host activity checks that it is a MineIdentityAuthActivity first, except the
 * album branch of the photo dialog.
 */
public class DriverLicenseAuthFragment extends BaseVbFragment<FragmentMineDriverLisenceAuthBinding, BasePresenter> implements RefreshView {

    /**
     * Holds the first two characters of the license number followed by "000" (e.g. "440301…" gives
     * "44000"), or the cached value. It is empty when the number has fewer than two characters.
     */
    public String areaCode;
    /**
     * Says which side is being captured. It is set by the click handler before the photo dialog
     * opens and is passed both to the scanner and to the host activity.
     */
    public String uploadTag;
    public DriverInfoBean driverInfo;
    /**
     * Empty or null image paths count as missing in the Next check. vehicleType mirrors the
     * trimmed allowed-class text and is tested for the substrings "A" and "B".
     */
    public String frontImageUrl, backImageUrl, vehicleType;
    /**
     * These values are never edited on screen. They come only from the cache or from front-side
     * OCR, and are submitted with null turned into "".
     */
    public String validFrom, validTo, issuingAuthority;

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // All five views share one debounced listener, which tells them apart by view id.
        binding.ivFront.setOnClickListener(clickListener);
        binding.ivBack.setOnClickListener(clickListener);
        binding.tvLicenseNum.setOnClickListener(clickListener);
        binding.tvBefore.setOnClickListener(clickListener);
        binding.tvNext.setOnClickListener(clickListener);

        // 监听司机姓名
        binding.tvLicenseName.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The name is read straight from the view when checking and submitting, so a
                // change only needs the button re-evaluated.
                updateNextButtonState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // 监听可驾驶车类
        binding.etAllowCar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copying the text here keeps vehicleType in step with typing. Programmatic
                // setText from the cache or OCR also fires this, which updates the host step and
                // button label.
                vehicleType = binding.etAllowCar.getText().toString().trim();
                updateNextButtonText();
                updateNextButtonState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Uses the same A/B test as updateNextButtonText. For example, "A2" posts the
        // authentication event and moves the host to the qualification step, while "C1" tells the
        // host the flow is finished.
        if (vehicleType.contains("A") || vehicleType.contains("B")) {
            EventBus.getDefault().post(new AuthEvent("event_authentication"));

            if (activity instanceof MineIdentityAuthActivity) {
                ((MineIdentityAuthActivity) activity).showAuthStep("common_auth_qualification", true);
            }
        } else {
            if (activity instanceof MineIdentityAuthActivity) {
                ((MineIdentityAuthActivity) activity).notifyAuthFinished();
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // submitDriverLicense casts the presenter back to this type, so it must stay a
        // DriverCertificationPresenter.
        return new DriverCertificationPresenter(activity);
    }

    @Override
    public void initViews() {
        // Prefilling from the cache happens once, when the views are set up. loadData adds
        // nothing.
        loadCachedDriverInfo();
    }

    @Override
    public void loadData() {
    }

    /**
     * 校验下一步按钮状态（输入内容）
     */
    public final void updateNextButtonState() {
        // A text field counts only if it is non-blank after trimming, so a license number of "  "
        // keeps Next disabled. Image paths are checked only for emptiness.
        boolean isLicenseNumValid = binding.tvLicenseNum.getText() != null && !TextUtils.isEmpty(binding.tvLicenseNum.getText().toString().trim());
        boolean isNameValid = binding.tvLicenseName.getText() != null && !TextUtils.isEmpty(binding.tvLicenseName.getText().toString().trim());
        boolean isVehicleTypeValid = binding.etAllowCar.getText() != null && !TextUtils.isEmpty(binding.etAllowCar.getText().toString().trim());
        boolean isFrontValid = !TextUtils.isEmpty(frontImageUrl);
        boolean isReverseValid = !TextUtils.isEmpty(backImageUrl);

        boolean inputValid = isLicenseNumValid && isNameValid && isVehicleTypeValid && isFrontValid && isReverseValid;

        // 设置下一步按钮的可用性
        binding.tvNext.setEnabled(inputValid);
    }

    /**
     * 用驾驶证号前两位拼接 000 作为 areaCode，否则置空
     */
    public final void updateAreaCode(String licenseNum) {
        // Example: "4" gives an empty areaCode, while "11010119…" gives "11000".
        if (!TextUtils.isEmpty(licenseNum) && licenseNum.length() >= 2) {
            areaCode = licenseNum.substring(0, 2) + "000";
        } else {
            areaCode = "";
        }
    }

    public final void fillFromDriverInfo() {
        if (null == driverInfo) {
            return;
        }
        // Each setText here fires its watcher while the image paths may still hold old values. The
        // final updateNextButtonState in loadCachedDriverInfo re-checks after every field is set.
        binding.etAllowCar.setText(StringUtils.nullToEmpty(driverInfo.getAllowVehicleType()));
        binding.tvLicenseNum.setText(StringUtils.nullToEmpty(driverInfo.getDriverLicenseNumber()));
        binding.tvLicenseName.setText(StringUtils.nullToEmpty(driverInfo.getDriverLicenseName()));
        frontImageUrl = StringUtils.nullToEmpty(driverInfo.getDriverLicenseFaceUrl());
        backImageUrl = StringUtils.nullToEmpty(driverInfo.getDriverLicenseBackUrl());
        vehicleType = StringUtils.nullToEmpty(driverInfo.getAllowVehicleType());
        validFrom = StringUtils.nullToEmpty(driverInfo.getDriverLicenseBeginTime());
        validTo = StringUtils.nullToEmpty(driverInfo.getDriverLicenseEndTime());
        issuingAuthority = StringUtils.nullToEmpty(driverInfo.getCertificateAuthority());
        areaCode = StringUtils.nullToEmpty(driverInfo.getAreaCode());
        // Empty URLs show the sample license drawables instead of a network load.
        loadImage(binding.ivFront, frontImageUrl, R.mipmap.driver_license_main);
        loadImage(binding.ivBack, backImageUrl, R.mipmap.driver_lisence_fu);
    }

    public final void loadCachedDriverInfo() {
        // A null result means nothing is cached. The form then stays empty and Next keeps its
        // initial state.
        driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        if (driverInfo != null) {
            // The group is hidden only when both image URLs are empty. One uploaded side is enough
            // to show it.
            if (StringUtils.isEmpty(driverInfo.getDriverLicenseFaceUrl())
                    && StringUtils.isEmpty(driverInfo.getDriverLicenseBackUrl())
            ) {
                binding.groupAfter.setVisibility(View.GONE);
            } else {
                binding.groupAfter.setVisibility(View.VISIBLE);
            }
            updateExpireStatus(driverInfo.getDrivingLicenseExpiredStatus());
            fillFromDriverInfo();
            // This must run after fillFromDriverInfo, because the watchers fired during filling
            // ran before the image paths were assigned.
            updateNextButtonState();
        }
    }

    public final void updateExpireStatus(int expiredStatus) {
        // Status 1 shows the "expiring" message and 2 the "expired" message, both formatted with
        // the driver-license label. Any other value hides the banner.
        if (expiredStatus == 1) {
            binding.gExpire.setVisibility(View.VISIBLE);
            binding.tvIdCardExpire.setText(getResources().getString(R.string.mine_id_card_expiring, getResources().getString(R.string.mine_auth_drive)));
        } else if (expiredStatus == 2) {
            binding.gExpire.setVisibility(View.VISIBLE);
            binding.tvIdCardExpire.setText(getResources().getString(R.string.mine_id_card_expired, getResources().getString(R.string.mine_auth_drive)));
        } else {
            binding.gExpire.setVisibility(View.GONE);
        }
    }

    public final void loadImage(android.widget.ImageView imageView, String url, int placeholder) {
        // Empty or null falls back to the given placeholder. Otherwise Glide loads the URL, with
        // default_img_error used on failure.
        if (StringUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
        } else {
            com.ixtatro.mvpbase.utils.GlideImageLoader.loadBaseUrlImage(activity, url, imageView, R.mipmap.default_img_error);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the label and host step on every return to the fragment, using whatever
        // vehicleType holds at that moment.
        updateNextButtonText();
    }

    public final void updateNextButtonText() {// 根据可驾驶车类来变化
        // && binds tighter than ||, so the test reads: empty, or contains neither A nor B. "" and
        // "C1" get the submit label; "A1B1" and "B2" get the next label.
        if (StringUtils.isEmpty(vehicleType) || !vehicleType.contains("A") && !vehicleType.contains("B")) {
            if (activity instanceof MineIdentityAuthActivity) {
                ((MineIdentityAuthActivity) activity).showAuthStep("common_auth_driver_license", false);
            }
            binding.tvNext.setText(getResources().getString(com.ixtatro.mvpbase.R.string.common_submit));
        } else {
            if (activity instanceof MineIdentityAuthActivity) {
                ((MineIdentityAuthActivity) activity).showAuthStep("common_auth_qualification", false);
            }
            binding.tvNext.setText(getResources().getString(com.ixtatro.mvpbase.R.string.common_next));
        }
    }

    public final void showImageSourceDialog() {
        PhotoAuthDialog idCardImageDialog = new PhotoAuthDialog(activity);
        idCardImageDialog.setListener(
                new PhotoAuthDialog.PhotoSelectListener() {
                    @Override
                    public void onCamera() {
                        // The scanner receives the current side as the "tag" extra, which is
                        // compared with event tags in uploadDriverLicenseSuccess.
                        Intent intent = new Intent(activity, ScanIDActivity.class);
                        intent.putExtra("tag", uploadTag);
                        startActivity(intent);
                    }

                    @Override
                    public void onAlbum() {
                        ((MineIdentityAuthActivity) activity).setPendingPath(uploadTag);
                        PictureSelector.create(activity)
                                .openGallery(SelectMimeType.ofImage())
                                .setCompressEngine(new app.image.ImageCompressEngine())
                                .setImageEngine(GlideImageLoader.getInstance())
                                .setSandboxFileEngine(new FileDownloadHandler())
                                .setSelectionMode(1)
                                .isDirectReturnSingle(true)
                                .isDisplayCamera(true)
                                .isPreviewImage(false)
                                .forResult(188);
                    }
                });
        // Null-safe comparisons. Any other tag leaves the dialog's own title and image.
        if (uploadTag != null && uploadTag.equals("tag_driver_license_front")) {
            idCardImageDialog.setTitleAndImage(
                    getResources().getString(com.ixtatro.mvpbase.R.string.dr_driver_liscense_front_title),
                    com.ixtatro.mvpbase.R.mipmap.img_driver_license_front_example);
        } else if (uploadTag != null && uploadTag.equals("tag_driver_license_back")) {
            idCardImageDialog.setTitleAndImage(
                    getResources().getString(com.ixtatro.mvpbase.R.string.dr_driver_liscense_back_title),
                    com.ixtatro.mvpbase.R.mipmap.img_driver_license_back_example);
        }
        idCardImageDialog.show();
    }

    public final void showLicenseNumEditDialog() {
        // The dialog is prefilled with the current number. The confirmed text is written back
        // unchecked; format checks happen only when Next is pressed.
        IdCardInputDialog dialog = new IdCardInputDialog(activity, binding.tvLicenseNum.getText().toString(), new IdCardInputDialog.IdCardConfirmListener() {
            @Override
            public void onConfirm(String name) {
                binding.tvLicenseNum.setText(name);
            }
        });
        dialog.show();
    }

    /**
     * 提交驾驶证信息
     */
    public final void submitDriverLicense() {
        // With no presenter the method does nothing, and no feedback is shown.
        if (presenter != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("driverLicenseNumber", binding.tvLicenseNum.getText().toString().trim());
            params.put("driverLicenseName", binding.tvLicenseName.getText().toString().trim());
            params.put("driverLicenseFaceUrl", StringUtils.nullToEmpty(frontImageUrl));
            params.put("driverLicenseBackUrl", StringUtils.nullToEmpty(backImageUrl));
            params.put("driverLicenseBeginTime", StringUtils.nullToEmpty(validFrom));
            params.put("driverLicenseEndTime", StringUtils.nullToEmpty(validTo));
            params.put("allowVehicleType", vehicleType);
            params.put("certificateAuthority", StringUtils.nullToEmpty(issuingAuthority));
            params.put("areaCode", StringUtils.nullToEmpty(areaCode));
            // 若不包含字母 A 或 B，则说明不用提交道路运输从业资格证，则统一设置默认值为空
            if (!vehicleType.contains("A") && !vehicleType.contains("B")) {
                params.put("qualificationUrl", "");
                params.put("qualificationBeginTime", "");
                params.put("qualificationEndTime", "");
                params.put("qualificationNum", "");
                params.put("certStatus", 1);
            }

            DriverCertificationPresenter driverPresenter = (DriverCertificationPresenter) presenter;
            driverPresenter.submitCertification(params);
        }
    }

    /**
     * This is built as a field initializer, so it exists before afterViewCreated attaches it to
     * the views.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            if (view.getId() == R.id.iv_front) {
                // The side must be set before the dialog opens, since both the camera and album
                // branches read uploadTag.
                uploadTag = "tag_driver_license_front";
                showImageSourceDialog();
            } else if (view.getId() == R.id.iv_back) {
                uploadTag = "tag_driver_license_back";
                showImageSourceDialog();
            } else if (view.getId() == R.id.tv_license_num) {
                showLicenseNumEditDialog();
            } else if (view.getId() == R.id.tv_before) {
                // Previous returns the host to the real-name step.
                if (activity instanceof MineIdentityAuthActivity) {
                    ((MineIdentityAuthActivity) activity).showAuthStep("common_auth_real_name", true);
                }
            } else if (view.getId() == R.id.tv_next) {
                // The checks run in order: license format, then the name against the host's
                // authStatusTag, then the number against authSourceTag. The first failure shows a
                // toast and stops before submitting.
                if (!PhoneUtils.isValidDriverLicense(binding.tvLicenseNum.getText().toString().trim())) {
                    showToast(getResources().getString(com.ixtatro.mvpbase.R.string.toast_check_driver_card));
                    return;
                }
                // 从 MineIdentityAuthActivity 获取实名姓名和驾驶证号
                String realName = null;
                String drivingLicenseNum = null;
                if (activity instanceof MineIdentityAuthActivity) {
                    realName = ((MineIdentityAuthActivity) activity).authStatusTag;
                    drivingLicenseNum = ((MineIdentityAuthActivity) activity).authSourceTag;
                }
                // An empty host value skips the comparison. If the host holds "X" and the name
                // field holds "Y", the name toast is shown.
                if (!StringUtils.isEmpty(realName) && !realName.equals(binding.tvLicenseName.getText().toString().trim())) {
                    showToast(getResources().getString(com.ixtatro.mvpbase.R.string.toast_check_name));
                    return;
                }
                if (!StringUtils.isEmpty(drivingLicenseNum) && !drivingLicenseNum.equals(binding.tvLicenseNum.getText().toString().trim())) {
                    showToast(getResources().getString(com.ixtatro.mvpbase.R.string.toast_check_num));
                    return;
                }
                submitDriverLicense();
            }
        }
    };

    /**
     * 上传司机证件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadDriverLicenseSuccess(DriverLicenseUploadEvent event) {
        Gson gson = new Gson();
        // Only the two known tags are handled. Any other tag just re-runs the Next check at the
        // end.
        if ("tag_driver_license_front".equals(event.getTag())) {
            // 提取 JSON 数据和图片路径
            String json = event.getData();
            String path = event.getPath();
            // The image is refreshed whenever a path arrives, even if the OCR JSON is empty.
            if (!android.text.TextUtils.isEmpty(path)) {
                frontImageUrl = path;
                LogUtils.info("MineDriverLicenseAuthFragment", "uploadIDCardFaceSucess path = " + frontImageUrl);
                com.ixtatro.mvpbase.utils.GlideImageLoader.loadBaseUrlImage(activity, frontImageUrl, binding.ivFront, R.mipmap.default_img_error);
            }
            if (!android.text.TextUtils.isEmpty(json)) {
                DrDriverLisenceFrontBean driverLicenseFrontBean = gson.fromJson(
                        json,
                        DrDriverLisenceFrontBean.class);
                if (driverLicenseFrontBean == null) {
                    return;
                }
                if (driverLicenseFrontBean.getResult() == null) {
                    return;
                }
                // Any successfully parsed front result shows the detail group, even if the cache
                // had no images.
                binding.groupAfter.setVisibility(View.VISIBLE);

                String licenseNum = StringUtils.nullToEmpty(driverLicenseFrontBean.getResult().getNumber());
                binding.tvLicenseNum.setText(licenseNum);
                // Derives areaCode from the OCR number rather than from the cached value.
                updateAreaCode(licenseNum);
                binding.tvLicenseName.setText(StringUtils.nullToEmpty(
                        driverLicenseFrontBean.getResult().getName()));
                // A date is kept only when the DateUtils filter accepts it; otherwise it becomes
                // "". The same rule applies to validTo below.
                validFrom = DateUtils.isValidYearFilter(activity, driverLicenseFrontBean.getResult().getValid_from())
                        ? StringUtils.nullToEmpty(driverLicenseFrontBean.getResult().getValid_from()) : "";
                validTo = DateUtils.isValidYearFilter(activity, driverLicenseFrontBean.getResult().getValid_to())
                        ? StringUtils.nullToEmpty(driverLicenseFrontBean.getResult().getValid_to()) : "";
                // An empty end date, or one equal to the "all year" string, gives status 0 and
                // hides the banner. Any other date is classified by DateUtils.
                int expiredStatus = StringUtils.isEmpty(validTo) || validTo.equals(getResources().getString(com.ixtatro.mvpbase.R.string.common_all_year))
                        ? 0 : DateUtils.checkExpirationStatus(validTo);
                updateExpireStatus(expiredStatus);
                issuingAuthority = StringUtils.nullToEmpty(driverLicenseFrontBean.getResult().getIssuing_authority());

                // setText fires the class watcher, which sets vehicleType from the trimmed text.
                // The next line then reassigns it from the raw OCR value, with null turned into
                // "".
                binding.etAllowCar.setText(driverLicenseFrontBean.getResult().getClassX());
                vehicleType = StringUtils.nullToEmpty(driverLicenseFrontBean.getResult().getClassX());

                // Refreshes the label and host step for the newly recognised classes.
                updateNextButtonText();
            }
        } else if ("tag_driver_license_back".equals(event.getTag())) {
            String json = event.getData();
            String path = event.getPath();
            // For the back side only the uploaded path is used to update the form.
            if (!android.text.TextUtils.isEmpty(path)) {
                backImageUrl = path;
                LogUtils.info("MineDriverLicenseAuthFragment", "uploadIDCardBackSucess path = " + backImageUrl);
                com.ixtatro.mvpbase.utils.GlideImageLoader.loadBaseUrlImage(activity, backImageUrl, binding.ivBack, R.mipmap.default_img_error);
            }
            if (!android.text.TextUtils.isEmpty(json)) {
                DrDriverLisenceBackBean driverLicenseBackBean = gson.fromJson(
                        json,
                        DrDriverLisenceBackBean.class);
                if (driverLicenseBackBean != null) {
                    driverLicenseBackBean.getResult();
                }
            }
        }
        // Re-checks Next after either side's path or the OCR fields have changed.
        updateNextButtonState();
    }
}
