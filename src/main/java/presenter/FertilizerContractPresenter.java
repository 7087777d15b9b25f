/*
 * Fetches the fertilizer contract template and submits a signed contract through a
 * MapAndDicPresenter model. Replies are matched by endpoint path, and both requests show loading
 * first.
 */
package presenter;

import app.mvp.BasePresenter;

import driver.contract.HttpPresenter;
import driver.contract.LoadingView;

import mvp.presenter.MapAndDicPresenter;

import java.util.HashMap;

public class FertilizerContractPresenter extends BasePresenter<LoadingView, HttpPresenter> {
    @Override
    public HttpPresenter createModel() {
        return new MapAndDicPresenter();
    }

    public void loadContractTemplate() {
        if (model != null) {
            showLoading();
            model.getRequest("transport/app_driver/view_organic_fertilizer_contract_template", this);
        }
    }

    /**
     * The sign string is sent under the key signImage together with waybillId; nothing is sent
     * while model is null.
     */
    public void submitContractSign(String waybillId, String sign) {
        if (model != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("waybillId", waybillId);
            params.put("signImage", sign);
            model.postRequest("order/driver/vehicle_waybill/organic_fertilizer_contract", params, this);
        }
    }

    @Override
    public void handleResult(String url, Object obj) {
        if (url.equals("transport/app_driver/view_organic_fertilizer_contract_template")) {
            // The template reply is cast to String and passed to showMessage as is.
            String templateUrl = (String) obj;
            getView().showMessage(templateUrl);
        } else if (url.equals("order/driver/vehicle_waybill/organic_fertilizer_contract")) {
            // A successful sign reply only ends the loading state; the view gets no other signal
            // here.
            getView().dismissLoading();
        }
    }
}
