/*
 * Looks up a driver by phone through DriverApi.getDriverByPhone and passes the call, with path and
 * callback, to sendRequest.
 */
package app.service;

import callback.ResponseCallback;
import driver.contract2.DriverQueryContract;

public class StringService extends BaseService2 implements DriverQueryContract {

    @Override
    public void queryDrivers(String path, String driverPhone, ResponseCallback callback) {

        sendRequest(path, api.getDriverByPhone(driverPhone), callback);
    }
}
