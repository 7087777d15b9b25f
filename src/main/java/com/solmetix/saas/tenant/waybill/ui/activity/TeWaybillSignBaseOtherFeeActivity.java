/*
 * Lets the user add or edit one extra fee on a waybill signing step and sends it back to the
 * screen that opened this one. The fee has a name, an amount, an add or subtract sign, a note and
 * receipt photos. initView reads the fee and its list position from the launching intent, fills
 * the form and builds a photo grid that ends with an add tile. initData wires the buttons and the
 * watchers that enable confirm. Album or camera photos go through ImageUploader, and
 * onUploadSuccess puts the returned paths ahead of the add tile. saveFee writes the form into the
 * fee, joins photo paths with commas and finishes with RESULT_OK; a confirmed delete sends a null
 * fee instead.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import tenant.waybill.adapter.ReceiptPhotoAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOtherFee;
import com.solmetix.saas.tenant.waybill.bean.TeReceiptPhotoBean;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeSignBaseOtherFeeBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeUpLoadPhotoPop;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.ImageBean;
import com.ixtatro.mvpbase.photoview.PhotoViewActivity;
import com.ixtatro.mvpbase.utils.BitmapSaveUtils;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.FileUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.decoration.GridSpacingDecoration;

import app.dialog2.OneButtonDialog;

import app.image.ImageCompressEngine;

import app.image.FileDownloadHandler;
import app.image.GlideImageLoader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import click.DebouncedClickListener;

import app.mvp.BasePresenter;

import oss.upload.ImageUploader;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;

/**
 * <p>
 * 签收-其他费用编辑
 */
