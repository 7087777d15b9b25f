/*
 * Compresses a photo of a card or licence off the main thread, can run on-device recognition on
 * it, and uploads the compressed file, reporting each stage through ScanCallback. Both startScan
 * and startScanRemote store cardType and the flags in fields, compress on an io thread into
 * imagePath, decode that file to a Bitmap and continue on the main thread. startScan may hand the
 * Bitmap to the recognizer, while startScanRemote only uploads. sendRequest turns cardType into an
 * upload folder and path and sets sideType and side, which onUploadSuccess reads once the uploader
 * answers. The scanner is the listener for the uploader, the presenter and the recognizer, so
 * those callbacks drive the later steps, and release ends them.
 */
package com.ixtatro.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.FileUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.camera.OcrRecognizer;
import oss.upload.ImageUploader;

/**
 * 该类为扫描识别入口类，负责的工作为：
 * 1，接受外部传过来的图片地址并进行压缩，然后进行扫描识别。
 * 2，识别完成后，将识别结果返回。通过代理将图片进行上传。
 * 3，将图片上传的结果进行回调，通知扫描运行到了哪一步。
 * 4，将页面的生命周期做了回调，以免造成内存泄漏。
 */

public class OcrScanner implements ImageUploader.UploadCallback, OcrPresenter.OcrCallback, Callback {

    /**
     * Log tag passed to LogUtils for the mime-type line and the response-body line.
     */
    private static final String TAG = "com.ixtatro.ocr.b";

    /**
     * Used for string resources and, in the OkHttp callbacks, cast to BaseBaseActivity to post
     * work to the UI thread, so those paths need an activity here.
     */
    private Context context;
    //调用外部回调的接口
    private ScanCallback callback;
    //扫描的核心功能接口
    private OcrRecognizer recognizer;

    /**
     * The ImageUploader that does the upload; its results arrive in onUploadSuccess and
     * onUploadFailed. release sets it to null.
     */
    private ImageUploader requestManager;

    private String cardType;
    //扫描中需要用到，用于识别。
    private String imagePath;
    /**
     * Read once at construction from the cache key user_id, defaulting to empty, and sent with
     * every upload.
     */
    private String userId;

    /**
     * The OcrPresenter whose results come back through onSuccess and onOcrFailure; in remote mode
     * onUploadSuccess passes it the full image URL.
     */
    private OcrPresenter imageUploader;

    //是否是自动上传，上传的开关。
    private boolean autoSend;
    //是否是先扫描后上传，true 表示先扫描后上传
    private boolean checkImage;

    /**
     * Set only by startScanRemote; when true a finished upload goes to the presenter instead of
     * onImageReady. startScan leaves the last value in place.
     */
    private boolean remoteUrl;

    /**
     * Written by sendRequest from cardType and read by onUploadSuccess: 4 for ID cards, 2 for
     * driver licences, 3 for vehicle licences, 1 for bank cards; other types keep the previous
     * value.
     */
    private int sideType;

    /**
     * Written together with sideType; empty for bank cards, and unchanged for the types that
     * sendRequest gives no side.
     */
    private String side;

    /**
     * Holds both compression pipelines so release can drop one still running, along with its late
     * result.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Registers this object as listener on the uploader and the presenter before any scan can
     * start.
     */
    public OcrScanner(Context context, ScanCallback callback) {
        this.context = context;
        this.callback = callback;
        requestManager = new ImageUploader();
        requestManager.setCallback(this);
        imageUploader = new OcrPresenter(context);
        imageUploader.setCallback(this);
        recognizer = new OcrRecognizer();
        userId = (String) CacheUtils.get("user_id", "");
    }

    //释放内存。
    public void release() {
        // After release, sendRequest skips the upload, which needs requestManager.
        disposables.clear();
        if (requestManager != null) {
            requestManager.clearCallback();
            requestManager = null;
        }
        if (imageUploader != null) {
            imageUploader.release();
            imageUploader = null;
        }
    }

    //将结果回传给外部。
    @Override
    public void onSuccess(Object object) {
        if (callback != null) {
            callback.onResult(object);
        }
    }

    @Override
    public void onOcrFailure(String scanResult) {
        if (callback != null) {
            callback.onScanError(StringUtils.nullToEmpty(scanResult));
        }
    }

    @Override
    public void onUploadSuccess(final String url) {

        if(remoteUrl){
            if (imageUploader != null) {
                // The stored image_base_url prefix and the uploaded path are joined with no
                // separator added: a base of "base/" and a url of "a.jpg" give "base/a.jpg".
                String netUrl = CacheUtils.get("image_base_url","")+url;
                imageUploader.showError(sideType, netUrl, StringUtils.nullToEmpty(side));
            }
        }else{
            // In non-remote mode the uploaded path goes straight to the caller.
            callback.onImageReady(url);
        }

    }

