/*
 * Sends the given parameters through DriverApi.listDrivers and passes the resulting call, with the
 * path and callback, to the inherited sendRequest.
 */
package app.service;

import java.util.HashMap;

import callback.ResponseCallback;
import driver.contract2.DriverSaveContract;

public class FormService extends BaseService2 implements DriverSaveContract {

    @Override
    public void postWithParams(String path, HashMap<String, Object> input, ResponseCallback callback) {

        sendRequest(path,api.listDrivers(input),callback);
    }
}
