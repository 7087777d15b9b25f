/*
 * onSingleValue sends the log-off call, which takes no parameters, through sendRequest under the
 * given key. The VehicleApi service is created when the model is built.
 */
package mvp.model;


import app.mvp.BaseModel;
import app.network.ServiceLocator;
import callback.ResponseCallback;
import driver.vehicle.api.VehicleApi;
import mvp.view.ResultView;

/** Deletes the driver's account (auth/log_off). */
public class LogoutModel extends BaseModel implements ResultView {
    private final VehicleApi api = ServiceLocator.getInstance().create(VehicleApi.class);

    @Override
    public void onSingleValue(String key, ResponseCallback callback) {
        sendRequest(key, api.logOff(), callback);
    }
}
