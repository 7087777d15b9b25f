/*
 * Collects a driver's identity-card details (name, ID number, front and back photos, address and
 * validity dates) and submits them for certification. On setup it prefills from a cached driver
 * record, locks name and number for verified drivers, and keeps the submit button enabled only
 * while name, number and both photo paths are present. Tapping a photo slot stores the wanted side
 * in ocrTag and opens a picker leading to an OCR scan screen or the gallery. Results return as
 * EventBus events carrying that tag and fill the fields and expiry hint. onRefresh then posts an
 * auth event and moves the host activity to the license step.
 */
package app.mine.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import app.dialog2.IdCardInputDialog;
import app.dialog2.PhotoAuthDialog;
import event.AuthEvent;
import event.DriverLicenseUploadEvent;
import app.image.FileDownloadHandler;
import app.image.GlideImageLoader;
import click.DebouncedClickListener;
import app.mvp.BaseVbFragment;
import app.mvp.BasePresenter;
import com.luck.picture.lib.basic.PictureSelector;
import driver.vehicle.DriverCertificationPresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import mvp.view.RefreshView;

import com.google.gson.Gson;
import com.ixtatro.mine.R;
import com.ixtatro.mine.bean.HWOcrIDCardBackBean;
import com.ixtatro.mine.bean.HWOcrIDCardFaceBean;
import com.ixtatro.mine.databinding.FragmentIdcardAuthBinding;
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
import com.luck.picture.lib.config.SelectMimeType;

public class IdCardAuthFragment extends BaseVbFragment<FragmentIdcardAuthBinding, BasePresenter> implements RefreshView {

    /**
     * Paths of the uploaded front and back images, set from the cache or from upload events; both
     * must be non-empty before the submit button enables.
     */
    public String faceUrl;
    public String backUrl;
    /**
     * Address and validity dates come from OCR results or the cache and are sent through
     * nullToEmpty, so their map keys are always present.
     */
    public String address;
    public String beginTime;
    public String endTime;
    /**
     * Set to "tag_id_card_face" or "tag_id_card_back" just before the picker opens, and handed to
     * the scan screen or the host activity so the returning event's tag says which side it belongs
     * to.
     */
    public String ocrTag;

    /**
     * Null when nothing is cached; then nothing is prefilled, and OCR name and number are not
     * written into the fields.
     */
    public DriverInfoBean driverInfo;

    /**
     * uploadIDCardSucess relies on this returning true to receive upload events.
     */
    @Override
    public boolean usesEventBus() {
        return true;
    }

    /**
     * submitAuth casts the presenter to this type, so the two must stay in step.
     */
    @Override
    public BasePresenter createPresenter() {
        return new DriverCertificationPresenter(activity);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        loadDriverInfo();
    }

    /**
     * One debounced listener handles all four taps. Only the name field needs a watcher, because
     * the ID number is set through a dialog that rechecks the button itself.
     */
    @Override
    public void afterViewCreated() {
        super.afterViewCreated();

        binding.ivFront.setOnClickListener(clickListener);
        binding.ivBack.setOnClickListener(clickListener);
        binding.tvIdcardValue.setOnClickListener(clickListener);
        binding.tvBtnCheck.setOnClickListener(clickListener);

        binding.etNameValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    // Identity data submitted: notify listeners and move on to the driver license step
    @Override
    public void onRefresh() {
        EventBus.getDefault().post(new AuthEvent("event_authentication"));
        // The type check guards the casts below; the trimmed name and number are stored on the
        // host activity before it switches steps.
        if (activity instanceof MineIdentityAuthActivity) {
            ((MineIdentityAuthActivity) activity).authStatusTag = binding.etNameValue.getText().toString().trim();
            ((MineIdentityAuthActivity) activity).authSourceTag = binding.tvIdcardValue.getText().toString().trim();

            ((MineIdentityAuthActivity) activity).showAuthStep("common_auth_driver_license", true);
        }
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            if (view.getId() == R.id.iv_front) {
                ocrTag = "tag_id_card_face";
                showImagePicker();
            } else if (view.getId() == R.id.iv_back) {
                ocrTag = "tag_id_card_back";
                showImagePicker();
            } else if (view.getId() == R.id.tv_idcard_value) {
                showIdNumberDialog();
            } else if (view.getId() == R.id.tv_btn_check) {
                // The button enables on any non-empty number, so the format is checked here; a
                // failing number shows a toast and sends nothing.
                if (!PhoneUtils.isIdCard(binding.tvIdcardValue.getText().toString().trim())) {
                    showToast(getResources().getString(com.ixtatro.mvpbase.R.string.toast_check_id_card));
                    return;
                }
                submitAuth();
            }
        }
    };

