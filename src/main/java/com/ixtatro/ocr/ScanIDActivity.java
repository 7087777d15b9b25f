/*
 * Full-screen camera screen that photographs a document inside an on-screen frame, crops and saves
 * it, and then lets the user retake or confirm. Permissions are requested on every resume, and the
 * camera opens only if they are granted. A shutter tap captures bytes, which are cropped and saved
 * off the main thread, and the buttons flip to retry and check. Confirming either posts a
 * TakePhotoEvent with the path and closes, or, when isUseObs is true, passes the photo to
 * OcrScanner. The scanner's callbacks then post an event and close, or reset the screen. The tag
 * extra picks the frame texts and the scanner route.
 */
package com.ixtatro.ocr;

import android.Manifest;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.TakePhotoEvent;
import com.ixtatro.mvpbase.utils.AuthUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.ocr.databinding.OcrActivityScanIdBinding;
import com.tbruyelle.rxpermissions3.RxPermissions;

import click.DebouncedClickListener;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.functions.Consumer;

import app.mvp.BasePresenter;

import app.camera.CameraUtils;
import app.camera.ImageSaver;

import event.DriverLicenseUploadEvent;
import event.OcrResultEvent;
import com.alibaba.fastjson.JSON;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class ScanIDActivity extends BaseNewActivity<OcrActivityScanIdBinding, BasePresenter> implements OcrScanner.ScanCallback {


    private RxPermissions permissions;
    /**
     * Created in initView with this activity as its ScanCallback, and released in onDestroy.
     */
    private OcrScanner ocrPresenter;
    /**
     * Latest OCR result as text, kept so onImageReady can put it in the upload event; it stays
     * null if no result came first.
     */
    private String ocrResult;
    /**
     * Path of the cropped photo; written on the io thread in processPhoto and set back to null on
     * retry or scan error.
     */
    private String photoPath;
    /**
     * Starts false, so the first flash tap turns the flash on.
     */
    private boolean flashOn;
    /**
     * Value of the intent's tag extra; it chooses the frame texts, the scanner method, and whether
     * an OCR result closes the screen at once.
     */
    private String entryTag;

    /**
     * Only a default; initView overwrites it from the isUseObs extra, which also defaults to true.
     */
    private boolean useObs = true;

    @Override
    public BasePresenter createPresenter() {
        // No MVP presenter here; OCR requests go through the OcrScanner field instead.
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // All five buttons share one debounced listener that switches on the view id.
        binding.ivTakePicture.setOnClickListener(clickListener);
        binding.ivFlashLight.setOnClickListener(clickListener);
        binding.ivRetry.setOnClickListener(clickListener);
        binding.ivCheck.setOnClickListener(clickListener);
        binding.ivClose.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Immersive mode with the navigation bar hidden; the status bar is then made fully
        // transparent.
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(lp);
        StatusBarUtils.setStatusBarColor(activity, "#00000000", false, false);

        entryTag = getIntent().getStringExtra("tag");
        useObs = getIntent().getBooleanExtra("isUseObs", true);
        // Only the two ID card tags set frame texts; any other tag, or none, leaves the frame
        // texts untouched here.
        if (entryTag != null && entryTag.equals("tag_id_card_face")) {
            binding.rectOnCamera.setTexts("type_id_card_face",
                    getResources().getString(R.string.dr_auth_camera_real_name_face),
                    getResources().getString(R.string.dr_auth_camera_real_name_face_info));
        } else if (entryTag != null && entryTag.equals("tag_id_card_back")) {
            binding.rectOnCamera.setTexts("type_id_card_back",
                    getResources().getString(R.string.dr_auth_camera_real_name_back),
                    getResources().getString(R.string.dr_auth_camera_real_name_back_info));
        }
        ocrPresenter = new OcrScanner(this, this);
        permissions = new RxPermissions(this);

        // Start in capture mode, with shutter and flash shown and retry and check hidden;
        // processPhoto and resetCapture flip between this and review mode.
        binding.ivTakePicture.setVisibility(View.VISIBLE);
        binding.ivFlashLight.setVisibility(View.VISIBLE);
        binding.ivRetry.setVisibility(View.GONE);
        binding.ivCheck.setVisibility(View.GONE);
        // The role is compared as a string: "1" gets the red check icon and any other value gets
        // the blue one.
        if (AuthUtils.getDriverRole().equals("1")) {
            binding.ivCheck.setImageResource(R.mipmap.camera_check_red);
        } else {
            binding.ivCheck.setImageResource(R.mipmap.camera_check_blue);
        }
    }

    @Override
    public void onImageReady(String path) {
        // An empty path only hides the loading indicator; the screen stays open.
        if (TextUtils.isEmpty(path)) {
            hideLoading();
            return;
        }
        LogUtils.log("ScanIDActivity", "OBSpath = "+path);
        hideLoading();
        showToast("上传成功！");
        // A non-empty path means the upload finished. The event carries the entry tag, the OCR
        // text stored earlier and this path, and then the screen closes.
        DriverLicenseUploadEvent event = new DriverLicenseUploadEvent(entryTag, ocrResult, path);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onResult(Object result) {
        // fastjson serializes the result to JSON text. Only the bank card flow posts it and closes
        // here; other tags wait for onImageReady.
        ocrResult = JSON.toJSONString(result);
        LogUtils.log("ScanIDActivity", "onOcrSuccess");
        if (this.entryTag != null && this.entryTag.equals("tag_bank_card")) {
            EventBus.getDefault().post(new OcrResultEvent(ocrResult));
            hideLoading();
            finish();
        }
    }

    @Override
    public void onRecognized(String res) {
        // Same handling as onResult, but the text arrives ready-made.
        ocrResult = res;
        LogUtils.log("ScanIDActivity", "onOcrSuccess");
        if (this.entryTag != null && this.entryTag.equals("tag_bank_card")) {
            EventBus.getDefault().post(new OcrResultEvent(ocrResult));
            hideLoading();
            finish();
        }
    }

    @Override
    public void onScanError(String msg) {
        LogUtils.log("ScanIDActivity", "onOcrFailed");
        // A scan error discards the photo and returns to capture mode; resetCapture then restarts
        // the preview.
        photoPath = null;
        binding.ivTakePicture.setVisibility(View.VISIBLE);
        binding.ivFlashLight.setVisibility(View.VISIBLE);
        binding.ivRetry.setVisibility(View.GONE);
        binding.ivCheck.setVisibility(View.GONE);
        hideLoading();
        showToast(msg);
        resetCapture();
    }

    @Override
    public void onRecognizeError(String errMsg) {
        // Unlike onScanError, this keeps the photo and the review buttons, so the user can confirm
        // again or retake.
        showToast(errMsg);
        hideLoading();
    }

    /**
     * Passed to CameraUtils.takePicture2; it receives the captured bytes and starts cropping and
     * saving.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            LogUtils.log("ScanIDActivity", "onPictureTaken()");
            processPhoto(data);
        }
    };

    private void processPhoto(final byte[] data) {
        // Loading stays shown until onNext, onError or onComplete hides it.
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The frame view is passed so the crop follows it. This runs on an io thread, so
                // photoPath is written here and read later on the main thread.
                photoPath = ImageSaver.cropAndSave(ScanIDActivity.this, data, binding.rectOnCamera);
                // The emitter never calls onComplete, so onNext must hide the loading itself.
                emitter.onNext(photoPath);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String photoPath) {
                        LogUtils.log("ScanIDActivity", "photoPath = " + photoPath);
                        // The preview stays stopped until resetCapture restarts it, and the
                        // buttons switch to retry and check.
                        CameraUtils.getInstance().stopPreview();
                        hideLoading();
                        binding.ivTakePicture.setVisibility(View.GONE);
                        binding.ivFlashLight.setVisibility(View.GONE);
                        binding.ivRetry.setVisibility(View.VISIBLE);
                        binding.ivCheck.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // A crop or save failure returns to capture mode so the user can shoot
                        // again.
                        showToast("错误,请重新拍摄!");
                        resetCapture();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()) {
                case R.id.iv_take_picture:
                    // takePicture2 delivers the photo to pictureCallback, which then runs
                    // processPhoto.
                    CameraUtils.getInstance().takePicture2(ScanIDActivity.this, pictureCallback);
                    break;
                case R.id.iv_flash_light:
                    toggleFlashLight();
                    break;
                case R.id.iv_retry:
                    resetCapture();
                    break;
                case R.id.iv_check:
                    // With isUseObs, the photo goes to OCR and the screen stays open for the
                    // scanner callbacks; without it, the raw path is posted and the screen closes.
                    if (useObs) {
                        submitOcr();
                    } else {
                        EventBus.getDefault().post(new TakePhotoEvent(photoPath));
                        finish();
                    }

                    break;
                case R.id.iv_close:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    private void resetCapture() {
        binding.ivTakePicture.setVisibility(View.VISIBLE);
        binding.ivFlashLight.setVisibility(View.VISIBLE);
        binding.ivRetry.setVisibility(View.GONE);
        binding.ivCheck.setVisibility(View.GONE);
        photoPath = null;
        // This restarts the preview that processPhoto stopped after a capture.
        CameraUtils.getInstance().restartPreview();
        hideLoading();
    }

    @Override
    public void onDestroy() {
        // The scanner is released before the camera, and both before the superclass teardown.
        if (ocrPresenter != null) {
            ocrPresenter.release();
        }
        CameraUtils.getInstance().releaseCamera();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so initCamera2 is called again each time the screen returns.
        // RxPermissions emits true only when all three permissions are granted; otherwise a
        // message shows and the screen closes.
        permissions.request(requiredPermissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    CameraUtils.getInstance().initCamera2(ScanIDActivity.this, binding.cameraPreview, 0);
                } else {
                    showToast(getResources().getString(R.string.com_camera_no_permission));
                    finish();
                }
            }
        });
    }


    private void submitOcr() {
        showLoading();
        // The bank card flow uses scan and other tags use startScan; both receive the entry tag,
        // the photo path and the same two true flags.
        if (entryTag != null && entryTag.equals("tag_bank_card")) {
            ocrPresenter.scan(entryTag, photoPath, true, true);
        } else {
            ocrPresenter.startScan(entryTag, photoPath, true, true);
        }

    }

    /**
     * Changes the flash, its icon and flashOn together, so the next tap does the opposite.
     */
    private void toggleFlashLight() {
        if (flashOn) {
            CameraUtils.getInstance().turnOffFlash();
            binding.ivFlashLight.setImageResource(R.mipmap.camera_flash_light_close);
            flashOn = false;
        } else {
            CameraUtils.getInstance().turnOnFlash();
            binding.ivFlashLight.setImageResource(R.mipmap.camera_flash_light_open);
            flashOn = true;
        }
    }


    /**
     * Requested together in onResume; the subscriber sees a single granted flag for all three.
     */
    private String[] requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
}
