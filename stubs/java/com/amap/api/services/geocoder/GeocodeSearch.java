// Stand-in for AMap's geocoder (com.amap.api:search needs AMap's servers): reverse geocoding from
// the stand-in's own districts and places (core.Places); the answer comes on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The address of the point: province, city and district of the nearest district, then the
     * address and name of the nearest place within the query's radius, if any.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint p = query.point;
        Places.District d = Places.nearestDistrict(p.getLatitude(), p.getLongitude());
        PoiItem near = Places.nearestPlace(p.getLatitude(), p.getLongitude(), query.radius);
        String address = d.province + (d.city.equals(d.province) ? "" : d.city) + d.name
                + (near == null ? "" : near.getSnippet() + near.getTitle());
        RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(address, d.adcode));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