    public final void showIdNumberDialog() {
        // The dialog opens with the current number as its starting text; on confirm the number is
        // written back and the button state is re-evaluated.
        new IdCardInputDialog(activity, binding.tvIdcardValue.getText().toString(), new IdCardInputDialog.IdCardConfirmListener() {
            @Override
            public void onConfirm(String idNumber) {
                binding.tvIdcardValue.setText(idNumber);
                updateSubmitButton();
            }
        }).show();
    }

    public final void submitAuth() {
        // Without a presenter nothing is sent and the user gets no feedback. Name and number are
        // trimmed; the other fields become empty strings when null.
        if (presenter != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("identityName", binding.etNameValue.getText().toString().trim());
            map.put("identityNumber", binding.tvIdcardValue.getText().toString().trim());
            map.put("identityAddress", StringUtils.nullToEmpty(address));
            map.put("identityFaceUrl", StringUtils.nullToEmpty(faceUrl));
            map.put("identityBackUrl", StringUtils.nullToEmpty(backUrl));
            map.put("identityBeginTime", StringUtils.nullToEmpty(beginTime));
            map.put("identityEndTime", StringUtils.nullToEmpty(endTime));

            ((DriverCertificationPresenter) presenter).submitCertification(map);
        }
    }

    public final void updateSubmitButton() {
        // All four values must be present. For example, a name and number with faceUrl set but
        // backUrl empty leaves the button disabled. Address and dates are not required.
        if (binding.etNameValue.getText() == null || TextUtils.isEmpty(binding.etNameValue.getText().toString().trim())
                || binding.tvIdcardValue.getText() == null || TextUtils.isEmpty(binding.tvIdcardValue.getText().toString().trim())
                || TextUtils.isEmpty(faceUrl) || TextUtils.isEmpty(backUrl)) {
            binding.tvBtnCheck.setEnabled(false);
        } else {
            binding.tvBtnCheck.setEnabled(true);
        }
    }

    /**
     * Copies the cached values into the fields, then shows each photo, or its placeholder when the
     * path is empty.
     */
    public final void fillFromDriverInfo() {
        if (driverInfo != null) {
            binding.etNameValue.setText(StringUtils.nullToEmpty(driverInfo.getIdentityName()));
            binding.tvIdcardValue.setText(StringUtils.nullToEmpty(driverInfo.getIdentityNumber()));
            faceUrl = StringUtils.nullToEmpty(driverInfo.getIdentityFaceUrl());
            backUrl = StringUtils.nullToEmpty(driverInfo.getIdentityBackUrl());
            address = StringUtils.nullToEmpty(driverInfo.getIdentityAddress());
            beginTime = StringUtils.nullToEmpty(driverInfo.getIdentityBeginTime());
            endTime = StringUtils.nullToEmpty(driverInfo.getIdentityEndTime());

            loadImage(binding.ivFront, faceUrl, R.mipmap.id_auth_front);
            loadImage(binding.ivBack, backUrl, R.mipmap.id_auth_back);
        }
    }

