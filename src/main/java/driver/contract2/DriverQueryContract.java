/*
 * Model contract for querying drivers by phone, reporting to the callback under tag.
 */
package driver.contract2;

import app.mvp.ModelContract;
import callback.ResponseCallback;

public interface DriverQueryContract extends ModelContract {

    void queryDrivers(String tag, String driverPhone, ResponseCallback callback);
}
