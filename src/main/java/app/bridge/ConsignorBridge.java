package app.bridge;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import waybill.api.WaybillApi;

/**
 * Base of the consignor models: holds the consignor Retrofit service.
 */
public class ConsignorBridge extends BaseModel {
    public WaybillApi api = ServiceLocator.getInstance().create(WaybillApi.class);
}
