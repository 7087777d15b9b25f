/*
 * Wraps an AMapLocationClient set to a single fix. The constructor configures the client and
 * starts it at once. Each result arrives in onLocationChanged and is forwarded as a success or a
 * failure. destroy releases the client and drops the callback.
 */
package da;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Current-position helper of the address choice: one fix is asked for when it is built; a fix or
 * the failure goes to the callback.
 */
public class OrderPayPresenter implements AMapLocationListener {

    public interface StationsCallback {
        void onLocationChanged(AMapLocation location);

        void onLoadFailed(String err);
    }

    public StationsCallback callback;
    public AMapLocationClient client;

    public OrderPayPresenter(Context context, StationsCallback callback) {
        this.callback = callback;
        client = new AMapLocationClient(context);
        // setOnceLocation(true) makes the client stop after one result, so repeated updates do not
        // keep reaching the callback.
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(this);
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // After destroy the callback is null, so a result that arrives late is ignored here.
        if (callback == null) {
            return;
        }
        // Error code 0 means success. A null location, or any other code, counts as a failure, and
        // the message is empty when there is no location to read it from.
        if (location != null && location.getErrorCode() == 0) {
            callback.onLocationChanged(location);
        } else {
            callback.onLoadFailed(location == null ? "" : location.getErrorInfo());
        }
    }

    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
        }
    }

    public void destroy() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
        callback = null;
    }
}