    public final void loadDriverInfo() {
        // Reads the "cache_user_info" record; the rest only runs when one exists.
        driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        if (driverInfo != null) {
            // The section shown after upload stays hidden only when both photo paths are empty;
            // one uploaded side is enough to show it.
            if (StringUtils.isEmpty(driverInfo.getIdentityFaceUrl()) && StringUtils.isEmpty(driverInfo.getIdentityBackUrl())) {
                binding.groupAfter.setVisibility(View.GONE);
            } else {
                binding.groupAfter.setVisibility(View.VISIBLE);
            }

            // Once a review status above zero exists, an isVerified value of 1 locks name and
            // number and greys their text; otherwise both stay editable in the main colour.
            if (driverInfo.getCertReviewStatus() > 0) {
                if (driverInfo.getIsVerified() == 1) {
                    binding.etNameValue.setEnabled(false);
                    binding.etNameValue.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.black_8c8c8c));
                    binding.tvIdcardValue.setEnabled(false);
                    binding.tvIdcardValue.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.black_8c8c8c));
                } else {
                    binding.etNameValue.setEnabled(true);
                    binding.etNameValue.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.black_main));
                    binding.tvIdcardValue.setEnabled(true);
                    binding.tvIdcardValue.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.black_main));
                }
                binding.tvIdcardValue.setEnabled(driverInfo.getIsVerified() != 1);
                binding.tvIdcardValue.setTextColor(getResources().getColor(driverInfo.getIsVerified() == 1 ? com.ixtatro.mvpbase.R.color.black_8c8c8c : com.ixtatro.mvpbase.R.color.black_main));
            } else {
                binding.gExpire.setVisibility(View.GONE);

                binding.etNameValue.setEnabled(true);
                binding.etNameValue.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.black_main));
                binding.tvIdcardValue.setEnabled(true);
                binding.tvIdcardValue.setTextColor(getResources().getColor(com.ixtatro.mvpbase.R.color.black_main));
            }

            // Order matters: the hint is set first, the fields are filled next, and the button is
            // checked last because it reads faceUrl and backUrl, which the fill step sets.
            updateExpireHint(driverInfo.getIdentityExpiredStatus());
            fillFromDriverInfo();
            updateSubmitButton();
        }
    }

    // 1 = expiring soon, 2 = expired, anything else hides the hint
    public final void updateExpireHint(int status) {
        if (status == 1) {
            binding.gExpire.setVisibility(View.VISIBLE);
            // Both messages take the mine_auth_id string as their format argument.
            binding.tvIdCardExpire.setText(getResources().getString(R.string.mine_id_card_expiring, getResources().getString(R.string.mine_auth_id)));
        } else if (status == 2) {
            binding.gExpire.setVisibility(View.VISIBLE);
            binding.tvIdCardExpire.setText(getResources().getString(R.string.mine_id_card_expired, getResources().getString(R.string.mine_auth_id)));
        } else {
            binding.gExpire.setVisibility(View.GONE);
        }
    }

    public final void loadImage(ImageView target, String path, int placeholder) {
        // An empty path shows the side's placeholder; otherwise the image loads with
        // default_img_error as the fallback on error.
        if (StringUtils.isEmpty(path)) {
            target.setImageResource(placeholder);
        } else {
            com.ixtatro.mvpbase.utils.GlideImageLoader.loadBaseUrlImage(activity, path, target, R.mipmap.default_img_error);
        }
    }

    public final void showImagePicker() {
        PhotoAuthDialog photoDialog = new PhotoAuthDialog(activity);
        photoDialog.setListener(new PhotoAuthDialog.PhotoSelectListener() {
            @Override
            public void onCamera() {
                // The camera path opens the OCR scan screen with the side tag as the "tag" extra.
                Intent intent = new Intent(activity, ScanIDActivity.class);
                intent.putExtra("tag", ocrTag);
                startActivity(intent);
            }

            @Override
            public void onAlbum() {
                ((MineIdentityAuthActivity) activity).setPendingPath(ocrTag);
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

        // Title and example image follow the tag; with any other tag the dialog shows without
        // them.
        if (ocrTag != null && ocrTag.equals("tag_id_card_face")) {
            photoDialog.setTitleAndImage(getResources().getString(com.ixtatro.mvpbase.R.string.dr_auth_real_person_face), com.ixtatro.mvpbase.R.mipmap.img_id_card_face_example);
        } else if (ocrTag != null && ocrTag.equals("tag_id_card_back")) {
            photoDialog.setTitleAndImage(getResources().getString(com.ixtatro.mvpbase.R.string.dr_auth_real_person_bg), com.ixtatro.mvpbase.R.mipmap.img_id_card_back_example);
        }

        photoDialog.show();
    }

    /**
     * Delivered on the main thread because it updates views. Events with other tags only
     * re-evaluate the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadIDCardSucess(DriverLicenseUploadEvent event) {
        Gson gson = new Gson();
        if ("tag_id_card_face".equals(event.getTag())) {
            String data = event.getData();
            String path = event.getPath();
            // A non-empty path becomes the stored image path and is shown at once; the OCR data is
            // handled on its own and may arrive without a path, or a path without data.
            if (!TextUtils.isEmpty(path)) {
                faceUrl = path;
                LogUtils.info("MineIdCardAuthFragment", "uploadIDCardFaceSucess path = " + faceUrl);
                com.ixtatro.mvpbase.utils.GlideImageLoader.loadBaseUrlImage(activity, faceUrl, binding.ivFront, R.mipmap.default_img_error);
            }

            // Face OCR JSON fills name and number only for a cached, unverified driver, so a
            // verified identity is never replaced. The address is taken in every case.
            if (!TextUtils.isEmpty(data)) {
                binding.groupAfter.setVisibility(View.VISIBLE);
                HWOcrIDCardFaceBean hwOcrIDCardFace = gson.fromJson(data, HWOcrIDCardFaceBean.class);
                if (driverInfo != null && driverInfo.getIsVerified() != 1) {
                    binding.etNameValue.setText(hwOcrIDCardFace.getResult().getName());
                    binding.tvIdcardValue.setText(hwOcrIDCardFace.getResult().getNumber());
                }
                address = hwOcrIDCardFace.getResult().getAddress();
            }
        } else if ("tag_id_card_back".equals(event.getTag())) {
            String data = event.getData();
            String path = event.getPath();
            if (!TextUtils.isEmpty(path)) {
                backUrl = path;
                LogUtils.info("MineIdCardAuthFragment", "uploadIDCardBackSucess path = " + backUrl);
                com.ixtatro.mvpbase.utils.GlideImageLoader.loadBaseUrlImage(activity, backUrl, binding.ivBack, R.mipmap.default_img_error);
            }

            if (!TextUtils.isEmpty(data)) {
                HWOcrIDCardBackBean hwOcrIDCardBack = gson.fromJson(data, HWOcrIDCardBackBean.class);
                // Each validity date is kept only if DateUtils.isValidYearFilter accepts it;
                // otherwise it is blanked, which also clears any earlier value.
                if (DateUtils.isValidYearFilter(activity, hwOcrIDCardBack.getResult().getValid_from())) {
                    beginTime = hwOcrIDCardBack.getResult().getValid_from();
                } else {
                    beginTime = "";
                }
                if (DateUtils.isValidYearFilter(activity, hwOcrIDCardBack.getResult().getValid_to())) {
                    endTime = hwOcrIDCardBack.getResult().getValid_to();
                } else {
                    endTime = "";
                }
                // The status stays 0, which hides the hint, when the end date is empty or equals
                // the common_all_year string. For example, a long-term card shows no expiry
                // warning.
                int idEndTimeStatus = 0;
                if (!StringUtils.isEmpty(endTime) && !endTime.equals(getResources().getString(com.ixtatro.mvpbase.R.string.common_all_year))) {
                    idEndTimeStatus = DateUtils.checkExpirationStatus(endTime);
                }
                updateExpireHint(idEndTimeStatus);
            }
        }
        // Runs after both branches, since a new path can complete the four values the button
        // needs.
        updateSubmitButton();
    }
}
