package model;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import waybill.api.DriverWaybillApi;

/**
 * Base of the driver waybill models: holds the Retrofit service.
 */
public class DriverWaybillModel extends BaseModel {
    public DriverWaybillApi api = ServiceLocator.getInstance().create(DriverWaybillApi.class);
}
