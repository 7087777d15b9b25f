/*
 * Presenter that looks drivers up by phone through a StringService model; a TeDriverBean reply for
 * that path makes the view show its empty state.
 */
package driver;

import com.solmetix.saas.tenant.mine.bean.TeDriverBean;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.mvp.BasePresenter;
import app.service.StringService;

import driver.contract2.DriverEmptyContract;
import driver.contract2.DriverQueryContract;

public class SearchDriverPresenter extends BasePresenter<DriverEmptyContract, DriverQueryContract> {
    @Override
    public DriverQueryContract createModel() {
        return new StringService();
    }

    @Override
    public void handleResult(String Url, Object obj) {
        // Both the path and the result type must match; any other reply is ignored here.
        if (Url.equals("transport/app/consignor/driver/search_driver_info_by_phone/") && obj instanceof TeDriverBean) {
            getView().showEmpty();
        }
    }

    public void searchByPhone(String phone) {
        if (model != null) {
            showLoading();
            model.queryDrivers("transport/app/consignor/driver/search_driver_info_by_phone/", StringUtils.nullToEmpty(phone), this);
        }
    }
}
