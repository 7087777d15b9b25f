/*
 * Wraps AMap location and reverse geocoding for one screen. startLocation builds the location
 * client once and restarts it on later calls, and onLocationChanged reports the fix or its error
 * to the StationsCallback. reverseGeocode starts an asynchronous search, and its address arrives
 * in onRegeocodeSearched for the OrderCallback. If building the search throws, the failure is
 * reported through the location callback's failure method.
 */
package presenter;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * Position and address helper of the load/unload location check: startLocation asks for one fix,
 * reverseGeocode turns coordinates into an address.
 */
public class OrderPayPresenter implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    public interface StationsCallback {
        void onLocationSuccess2(AMapLocation location);

        void onLocationFail2(String msg);
    }

    public interface OrderCallback {
        void onGeocodeSuccess(RegeocodeAddress address);
    }

    public Context context;
    public StationsCallback callback;
    public OrderCallback geocodeListener;
    public AMapLocationClient client;

    public OrderPayPresenter(Context context, StationsCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setGeocodeListener(OrderCallback listener) {
        this.geocodeListener = listener;
    }

    public void startLocation() {
        if (client == null) {
            client = new AMapLocationClient(context);
            // Each startLocation yields one fix, because the option is set to locate only once.
            client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
            client.setLocationListener(this);
        }
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (callback == null) {
            return;
        }
        // Code 0 is a good fix. Any other code passes the location's error info to
        // onLocationFail2.
        if (location != null && location.getErrorCode() == 0) {
            callback.onLocationSuccess2(location);
        } else {
            callback.onLocationFail2(location == null ? "" : location.getErrorInfo());
        }
    }

    public void reverseGeocode(double latitude, double longitude) {
        try {
            GeocodeSearch search = new GeocodeSearch(context);
            search.setOnGeocodeSearchListener(this);
            // A new GeocodeSearch is built for each call. 200 is the search radius in meters
            // around the point, and GeocodeSearch.AMAP selects AMap coordinates.
            search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200, GeocodeSearch.AMAP));
        } catch (AMapException e) {
            // The failure goes to the location callback because there is no geocode failure
            // callback.
            if (callback != null) {
                callback.onLocationFail2(e.getErrorMessage());
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        // A null result or a missing address is dropped without notice, and the result code is not
        // checked.
        if (geocodeListener != null && result != null && result.getRegeocodeAddress() != null) {
            geocodeListener.onGeocodeSuccess(result.getRegeocodeAddress());
        }
    }

    /**
     * Forward geocoding is never requested here, so this listener method has nothing to do.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int code) {
    }
}
