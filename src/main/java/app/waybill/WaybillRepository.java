package app.waybill;

import app.mvp.BaseModel;

import app.network.ServiceLocator;

public class WaybillRepository extends BaseModel {
    /**
     * Built once per repository instance from the shared ServiceLocator.
     */
    WaybillApi api;

    public WaybillRepository() {
        api = ServiceLocator.getInstance().create(WaybillApi.class);
    }

}
