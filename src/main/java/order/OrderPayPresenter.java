/*
 * Wraps one lazily built AMap location client. reload creates and configures the client on first
 * use, later calls restart the same client, and each fix arrives in onLocationChanged. The
 * callbacks are plain fields set by the constructor and setters. destroy frees the client and
 * clears all three callbacks, and a later reload then builds a fresh client.
 */
package order;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixtatro.waybill.bean.WaybillTransportBean;

/**
 * Current-position helper of the driver home: reload asks for one fix, hands it to the location
 * callback and then tells the stations callback that the position is settled.
 */
public class OrderPayPresenter implements AMapLocationListener {

    public interface StationsCallback {
        void onStationsLoaded();

        void onStationSelected(String stationJson);
    }

    public interface TransportCallback {
        void onTransportLoaded(WaybillTransportBean transportBean);
    }

    public interface LocationCallback {
        void onLocationError();

        void onLocationChanged(AMapLocation location);
    }

    public Context context;
    public LocationCallback locationCallback;
    public StationsCallback stationsCallback;
    public TransportCallback transportCallback;
    public AMapLocationClient client;

    public OrderPayPresenter(Context context, LocationCallback callback) {
        this.context = context;
        this.locationCallback = callback;
    }

    public void setStationsCallback(StationsCallback callback) {
        this.stationsCallback = callback;
    }

    public void setTransportCallback(TransportCallback callback) {
        this.transportCallback = callback;
    }

    public void reload() {
        if (client == null) {
            client = new AMapLocationClient(context);
            // setOnceLocation(true) makes each startLocation deliver a single fix, so reload has
            // to be called again to get a newer position.
            client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
            client.setLocationListener(this);
        }
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (locationCallback != null) {
            // Error code 0 means a valid fix. A null location or any other code goes to
            // onLocationError instead.
            if (location != null && location.getErrorCode() == 0) {
                locationCallback.onLocationChanged(location);
            } else {
                locationCallback.onLocationError();
            }
        }
        // This runs after every fix, whether it succeeded or failed, and also when no location
        // callback is set.
        if (stationsCallback != null) {
            stationsCallback.onStationsLoaded();
        }
    }

    public void destroy() {
        if (client != null) {
            client.onDestroy();
            // Nulling the client makes a later reload build a new one instead of using the
            // destroyed client.
            client = null;
        }
        locationCallback = null;
        stationsCallback = null;
        transportCallback = null;
    }
}
