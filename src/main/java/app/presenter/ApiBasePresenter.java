/*
 * Builds the notice API service from ServiceLocator at construction, for subclasses to call.
 */
package app.presenter;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import driver.notice.DriverNoticeApi;

public class ApiBasePresenter extends BaseModel {

    /**
     *  接口服务
     */
    public DriverNoticeApi apiService;

    public ApiBasePresenter() {
        apiService = ServiceLocator.getInstance().create(DriverNoticeApi.class);
    }
}
