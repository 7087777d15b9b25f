/*
 * Opens a driver wallet account from identity details. When asked, it first uploads the ID card
 * front and back images, then submits the form with the uploaded URLs. openDriverAccount,
 * onUploadSuccess and submitDriverOpen form a chain, and the public fields and the two pending
 * flags carry the form between the asynchronous upload callbacks. A second call before a chain
 * finishes overwrites the first call's values.
 */
package wallet.presenter;

import error.ApiError;
import app.mvp.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import wallet.WalletDetailView;
import wallet.WalletEmptyView;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import data.DriverOpenModelImpl;
import event.DriverOpenEvent;
import oss.upload.ImageUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DriverOpenPresenter extends BasePresenter<WalletEmptyView, WalletDetailView> implements ImageUploader.UploadCallback {

    /**
     * Form values held between upload callbacks so the chain can resume with them.
     * openDriverAccount overwrites them each time it runs, and onUploadSuccess replaces the image
     * entries with uploaded URLs.
     */
    public String identityNumber;
    public String identityName;
    public String identityBeginTime;
    public String identityEndTime;
    public String identityFaceUrl;
    public String identityBackUrl;
    public String phone;

    // Whether the front / back ID card image still has to be uploaded before submitting
    public boolean faceUploadPending;
    public boolean backUploadPending;

    /**
     * Sends the final open request. The face and back values here are remote URLs after uploads,
     * or the caller's values when no upload was needed.
     */
    public void submitDriverOpen(String identityNumber, String identityName, String identityBeginTime,
                                 String identityEndTime, String identityFaceUrl, String identityBackUrl,String phone) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("identityName", identityName);
        params.put("identityNumber", identityNumber);
        params.put("identityBeginTime", identityBeginTime);
        params.put("identityEndTime", identityEndTime);
        params.put("identityFaceUrl", identityFaceUrl);
        params.put("identityBackUrl", identityBackUrl);
        model.requestDetail("/api/finance/wallet/driver/open", params, this);
    }

    @Override
    public void handleResult(String url, Object data) {
        // DriverOpenEvent is posted on success here and on error in onFailure, so listeners
        // refresh either way.
        if ("/api/finance/wallet/driver/open".equals(url)){
            EventBus.getDefault().post(new DriverOpenEvent());
            getView().showEmpty();
        }
    }

    @Override
    public void onUploadSuccess(String url) {
        // The face is resolved before the back, so with both pending the first success is taken as
        // the face image. Each success clears one flag and re-enters openDriverAccount with the
        // current flags, which either starts the next upload or submits.
        if (faceUploadPending) {
            faceUploadPending = false;
            identityFaceUrl = url;
        } else if (backUploadPending) {
            backUploadPending = false;
            this.identityBackUrl = url;
        }
        openDriverAccount(faceUploadPending, backUploadPending, identityNumber, identityName,
                identityBeginTime, identityEndTime, identityFaceUrl, identityBackUrl,phone);
    }

    @Override
    public void onUploadFailed(String errorMsg) {
        // The chain stops here and nothing is submitted, while the pending flags keep their
        // values.
        if (isViewAttached()){
            getView().showToast(errorMsg);
            hideLoading();
        }
    }

    @Override
    public WalletDetailView createModel() {
        return new DriverOpenModelImpl();
    }

    /**
     * Uploads at most one image per call and resumes through onUploadSuccess. With both flags true
     * and local paths A and B, the first call uploads A. Success with U1 sets identityFaceUrl to
     * U1 and re-enters with (false, true), which uploads B. Success with U2 re-enters with (false,
     * false) and submits U1 and U2.
     */
    public void openDriverAccount(boolean isFaceUpload, boolean isBackUpload, String identityNumber,
                                  String identityName, String identityBeginTime, String identityEndTime,
                                  String identityFaceUrl, String identityBackUrl,String phone) {
        showLoading();
        this.identityNumber = identityNumber;
        this.identityName = identityName;
        this.identityBeginTime = identityBeginTime;
        this.identityEndTime = identityEndTime;
        this.phone = phone;
        this.identityFaceUrl = identityFaceUrl;
        this.identityBackUrl = identityBackUrl;
        // Face upload counts as pending only when a path is present. The back flag is taken as
        // given, and an empty back path falls through to the submit branch.
        this.faceUploadPending = isFaceUpload && !StringUtils.isEmpty(identityFaceUrl);
        this.backUploadPending = isBackUpload;
        if (isFaceUpload && !StringUtils.isEmpty(identityFaceUrl)) {
            String userId = (String) CacheUtils.get("user_id", "");
            ImageUploader imageUploader = new ImageUploader();
            imageUploader.setCallback(this);
            List<String> urls = new ArrayList<>();
            urls.add(identityFaceUrl);
            // The result comes back to this presenter through onUploadSuccess or onUploadFailed.
            imageUploader.uploadImages(urls, userId, ImageUploader.idCardDir, ImageUploader.idFaceBankPath);

        } else if (isBackUpload && !StringUtils.isEmpty(identityBackUrl)) {
            String userId = (String) CacheUtils.get("user_id", "");
            ImageUploader imageUploader = new ImageUploader();
            imageUploader.setCallback(this);
            List<String> urls = new ArrayList<>();
            urls.add(identityBackUrl);
            imageUploader.uploadImages(urls, userId, ImageUploader.idCardDir, ImageUploader.idBackBankPath);
        } else {
            submitDriverOpen(identityNumber, identityName, identityBeginTime, identityEndTime,
                    identityFaceUrl, identityBackUrl,phone);
        }
    }

    @Override
    public void onFailure(String apiName, ApiError error) {
        if ("/api/finance/wallet/driver/open".equals(apiName)){
            EventBus.getDefault().post(new DriverOpenEvent());
        }
        // Base failure handling runs for every path, after the event post for the open path.
        super.onFailure(apiName, error);
    }
}