public class TeWaybillSignBaseOtherFeeActivity extends BaseNewActivity<ActivityTeSignBaseOtherFeeBinding, BasePresenter>
        implements ImageUploader.UploadCallback {

    /**
     * Fee being edited, or a fresh one in add mode; the delete dialog sets it to null so saveFee
     * returns no fee.
     */
    private TeOtherFee otherFee;
    /**
     * Photo entries shown in the grid, with the add tile kept as the last item; several methods
     * rely on that tile being last.
     */
    private List<TeReceiptPhotoBean> photoList;
    private ReceiptPhotoAdapter photoAdapter;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> albumLauncher;
    private ImageUploader uploadHelper;
    /**
     * Set just before the camera intent is launched and read again in uploadCapturedImage, where
     * it gives the path of the captured file.
     */
    private Uri cameraImageUri;
    /**
     * Index passed in by the caller, or -1 when it passes none; any value of zero or more means
     * edit mode, and the value is sent back unchanged in the result.
     */
    private int position;

    /**
     * Debounced so rapid repeated taps do not save twice; confirm checks the amount, and the two
     * tabs only change which sign saveFee applies.
     */
    private final DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.tv_confirm) {
                if (MathUtils.toDouble(binding.etFee.getText().toString().trim()) <= 0) {
                    showToast(getResources().getString(R.string.te_fee_yuan) + getResources().getString(R.string.te_can_not_equals_zero));
                    return;
                }
                saveFee();
            } else if (v.getId() == R.id.tv_subtract) {
                // The tab choice is not stored anywhere else; saveFee reads tvSubtract's selected
                // state when it builds the result.
                updateTabSelection(0);
            } else if (v.getId() == R.id.tv_add) {
                updateTabSelection(1);
            }
        }
    };

    /**
     * Runs on every edit of the name or amount field and once at the end of initView.
     */
    private void updateConfirmButton() {
        binding.tvConfirm.setEnabled(isInputValid());
    }

    /**
     * Child clicks on the image open the add popup for the add tile or the viewer for a photo; the
     * delete icon removes that row from the adapter.
     */
    private void setPhotoListeners() {
        photoAdapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_img);
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.iv_img) {
                    if (photoList.get(position).isAdd()) {
                        showPhotoPopup();
                    } else {
                        ArrayList<ImageBean> imageUrls = new ArrayList<>();
                        // Stops one short of the end to leave out the add tile, so adapter
                        // positions of real photos match indexes in imageUrls.
                        for (int i = 0; i < photoList.size() - 1; i++) {
                            ImageBean bean = new ImageBean();
                            // Photos not yet uploaded are viewed from their local path, and the
                            // others are passed as URLs.
                            if (photoList.get(i).isNative()) {
                                bean.setPath(photoList.get(i).getPath());
                            } else {
                                bean.setUrl(photoList.get(i).getPath());
                            }
                            imageUrls.add(bean);
                        }
                        openPhotoViewer(imageUrls, position);
                    }
                } else if (view.getId() == R.id.iv_delete) {
                    photoAdapter.removeAt(position);
                }
            }
        });
    }


    private void updateTabSelection(int tabType) {
        binding.tvSubtract.setSelected(tabType == 0);
        binding.tvAdd.setSelected(tabType == 1);
    }

    /**
     * Offers album or camera as the photo source; each choice hands its result to the matching
     * launcher built in initView.
     */
    private void showPhotoPopup() {
        TeUpLoadPhotoPop pop = new TeUpLoadPhotoPop(activity, new TeUpLoadPhotoPop.PhotoSourceListener() {
            @Override
            public void onAlbumSelected() {
                // The max count counts the add tile inside photoList.size(): with one photo plus
                // the tile the size is 2, so 3 - 2 + 1 = 2 more may be picked.
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageCompressEngine())
                        .setImageEngine(GlideImageLoader.getInstance())
                        .setSandboxFileEngine(new FileDownloadHandler())
                        .setMaxSelectNum(3 - photoList.size() + 1)
                        .isDisplayCamera(true)
                        .isPreviewImage(false)
                        .forResult(albumLauncher);
            }

            @Override
            public void onCameraSelected() {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Launches only if some app can handle image capture; otherwise the tap does
                // nothing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    File photoFile = BitmapSaveUtils.createImageFile();
                    // The camera app writes the full image into this file URI rather than
                    // returning a thumbnail.
                    cameraImageUri = FileUtils.getUriForFile(TeWaybillSignBaseOtherFeeActivity.this, photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    cameraLauncher.launch(intent);
                }
            }
        });

        // The popup cannot be dismissed by tapping outside it and is destroyed when dismissed, so
        // a new one is built on each tap.
        new XPopup.Builder(activity)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show();
    }

    /**
     * Returns null because the screen has no presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Asks for confirmation before removing the fee; cancel does nothing.
     */
    private void showDeleteDialog() {
        OneButtonDialog delDialog = new OneButtonDialog(activity);
        delDialog.setInfoRes(R.string.te_delete_customer);
        delDialog.hideClose();
        delDialog.setLeftVisible(true);
        delDialog.setLeftText(com.ixtatro.mvpbase.R.string.common_cancel);
        delDialog.setButtonText(com.ixtatro.mvpbase.R.string.common_yes, false);
        delDialog.setCancelListener(new OneButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // With the fee cleared, saveFee skips writing the form and returns RESULT_OK with
                // a null fee and the position, which the caller can treat as a delete.
                otherFee = null;
                saveFee();
            }

            @Override
            public void onCancel() {

            }
        });
        delDialog.show();
    }

    /**
     * Runs after initView in this screen's setup, so the watchers are added after the form has
     * been prefilled.
     */
    @Override
    public void initData() {
        super.initData();
        binding.tvSubtract.setOnClickListener(clickListener);
        binding.tvAdd.setOnClickListener(clickListener);
        binding.tvConfirm.setOnClickListener(clickListener);
        binding.etFeeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims the amount to two decimal places as the user types, before the confirm
                // state is recomputed.
                CommonTextUtils.limitTwoDecimals(s, binding.etFee);
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Also registers both result launchers here, during creation, as registerForActivityResult
     * requires.
     */
    @Override
    public void initView() {
        setTitle(R.string.te_add_other_fee);
        otherFee = (TeOtherFee) getIntent().getSerializableExtra("otherFee");
        position = getIntent().getIntExtra("position", -1);
        // Edit mode gets a red delete action and a save label; add mode gets the common check
        // label.
        if (position >= 0) {
            //编辑
            setTitle(R.string.te_modify_other_fee);
            setRightTextRes(R.string.te_delete, com.ixtatro.mvpbase.R.color.red_main, new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showDeleteDialog();
                }
            });
            binding.tvConfirm.setText(getResources().getString(R.string.te_save));
        } else {
            setTitle(R.string.te_add_other_fee);
            binding.tvConfirm.setText(getResources().getString(com.ixtatro.mvpbase.R.string.common_check));
        }
        photoList = new ArrayList<>();
        if (otherFee == null) {
            otherFee = new TeOtherFee();
        } else {
            binding.etFeeName.setText(StringUtils.nullToEmpty(otherFee.getFeeName()));
            // The amount is shown without its sign; the sign is shown by the tab chosen in the
            // last step of this method.
            binding.etFee.setText(MathUtils.formatNumber(Math.abs(otherFee.getFee())));
            binding.etNote.setText(StringUtils.nullToEmpty(otherFee.getRemark()));
            // Stored images are one comma-separated string; each part becomes a photo item, for
            // example "a.jpg,b.jpg" gives two items.
            if (!StringUtils.isEmpty(otherFee.getImages())) {
                String[] imgs = otherFee.getImages().split(",");
                for (String img : imgs) {
                    photoList.add(new TeReceiptPhotoBean(img));
                }
            }
        }

        // Must run after the stored photos are added so the add tile lands after them.
        initPhotoList();
        cameraLauncher = createCameraLauncher();
        albumLauncher = createAlbumLauncher();
        uploadHelper = new ImageUploader();
        uploadHelper.setCallback(this);
        // A negative fee selects the subtract tab and any other value selects add; for example -20
        // shows 20 with subtract selected.
        updateTabSelection(otherFee.getFee() < 0 ? 0 : 1);
        updateConfirmButton();
    }

    /**
     * The message is read as comma-separated paths of the uploaded files.
     */
    @Override
    public void onUploadSuccess(String message) {
        hideLoading();
        String[] paths = message.split(",");
        // The add tile is removed first and appended again after the new paths, so it stays the
        // last item.
        photoList.remove(photoList.size() - 1);
        for (int i = 0; i < paths.length; i++) {
            photoList.add(new TeReceiptPhotoBean(paths[i]));
        }
        photoList.add(new TeReceiptPhotoBean(true));
        photoAdapter.setList(photoList);
    }

    @Override
    public void onUploadFailed(String errorMessage) {
        hideLoading();
    }

    private ActivityResultLauncher<Intent> createAlbumLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                    uploadLocalMedia(selectList);
                }
            }
        });
    }

    /**
     * Content URIs that were neither cropped nor compressed are resolved to file paths; other
     * paths are sent as given.
     */
    private void uploadLocalMedia(ArrayList<LocalMedia> selectList) {
        List<String> mediaPathList = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            String path = localMedia.getPath();
            if (PictureMimeType.isContent(path) && !localMedia.isCut() && !localMedia.isCompressed()) {
                path = FileUtils.getPathFromUri(Uri.parse(path));
            }
            mediaPathList.add(path);
        }
        this.showLoading();
        if (uploadHelper != null) {
            // The user id comes from the cache and falls back to an empty string.
            String userId = (String) CacheUtils.get("user_id", "");
            uploadHelper.uploadImages(mediaPathList, userId, ImageUploader.signForFeeDir, "/");
        }
    }

    /**
     * Nothing happens unless the camera reports RESULT_OK; the image is then read from
     * cameraImageUri.
     */
    private ActivityResultLauncher<Intent> createCameraLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    uploadCapturedImage();
                }
            }
        });
    }

    /**
     * Compresses and converts the captured photo on an IO thread, then starts the upload on the
     * main thread.
     */
    @SuppressLint("CheckResult")
    private void uploadCapturedImage() {
        String filePath = FileUtils.getPathFromUri(cameraImageUri);
        // Returns before showing the loading state if the URI cannot be resolved to a path.
        if (TextUtils.isEmpty(filePath)) return;
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // An empty or null result fails the stream with the localized compression
                        // error, which onError shows as a toast.
                        List<File> files = FileUtils.compressImage(BaseApplication.getContext(), filePath);
                        if (null == files || files.size() == 0) {
                            emitter.onError(new Throwable(getResources().getString(com.ixtatro.mvpbase.R.string.img_zip_failed)));
                            return;
                        }
                        // Only the first compressed file is used; the bitmap is recycled right
                        // after the string is made.
                        Bitmap bitmap = BitmapFactory.decodeFile(files.get(0).getAbsolutePath());
                        String imgBase64 = BitmapSaveUtils.saveBitmap(TeWaybillSignBaseOtherFeeActivity.this, bitmap);
                        if (null != bitmap) {
                            bitmap.recycle();
                        }
                        // The emitter never calls onComplete, so after a successful conversion
                        // loading is hidden by the upload callbacks.
                        emitter.onNext(imgBase64);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String base64) {
                        List<String> mediaPathList = new ArrayList<>();
                        mediaPathList.add(base64);
                        if (uploadHelper != null) {
                            String userId = (String) CacheUtils.get("user_id", "");
                            uploadHelper.uploadImages(mediaPathList, userId, ImageUploader.signForFeeDir, "/");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 初始化照片列表
     */
    private void initPhotoList() {
        // Three columns match the count passed to the adapter below.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvPhoto.setLayoutManager(layoutManager);
        // Adds spacing only if none is present yet, so spacing does not stack if this runs again.
        if (binding.rvPhoto.getItemDecorationCount() == 0) {
            binding.rvPhoto.addItemDecoration(new GridSpacingDecoration(8, layoutManager));
        }
        //添加一个图片的add按钮
        photoList.add(new TeReceiptPhotoBean(true));
        photoAdapter = new ReceiptPhotoAdapter(photoList, layoutManager, 3);
        binding.rvPhoto.setAdapter(photoAdapter);
        setPhotoListeners();
    }

    /**
     * 验证是否全部输入完
     */
    private boolean isInputValid() {
        // Confirm stays disabled once the fee is null; otherwise both name and amount must be
        // non-empty, and the sign is not checked here.
        if (otherFee == null) return false;
        return !StringUtils.isEmpty(binding.etFeeName.getText().toString()) &&
                !StringUtils.isEmpty(binding.etFee.getText().toString());
    }


    /**
     * The position is the tapped adapter index, which also indexes imageBeans because the add tile
     * is last.
     */
    private void openPhotoViewer(ArrayList<ImageBean> imageBeans, int position) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("image_beans", imageBeans);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Field updates happen only when a fee exists; the result intent is always sent and the screen
     * always finishes.
     */
    private void saveFee() {
        if (otherFee != null) {
            otherFee.setFeeName(StringUtils.nullToEmpty(binding.etFeeName.getText().toString()));
            double num = MathUtils.toDouble(binding.etFee.getText().toString());
            // The field holds only a positive amount, and the sign comes from the tab: 12.5 with
            // subtract selected is saved as -12.5.
            if (binding.tvSubtract.isSelected()) num = -num;
            otherFee.setFee(num);
            otherFee.setRemark(StringUtils.nullToEmpty(binding.etNote.getText().toString()));
            // More than one item means at least one real photo beside the add tile. Otherwise
            // images is emptied, so photos deleted here do not come back.
            if (photoList != null && photoList.size() > 1) {
                // Every real photo path is followed by a comma; for paths a and b this gives
                // "a,b," before the trailing comma is removed.
                StringBuilder sb = new StringBuilder();
                for (TeReceiptPhotoBean t : photoList) {
                    if (!t.isAdd()) {
                        sb.append(t.getPath());
                        sb.append(",");
                    }
                }
                sb.deleteCharAt(sb.lastIndexOf(","));
                otherFee.setImages(sb.toString());
            } else {
                otherFee.setImages("");
            }
        }
        // The fee goes back as a serializable extra together with the original position, so the
        // caller can replace or remove that entry.
        Intent intent = new Intent();
        intent.putExtra("otherFee", otherFee);
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }
}
