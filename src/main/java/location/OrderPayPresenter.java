package location;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Current-position helper of a screen: startLocation asks the AMap location client for one fix
 * and hands a successful one to the callback; destroy stops it.
 */
public class OrderPayPresenter implements AMapLocationListener {

    public interface StationsCallback {
        void onLocationChanged(AMapLocation location);
    }

    public Fragment fragment;
    public StationsCallback callback;
    public AMapLocationClient client;

    public OrderPayPresenter(Fragment fragment, StationsCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void startLocation(StationsCallback callback) {
        this.callback = callback;
        if (client == null) {
            if (fragment.getContext() == null) {
                return;
            }
            client = new AMapLocationClient(fragment.getContext());
            client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
            client.setLocationListener(this);
        }
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (callback != null && location != null && location.getErrorCode() == 0) {
            callback.onLocationChanged(location);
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
