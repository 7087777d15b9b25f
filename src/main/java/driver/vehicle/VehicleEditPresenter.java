/*
 * Drives a vehicle editing view: it loads energy-type dictionary entries and an existing vehicle's
 * details, checks a licence number, submits add or edit requests, and runs OCR on document images.
 * Each request goes through a different model method, and every response returns through
 * handleResult, which picks the view callback by matching the endpoint name. For OCR,
 * recognizeImage and onRecognized set bizType and jsonStr, and onImageReady combines them with the
 * uploaded image URL into a DriverLicenseUploadEvent.
 */
package driver.vehicle;

import android.content.Context;
import android.text.TextUtils;

import com.ixtatro.mine.bean.DrCarInfoBean;
import com.ixtatro.mine.bean.DrCheckVehicleBean;
import com.ixtatro.mvpbase.bean.CommonDicValueBean;
import com.ixtatro.mvpbase.bean.DicValueBean;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.ocr.OcrScanner;

import app.mvp.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import event.DriverLicenseUploadEvent;
import mvp.model.VehicleEditModel;
import mvp.view.ApiCallView;
import mvp.view.VehicleInfoView;

import java.util.HashMap;
import java.util.List;

public class VehicleEditPresenter extends BasePresenter<VehicleInfoView, ApiCallView> implements OcrScanner.ScanCallback {

    public static final String TAG = "j9.a";
    public Context context;
    public OcrScanner ocrHelper;
    public String bizType;
    public String jsonStr;

    public VehicleEditPresenter(Context context) {
        this.context = context;
        ocrHelper = new OcrScanner(this.context, this);
    }

    @Override
    public ApiCallView createModel() {
        return new VehicleEditModel();
    }

    public void loadEnergyTypes() {
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // Dictionary code 10004 is requested; handleResult reads the energy list from the returned
        // bean.
        params.put("codes", "10004");
        model.onMapResult("system/tms/dict_value/query_by_codes", params, this);
    }

    public void loadVehicleInfo(String carId) {
        if (model == null) return;
        showLoading();
        // The endpoint name, trailing slash included, is also the key handleResult matches, so
        // both strings must change together.
        model.onPairResult("transport/app_vehicle/get_info_by_id/", carId, this);
    }

    @Override
    public void handleResult(String apiName, Object data) {
        // Each branch casts data to the bean type for that endpoint; the add and edit results
        // carry no data the view uses.
        if (apiName.equals("system/tms/dict_value/query_by_codes")) {
            CommonDicValueBean dictInfo = (CommonDicValueBean) data;
            List<DicValueBean> energyList = dictInfo.getEnergy();
            if (energyList != null) {
                getView().showDicList(energyList);
            }
        } else if (apiName.equals("transport/app_vehicle/driver_add")) {
            getView().onCheckDone();
        } else if (apiName.equals("transport/app_vehicle/driver_edit")) {
            getView().onRetry2();
        } else if (apiName.equals("transport/app_vehicle/get_info_by_id/")) {
            DrCarInfoBean bean = (DrCarInfoBean) data;
            if (bean != null) {
                getView().showCarInfo(bean);
            }
        } else if (apiName.equals("transport/app_vehicle/check_number_license_exists/")) {
            DrCheckVehicleBean bean = (DrCheckVehicleBean) data;
            if (bean != null) {
                getView().onCheckVehicle(bean);
            }
        }
    }

    public void checkLicenseNumber(String carNum) {
        if (model != null) {
            showLoading();
            model.onStringResult("transport/app_vehicle/check_number_license_exists/", carNum, this);
        }
    }

    /**
     * Unlike the load and check calls, this shows no loading indicator; a successful add reaches
     * the view through onCheckDone.
     */
    public void addDriver(HashMap<String, Object> bean) {
        if (model != null) {
            model.onNoticeResult("transport/app_vehicle/driver_add", bean, this);
        }
    }

    /**
     * Like addDriver, this shows no loading indicator; a successful edit reaches the view through
     * onRetry2.
     */
    public void editDriver(HashMap<String, Object> params) {
        if (model != null) {
            model.onRequestResult("transport/app_vehicle/driver_edit", params, this);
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
    public void onResult(Object result) {

    }

    @Override
    public void onScanError(String errorMsg) {
        if (isViewAttached()) {
            hideLoading();
            getView().showToast(errorMsg);
        }
    }

    @Override
    public void onImageReady(String ossUrl) {
        // An empty URL hides the loading indicator and returns early without posting an event.
        if (TextUtils.isEmpty(ossUrl)) {
            if (isViewAttached()) {
                hideLoading();
            }
            return;
        }
        // The event takes jsonStr as set by onRecognized during this scan, or an empty string if
        // none arrived; nothing is posted when no view is attached.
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
