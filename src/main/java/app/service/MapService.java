/*
 * Implements the submit contract by sending the parameters through DriverApi.listDrivers and
 * passing that call, path and callback to sendRequest.
 */
package app.service;

import java.util.HashMap;

import callback.ResponseCallback;
import driver.contract2.DriverSubmitContract;

public class MapService extends BaseService2 implements DriverSubmitContract {

    @Override
    public void postWithParams(String path, HashMap<String, Object> input, ResponseCallback callback) {

        sendRequest(path,api.listDrivers(input),callback);
    }
}
