// Stand-in for AMap's district search (com.amap.api:search needs AMap's servers): districts of the
// stand-in's own data (core.Places) by name or adcode; the answer comes on the main thread.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Matches come from the fixed Places table and are computed at once on the calling thread,
     * unlike AMap, which asks its servers; only the listener call waits for the main thread.
     */
    public void searchDistrictAnsy() {
        ArrayList<DistrictItem> items = new ArrayList<>();
        for (Places.District d : Places.districts(query.getKeywords())) {
            items.add(new DistrictItem(d.adcode, d.name, query.showBoundary ? new String[]{d.boundary()} : new String[0]));
        }
        DistrictResult result = new DistrictResult(query, items,
                new AMapException("success", AMapException.CODE_AMAP_SUCCESS));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onDistrictSearched(result);
        });
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
