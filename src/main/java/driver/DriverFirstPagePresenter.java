/*
 * Presenter that requests the first page of drivers (page 1, size 10) through a FormService model
 * and, when the reply for that path is a TeDriverData, hands it to the view's showDriverDetail.
 */
package driver;

import com.solmetix.saas.tenant.mine.bean.TeDriverData;

import java.util.HashMap;

import app.mvp.BasePresenter;
import app.service.FormService;

import driver.contract2.DriverDetailContract;
import driver.contract2.DriverSaveContract;

public class DriverFirstPagePresenter extends BasePresenter<DriverDetailContract, DriverSaveContract> {
    @Override
    public DriverSaveContract createModel() {
        return new FormService();
    }

    @Override
    public void handleResult(String Url, Object obj) {
        if (Url.equals("transport/app/consignor/driver")) {
            if (obj instanceof TeDriverData) {
                getView().showDriverDetail((TeDriverData) obj);
            }
        }
    }

    public void loadFirstPage() {
        // With no model, nothing is sent and no loading is shown.
        if (model != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", 1);
            params.put("size", 10);
            model.postWithParams("transport/app/consignor/driver", params, this);
        }
    }

}
