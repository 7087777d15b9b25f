/*
 * Lets a driver open a wallet. It fills the identity fields and ID card images from a cached
 * driver profile, lets the user pick the card validity dates, and sends the form to
 * DriverOpenPresenter. When the "from" extra is 1, tapping a card opens a camera-or-album dialog
 * instead of a preview. Tapping a card sets pendingImageTag first. The result then comes back
 * later, from the album through onActivityResult or from the camera through a TakePhotoEvent, and
 * that tag decides whether it fills the front or back slot. initView must load the cached profile
 * and fromType before bindUserInfo reads them.
 */
package com.ixtatro.wallet.ui.activity;

import com.luck.picture.lib.basic.PictureSelector;
import wallet.WalletEmptyView;
import click.DebouncedClickListener;
import app.dialog2.MonthPickerDialog;
import app.dialog2.PhotoAuthDialog;
import app.image.FileDownloadHandler;
import app.image.ImageCompressEngine;
import app.mvp.BasePresenter;
import error.ApiError;
import event.AuthEvent;
import wallet.presenter.DriverOpenPresenter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.bean.ImageBean;
import com.ixtatro.mvpbase.bean.TakePhotoEvent;
import com.ixtatro.mvpbase.photoview.PhotoViewActivity;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.GlideImageLoader;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.ocr.ScanIDActivity;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.WalletActivityDrOpenBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.luck.picture.lib.config.SelectMimeType;

@Route(path = "/wallet/ui/activity/DrOpenWalletActivity")
public class DrOpenWalletActivity extends BaseNewActivity<WalletActivityDrOpenBinding, BasePresenter> implements WalletEmptyView {

    /**
     * Read from the cache in loadArguments. When it is null, the form stays at its layout defaults
     * and submitOpenWallet does nothing.
     */
    public DriverInfoBean driverInfo;
    /**
     * These two flags turn true only after a new local image arrives through the album or the
     * camera. A remote image loaded from the cached profile leaves them false, and the presenter
     * receives them as they are.
     */
    public boolean faceUploaded;
    public boolean backUploaded;
    /**
     * Holds the remote URL from the cached profile, or an empty string, until a newly picked or
     * captured local path replaces it.
     */
    public String faceImagePath;
    public String backImagePath;
    /**
     * Taken from the "from" intent extra, default 0. Only the value 1 turns on re-capturing the
     * card images and shows the camera overlays.
     */
    public int fromType;
    /**
     * Set when a card is tapped and read later by the asynchronous result handlers. Any value
     * other than the face or back tag means a returned image is dropped.
     */
    public String pendingImageTag;
    public String fromTag;