    @Override
    public void onUploadFailed(String scanResult) {
        // Upload failures are reported through onRecognizeError, with the uploader's message
        // passed on unchanged.
        callback.onRecognizeError(scanResult);
    }

    public void scan(final String type, final String path, final boolean checkImage, final boolean autoSend) {
        // checkImage is passed in as startScanRemote's remoteUrl, so scan never runs the
        // recognizer; it only compresses and, with autoSend, uploads.
        startScanRemote(type, path,checkImage,autoSend);
    }

    /**
     * onRecognized and onScanError are posted to the activity's UI thread when they come from
     * onResponse or onFailure.
     */
    public interface ScanCallback {
        void onImageReady(String url);

        void onResult(Object object);

        void onScanError(String errorMsg);

        void onRecognized(String result);

        void onRecognizeError(String errorMsg);
    }


    /**
     * Compress-and-upload path with no recognition step. remoteUrl decides where the upload result
     * goes. autoSend must be true for any upload, since both the subscriber and sendRequest check
     * it.
     */
    public void startScanRemote(final String cardType, final String path, final boolean remoteUrl, final boolean autoSend) {
        this.cardType = cardType;
        this.autoSend = autoSend;
        this.remoteUrl = remoteUrl;
        //加入了异步线程处理压缩
        disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Runs on the io scheduler; only the first compressed file is used.
                List<File> list = FileUtils.compressImage(path);
                // If compression returns no file, the scan ends as a compression failure.
                if (list != null && list.size() > 0) {
                    OcrScanner.this.imagePath = list.get(0).getAbsolutePath();
                } else {
                    emitter.onError(new IOException("no compressed image"));
                    return;
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;//这个属性设置为true而options你没有获得bitmap但是可以获得图片的高度和宽度了。
                // Only the header is read here, so the mime type can be logged without allocating
                // pixels.
                BitmapFactory.decodeFile(OcrScanner.this.imagePath, options);
                LogUtils.print(TAG, options.outMimeType);
                // imagePath is set before the emit, so sendRequest later uploads this compressed
                // file.
                emitter.onNext(OcrScanner.this.imagePath);
            }
        })
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String path) throws Exception {
                        // Full decode on the io thread; a null result becomes an error in RxJava 3
                        // and ends as the compression-failure message.
                        return BitmapFactory.decodeFile(path);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    // Runs on the main thread. The Bitmap itself is not used here, only the fact
                    // that decoding worked.
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        if (OcrScanner.this.autoSend) {
                                        sendRequest();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from compression or decoding is reported as the same
                        // img_zip_failed text.
                        callback.onScanError(context.getResources().getString(R.string.img_zip_failed));
                    }
                }));
    }


    /**
     * Same compression pipeline as startScanRemote. With checkImage true the decoded Bitmap goes
     * to the recognizer first; without it the image goes straight to sendRequest.
     */
    public void startScan(final String cardType, final String path, final boolean checkImage, final boolean autoSend) {
        this.cardType = cardType;
        this.autoSend = autoSend;
        this.checkImage = checkImage;
        //加入了异步线程处理压缩
        disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<File> list = FileUtils.compressImage(path);
                if (list != null && list.size() > 0) {
                    OcrScanner.this.imagePath = list.get(0).getAbsolutePath();
                } else {
                    emitter.onError(new IOException("no compressed image"));
                    return;
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;//这个属性设置为true而options你没有获得bitmap但是可以获得图片的高度和宽度了。
                BitmapFactory.decodeFile(OcrScanner.this.imagePath, options);
                LogUtils.print(TAG, options.outMimeType);
                emitter.onNext(OcrScanner.this.imagePath);
            }
        })
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String path) throws Exception {
                        return BitmapFactory.decodeFile(path);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        if (OcrScanner.this.checkImage) {
                            if (recognizer != null) {
                                JSONObject params = new JSONObject();
                                // Front-side types get side=front, and driver and vehicle fronts
                                // also ask for the issuing authority. For example,
                                // tag_tractor_license_front yields {side: front} and nothing else.
                                if (OcrScanner.this.cardType != null && (OcrScanner.this.cardType.equals("tag_id_card_face") || OcrScanner.this.cardType.equals("tag_driver_license_front") || OcrScanner.this.cardType.equals("tag_vehicle_license_front") || OcrScanner.this.cardType.equals("tag_tractor_license_front"))) {
                                    params.put("side", "front");
                                    if (OcrScanner.this.cardType.equals("tag_driver_license_front") || OcrScanner.this.cardType.equals("tag_vehicle_license_front")) {
                                        params.put("return_issuing_authority", true);
                                    }
                                } else if (OcrScanner.this.cardType != null && (OcrScanner.this.cardType.equals("tag_id_card_back") || OcrScanner.this.cardType.equals("tag_driver_license_back") || OcrScanner.this.cardType.equals("tag_vehicle_license_back") || OcrScanner.this.cardType.equals("tag_tractor_license_back"))) {
                                    // Back-side types get side=back; any other type, such as
                                    // tag_bank_card, is sent with empty params.
                                    params.put("side", "back");
                                }
                                // This scanner is passed as the listener, so recognition results
                                // come back through its callback methods rather than here.
                                recognizer.recognize(BaseApplication.getContext(), OcrScanner.this.cardType, bitmap, params, OcrScanner.this);
                            }
                        } else {
                            sendRequest();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onScanError(context.getResources().getString(R.string.img_zip_failed));
                    }
                }));
    }

    /**
     * Network failure path. context must be a BaseBaseActivity, or the cast throws before the
     * error is posted.
     */
    @Override
    public void onFailure(Call call, final IOException e) {
        ((BaseBaseActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onScanError(context.getResources().getString(R.string.scan_failed));
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read before the status check because OkHttp lets a response body be consumed
        // only once. It is kept in a local so the UI runnable reads this response's body.
        final String body = response.body().string();
        LogUtils.printWithTag(TAG, "response = " + body);
        // Only status 200 counts as recognized; any other code reports scan_failed and skips the
        // upload.
        if (response.code() == 200) {
            ((BaseBaseActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onRecognized(body);
                }
            });

            // Called directly on the thread that delivered the response, not inside the UI
            // runnable, so the upload is started from that thread.
            sendRequest();
        } else {
            ((BaseBaseActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onScanError(context.getResources().getString(R.string.scan_failed));
                }
            });
        }
    }

    /**
     * Maps cardType to an upload folder type and sub-path, records sideType and side for
     * onUploadSuccess, then uploads imagePath, and does nothing unless autoSend is set. An unknown
     * or null cardType leaves type and path null, and the upload is still requested with them. For
     * example, tag_driver_license_back gives driverLicenseDir, idBackPath, sideType 2 and backDir.
     */
    private void sendRequest() {
        if (autoSend) {
            String path = null;
            String type = null;
            if (cardType != null && cardType.equals("tag_id_card_face")) {
                //身份证正面
                type = ImageUploader.idCardDir;
                path = ImageUploader.idFacePath;
                sideType = 4;
                side = ImageUploader.faceDir;
            } else if (cardType != null && cardType.equals("tag_id_card_back")) {
                //身份证反面
                type = ImageUploader.idCardDir;
                path = ImageUploader.idBackPath;
                sideType = 4;
                side = ImageUploader.backDir;
            } else if (cardType != null && cardType.equals("tag_driver_license_front")) {
                //驾驶证正面
                type = ImageUploader.driverLicenseDir;
                path = ImageUploader.idFacePath;
                sideType = 2;
                side = ImageUploader.faceDir;
            } else if (cardType != null && cardType.equals("tag_driver_license_back")) {
                //驾驶证反面
                type = ImageUploader.driverLicenseDir;
                path = ImageUploader.idBackPath;
                sideType = 2;
                side = ImageUploader.backDir;
            } else if (cardType != null && cardType.equals("tag_vehicle_license_front")) {
                //行驶证正面
                type = ImageUploader.vehicleDir;
                path = ImageUploader.idFacePath;
                sideType = 3;
                side = ImageUploader.faceDir;
            } else if (cardType != null && cardType.equals("tag_vehicle_license_back")) {
                //行驶证反面
                type = ImageUploader.vehicleDir;
                path = ImageUploader.idBackPath;
                sideType = 3;
                side = ImageUploader.backDir;
            } else if (cardType != null && cardType.equals("tag_tractor_license_front")) {
                //拖拉机正面
                type = ImageUploader.tractorDir;
                // The tractor, road-licence, company and qualification types set no sideType or
                // side, so those fields keep the values from an earlier scan.
                path = ImageUploader.idFacePath;
            } else if (cardType != null && cardType.equals("tag_tractor_license_back")) {
                //拖拉机反面
                type = ImageUploader.tractorDir;
                path = ImageUploader.idBackPath;
            } else if (cardType != null && cardType.equals("tag_road_license")) {
                //运输许可证
                type = ImageUploader.transportDir;
                path = ImageUploader.transportPath;
            } else if (cardType != null && cardType.equals("tag_company_business_license")) {
                //营业执照
                type = ImageUploader.companyDir;
                // Company, qualification and bank-card uploads use the root path "/".
                path = "/";
            } else if (cardType != null && cardType.equals("tag_qualification")) {
                //从业资格证
                type = ImageUploader.qualificationDir;
                path = "/";
            } else if (cardType != null && cardType.equals("tag_bank_card")) {
                //银行卡
                type = ImageUploader.bankcardDir;
                sideType = 1;
                side = "";
                path = "/";
            }
            // The uploader takes a list, but only one file is sent: the image from the most recent
            // compression.
            List<String> list = new ArrayList<String>();
            list.add(imagePath);
            if (requestManager != null) {
                requestManager.uploadImages(list, userId, type, path);
            }
        }
    }
}
