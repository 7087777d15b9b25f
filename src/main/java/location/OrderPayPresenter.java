package location;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.RegeocodeAddress;

/**
 * Current-position helper of a screen: startLocation asks the AMap location client for one fix
 * and hands a successful one to the callback; destroy stops it.
 */
public class OrderPayPresenter implements AMapLocationListener {

    public interface StationsCallback {
        void onLocationChanged(AMapLocation location);
    }

    /** A screen that also hears a failed fix (and the address of a fix, where one is looked up). */
    public interface OrderCallback {
        void onLocationError(String message);

        void onRegeocodeSearched(RegeocodeAddress address);
    }

    public Fragment fragment;
    public Context context;
    public StationsCallback callback;
    public OrderCallback orderCallback;
    public AMapLocationClient client;

    public OrderPayPresenter(Context context, StationsCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setCallback(OrderCallback orderCallback) {
        this.orderCallback = orderCallback;
    }

    /** Locates once; the screen then loads the stations near the fix. */
    public void loadStations() {
        startLocation(callback);
    }

    public OrderPayPresenter(Fragment fragment, StationsCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void startLocation(StationsCallback callback) {
        this.callback = callback;
        if (client == null) {
            Context ctx = fragment != null ? fragment.getContext() : context;
            if (ctx == null) {
                return;
            }
            client = new AMapLocationClient(ctx);
            client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
            client.setLocationListener(this);
        }
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (callback != null && location != null && location.getErrorCode() == 0) {
            callback.onLocationChanged(location);
        } else if (orderCallback != null) {
            orderCallback.onLocationError(location == null ? "" : location.getErrorInfo());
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