    @Override
    public void initData() {
        super.initData();
        // Enables the confirm button only while the phone text is non-empty. Text set from code
        // later also fires this watcher, so the button follows whatever value is set afterwards.
        binding.etLegalPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btnConfirmOpenWallet.setEnabled(!StringUtils.isEmpty(binding.etLegalPhone.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.inAuth.clIdFront.setOnClickListener(clickListener);
        binding.inAuth.clIdBack.setOnClickListener(clickListener);
        binding.llSelectBeginDate.setOnClickListener(clickListener);
        binding.llSelectEndDate.setOnClickListener(clickListener);
        binding.btnConfirmOpenWallet.setOnClickListener(clickListener);
    }

    /**
     * One debounced listener shared by the card and date views and the confirm button. It
     * dispatches on the view id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_click_modify) {
                // the modify link has no action on this page
            } else if (id == R.id.cl_id_front) {
                // The tag must be set before previewIdCard, because the image source dialog and
                // both result paths read it to pick the card side.
                pendingImageTag = "tag_id_card_face";
                previewIdCard(faceImagePath);
            } else if (id == R.id.cl_id_back) {
                pendingImageTag = "tag_id_card_back";
                previewIdCard(backImagePath);
            } else if (id == R.id.ll_select_begin_date) {
                // The picker starts from the date currently shown, and a selection overwrites the
                // begin date text. The end-date branch below mirrors this for tvEndDate.
                MonthPickerDialog dialog = new MonthPickerDialog(activity);
                dialog.applyDate(binding.tvBeginDate.getText().toString());
                dialog.showAllYearCheckbox(binding.tvBeginDate.getText().toString());
                dialog.setCallback(new MonthPickerDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(String selectedDate) {
                        binding.tvBeginDate.setText(selectedDate);
                    }
                });
                dialog.show();
            } else if (id == R.id.ll_select_end_date) {
                MonthPickerDialog dialog = new MonthPickerDialog(activity);
                dialog.applyDate(binding.tvEndDate.getText().toString());
                dialog.showAllYearCheckbox(binding.tvEndDate.getText().toString());
                dialog.setCallback(new MonthPickerDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(String selectedDate) {
                        binding.tvEndDate.setText(selectedDate);
                    }
                });
                dialog.show();
            } else if (id == R.id.btn_confirm_open_wallet) {
                submitOpenWallet();
            }
        }
    };

    /**
     * With fromType 1 this asks for a new image source. Otherwise it opens a one-item gallery at
     * position 0 showing the current path, which may be an empty string when the cache had no URL.
     */
    public final void previewIdCard(String imagePath) {
        if (fromType == 1) {
            showImageSourceDialog();
        } else {
            Intent intent = new Intent(activity, PhotoViewActivity.class);
            ArrayList<ImageBean> imageBeans = new ArrayList<>();
            ImageBean imageBean = new ImageBean();
            imageBean.setUrl(imagePath);
            imageBeans.add(imageBean);
            intent.putExtra("image_beans", imageBeans);
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code 188 matches forResult(188) in onAlbum. Only the first selected item is used,
        // since the album is opened in single-selection mode.
        if (requestCode == 188 && data != null) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                if (pendingImageTag != null && pendingImageTag.equals("tag_id_card_face")) {
                    faceImagePath = selectList.get(0).getPath();
                    GlideImageLoader.loadLocalImage(activity, faceImagePath, binding.inAuth.ivIdFront, R.mipmap.id_card_face);
                    faceUploaded = true;
                } else if (pendingImageTag != null && pendingImageTag.equals("tag_id_card_back")) {
                    backImagePath = selectList.get(0).getPath();
                    GlideImageLoader.loadLocalImage(activity, backImagePath, binding.inAuth.ivIdBack, R.mipmap.id_card_back);
                    backUploaded = true;
                }
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new DriverOpenPresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * The event is posted before super.onDestroy only when the page was opened with the
     * first-login tag, so a subscriber can run its follow-up check once this page closes.
     */
    @Override
    public void onDestroy() {
        if (!StringUtils.isEmpty(fromTag) && fromTag.equals("tag_first_login")) {
            EventBus.getDefault().post(new AuthEvent("event_first_login_check"));
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        loadArguments();
        setTitle(R.string.wallet_open_wallet);
        // Turning null into an empty string keeps fromTag non-null for the check in onDestroy.
        fromTag = StringUtils.nullToEmpty(getIntent().getStringExtra("tag_from"));
        adjustIdCardImageSize();
        bindUserInfo();
    }

    public final void loadArguments() {
        driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        fromType = getIntent().getIntExtra("from", 0);
    }

    /**
     * Without a cached profile, submitting is ignored. All values are read from the views at the
     * moment of the tap, so edits to the phone number and dates are included.
     */
    public final void submitOpenWallet() {
        if (driverInfo == null) {
            return;
        }
        if (presenter != null) {
            ((DriverOpenPresenter) presenter).openDriverAccount(
                    faceUploaded,
                    backUploaded,
                    binding.tvIdCardCode.getText().toString(),
                    binding.tvUserName.getText().toString(),
                    binding.tvBeginDate.getText().toString(),
                    binding.tvEndDate.getText().toString(),
                    faceImagePath,
                    backImagePath,
                    binding.etLegalPhone.getText().toString());
        }
    }

    /**
     * The camera path. ScanIDActivity's result arrives here on the main thread. An empty path is
     * ignored, and pendingImageTag routes the image to the front or back slot just as the album
     * result does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takePhotoCallBack(TakePhotoEvent event) {
        String photoView = event.getPath();
        if (!StringUtils.isEmpty(photoView)) {
            if ("tag_id_card_face".equals(pendingImageTag)) {
                faceImagePath = photoView;
                GlideImageLoader.loadLocalImage(activity, faceImagePath, binding.inAuth.ivIdFront, R.mipmap.id_card_face);
                faceUploaded = true;
            } else if ("tag_id_card_back".equals(pendingImageTag)) {
                backImagePath = photoView;
                GlideImageLoader.loadLocalImage(activity, backImagePath, binding.inAuth.ivIdBack, R.mipmap.id_card_back);
                backUploaded = true;
            }
        }
    }

    /**
     * Makes each card image half of the screen width minus 48dp, with a 4:3 height. For example,
     * on a 1080px screen at density 3, 48dp is 144px, so each width is 936 / 2 = 468 and each
     * height is 468 / 4 * 3 = 351. Dividing before multiplying truncates, so 470 gives 351, not
     * 352.
     */
    public final void adjustIdCardImageSize() {
        final ViewGroup.LayoutParams layoutParamsFront = binding.inAuth.ivIdFront.getLayoutParams();
        int dimenFont = (int) (DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 48f));
        layoutParamsFront.width = dimenFont / 2;
        layoutParamsFront.height = layoutParamsFront.width / 4 * 3;
        binding.inAuth.ivIdFront.setLayoutParams(layoutParamsFront);
        final ViewGroup.LayoutParams layoutParamsBack = binding.inAuth.ivIdBack.getLayoutParams();
        layoutParamsBack.width = dimenFont / 2;
        layoutParamsBack.height = layoutParamsBack.width / 4 * 3;
        binding.inAuth.ivIdBack.setLayoutParams(layoutParamsBack);
    }

    /**
     * Only a failure of the wallet-open request closes the page. Other request errors get just the
     * base handling.
     */
    @Override
    public void onRequestError(String url, ApiError error) {
        super.onRequestError(url, error);
        if ("/api/finance/wallet/driver/open".equals(url)) {
            finish();
        }
    }

    /**
     * Moves to the opening-status page tagged "open_wallet" and finishes this one, so pressing
     * back does not return to the form.
     */
    @Override
    public void showEmpty() {
        Intent intent = new Intent(activity, WalletOpeningActivity.class);
        intent.putExtra("tag", "open_wallet");
        startActivity(intent);
        finish();
    }


    /**
     * The camera overlays are shown only in the mode where tapping a card lets the user re-capture
     * it, matching the branch in previewIdCard.
     */
    public final void updateCameraIcons() {
        binding.inAuth.textIdCardTitle.setText(getString(R.string.wallet_identity_card_photo));
        if (fromType == 1) {
            binding.inAuth.ivIdFrontCamera.setVisibility(View.VISIBLE);
            binding.inAuth.ivIdBackCamera.setVisibility(View.VISIBLE);
            binding.inAuth.ivIdFrontCamera.setImageResource(R.mipmap.wallet_camera_red);
            binding.inAuth.ivIdBackCamera.setImageResource(R.mipmap.wallet_camera_red);
        } else {
            binding.inAuth.ivIdFrontCamera.setVisibility(View.GONE);
            binding.inAuth.ivIdBackCamera.setVisibility(View.GONE);
        }

    }

    /**
     * 填充身份证信息
     */
    public final void bindUserInfo() {
        // With no cached profile, the fields keep their defaults, but the camera icons are still
        // updated below.
        if (driverInfo != null) {
            binding.tvUserName.setText(StringUtils.nullToEmpty(driverInfo.getIdentityName()));
            binding.tvIdCardCode.setText(StringUtils.nullToEmpty(driverInfo.getIdentityNumber()));
            binding.etLegalPhone.setText(StringUtils.nullToEmpty(driverInfo.getPhone()));
            binding.tvBeginDate.setText(StringUtils.nullToEmpty(driverInfo.getIdentityBeginTime()));
            binding.tvEndDate.setText(StringUtils.nullToEmpty(driverInfo.getIdentityEndTime()));
            // The image paths start as the remote URLs, so a preview shows the stored images while
            // both upload flags stay false.
            faceImagePath = StringUtils.nullToEmpty(driverInfo.getIdentityFaceUrl());
            backImagePath = StringUtils.nullToEmpty(driverInfo.getIdentityBackUrl());
            GlideImageLoader.loadRemoteImage(activity, faceImagePath, binding.inAuth.ivIdFront, R.mipmap.id_card_face);
            GlideImageLoader.loadRemoteImage(activity, backImagePath, binding.inAuth.ivIdBack, R.mipmap.id_card_back);
        }
        updateCameraIcons();
    }

    public final void showImageSourceDialog() {
        PhotoAuthDialog dialog = new PhotoAuthDialog(activity);
        dialog.setListener(new PhotoAuthDialog.PhotoSelectListener() {
            @Override
            public void onCamera() {
                // The card-side tag is passed to the scan screen, and the captured path returns
                // through takePhotoCallBack.
                Intent cameraIntent = new Intent(activity, ScanIDActivity.class);
                cameraIntent.putExtra("tag", pendingImageTag);
                cameraIntent.putExtra("isUseObs", false);
                startActivity(cameraIntent);
            }

            @Override
            public void onAlbum() {
                // Single-image album selection with compression that returns directly. The result
                // arrives in onActivityResult under request code 188.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageCompressEngine())
                        .setImageEngine(app.image.GlideImageLoader.getInstance())
                        .setSandboxFileEngine(new FileDownloadHandler())
                        .setSelectionMode(1)
                        .isDirectReturnSingle(true)
                        .isDisplayCamera(true)
                        .isPreviewImage(false)
                        .forResult(188);
            }
        });
        // The dialog title and example image follow the pending card side. Any other tag shows the
        // dialog without them.
        if (pendingImageTag != null && pendingImageTag.equals("tag_id_card_face")) {
            String description = getResources().getString(com.ixtatro.mvpbase.R.string.dr_auth_real_person_face);
            dialog.setTitleAndImage(description, com.ixtatro.mvpbase.R.mipmap.img_id_card_face_example);
        } else if (pendingImageTag != null && pendingImageTag.equals("tag_id_card_back")) {
            String description = getResources().getString(com.ixtatro.mvpbase.R.string.dr_auth_real_person_bg);
            dialog.setTitleAndImage(description, com.ixtatro.mvpbase.R.mipmap.img_id_card_back_example);
        }
        dialog.show();

    }
}
