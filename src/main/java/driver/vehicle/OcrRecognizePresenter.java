/*
 * Runs OCR on an image through OcrScanner, which reports back through the ScanCallback methods
 * implemented here. recognizeImage stores bizType and clears jsonStr, onRecognized stores the
 * recognized JSON, and onImageReady posts a DriverLicenseUploadEvent on the EventBus carrying
 * bizType, that JSON and the image URL. Scan and recognition errors hide loading and show the
 * message as a toast.
 */
package driver.vehicle;

import android.content.Context;
import android.text.TextUtils;

import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.ocr.OcrScanner;

import app.mvp.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import event.DriverLicenseUploadEvent;
import mvp.model.OcrRecognizeModel;
import mvp.view.EmptyCallbackView;
import mvp.view.EmptyView;

public class OcrRecognizePresenter extends BasePresenter<EmptyCallbackView, EmptyView> implements OcrScanner.ScanCallback {

    public static final String TAG = "j9.f";
    public Context context;
    public OcrScanner ocrHelper;
    public String bizType;
    public String jsonStr;

    public OcrRecognizePresenter(Context context) {
        this.context = context;
        // Passing this presenter as the callback routes the scanner's results into the
        // ScanCallback methods below.
        ocrHelper = new OcrScanner(this.context, this);
    }

    @Override
    public EmptyView createModel() {
        return new OcrRecognizeModel();
    }

    @Override
    public void handleResult(String apiName, Object data) {

    }

    @Override
    public void onResult(Object result) {

    }

    @Override
    public void onScanError(String errorMsg) {
        if (isViewAttached()) {
            hideLoading();
            getView().showToast(errorMsg);
        }
    }

    public void recognizeImage(String bizType, String path) {
        if (!isViewAttached()) return;
        showLoading();
        this.bizType = bizType;
        // Clearing jsonStr keeps JSON from an earlier scan from being attached to this image.
        this.jsonStr = null;
        //请求OCR，获取JSON数据，结果通过回调返回，注意判空
        ocrHelper.startScan(bizType, path, true, true);
    }

    @Override
    public void onRecognized(String jsonStr) {
        LogUtils.log(TAG, "jsonStr = " + jsonStr);
        this.jsonStr = jsonStr;
    }

    @Override
    public void onImageReady(String ossUrl) {
        // An empty URL hides the loading indicator, shows an error and posts nothing.
        if (TextUtils.isEmpty(ossUrl)) {
            if (isViewAttached()) {
                hideLoading();
                getView().showToast(context.getString(com.ixtatro.mvpbase.R.string.com_request_fail));
            }
            return;
        }
        // The event carries jsonStr only if onRecognized set it during this scan, and an empty
        // string otherwise; nothing is posted when no view is attached.
        LogUtils.log(TAG, "OBS path = " + ossUrl);
        //上传图片到OBS成功，将url绑定jsonStr后，用EventDispatcher发送出去
        if (isViewAttached()) {
            hideLoading();
            //注意jsonstr为空的异常情况
            EventBus.getDefault().post(new DriverLicenseUploadEvent(this.bizType, jsonStr == null ? "" : jsonStr,
                    ossUrl));
        }
    }

    @Override
    public void onRecognizeError(String error) {
        if (isViewAttached()) {
            hideLoading();
            getView().showToast(error);
        }
    }
}
