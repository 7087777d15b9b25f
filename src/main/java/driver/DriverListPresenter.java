/*
 * Presenter that loads one page of drivers from the driver endpoint through a MapService model,
 * optionally filtered by a search key, and passes the returned records to the view's
 * showDriverList.
 */
package driver;

import com.solmetix.saas.tenant.mine.bean.TeDriverData;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.HashMap;

import app.mvp.BasePresenter;
import app.service.MapService;

import driver.contract2.DriverListContract;
import driver.contract2.DriverSubmitContract;

public class DriverListPresenter extends BasePresenter<DriverListContract, DriverSubmitContract> {
    @Override
    public DriverSubmitContract createModel() {
        return new MapService();
    }

    @Override
    public void handleResult(String Url, Object obj) {
        if (Url.equals("transport/app/consignor/driver")) {
            if (obj instanceof TeDriverData) {
                TeDriverData teDriverData = (TeDriverData) obj;
                // The view is not called when the reply has no record list.
                if(null != teDriverData.getRecords()){
                    getView().showDriverList(teDriverData.getRecords());
                }
            }
        }
    }

    public void loadDrivers(String query, int page) {
        if (model != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            // searchKey is sent only when StringUtils.isEmpty rejects the query; no page size is
            // sent, unlike the first-page request.
            if (!StringUtils.isEmpty(query)) {
                params.put("searchKey", query);
            }
            model.postWithParams("transport/app/consignor/driver", params, this);
        }
    }
}
