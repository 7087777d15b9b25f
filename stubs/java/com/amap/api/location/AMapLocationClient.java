// Stand-in for AMap's location client (com.amap.api:location, which needs AMap's servers): the
// position comes from Android's LocationManager (GPS, then network provider). startLocation
// delivers the last known fix to the listeners on the main thread, or error 12 (no permission /
// no fix) when there is none; without once-location it also follows the providers' updates.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location l) {
            deliver(new AMapLocation(l));
        }
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        Location last = null;
        try {
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (last == null) last = manager.getLastKnownLocation(p);
            }
            if (!option.onceLocation && !started) {
                // Continuous updates come from the GPS provider alone, every 2000 ms with no
                // distance filter, and are requested once per start until stopLocation; the
                // network provider only supplies the last known fix.
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, updates, Looper.getMainLooper());
                started = true;
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // A missing permission or provider here turns even a last fix already read into the
            // error-12 result.
            last = null;
        }
        AMapLocation result;
        if (last != null) {
            result = new AMapLocation(last);
        } else {
            result = new AMapLocation(LocationManager.GPS_PROVIDER);
            result.setErrorCode(12);
            result.setErrorInfo("no location");
        }
        final AMapLocation r = result;
        main.post(new Runnable() {
            @Override
            public void run() {
                deliver(r);
            }
        });
    }

    public void stopLocation() {
        if (started) manager.removeUpdates(updates);
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void deliver(AMapLocation l) {
        for (AMapLocationListener x : new ArrayList<>(listeners)) x.onLocationChanged(l);
    }
}
