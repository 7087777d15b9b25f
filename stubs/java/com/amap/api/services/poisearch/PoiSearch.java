// Stand-in for AMap's POI search (com.amap.api:search needs AMap's servers): keyword search in a
// city over the stand-in's own places (core.Places), paged; the answer comes on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The search runs at once on the calling thread over the fixed Places table, unlike AMap,
     * which asks its servers; only the listener call is posted to the main thread, and the code
     * passed is always success.
     */
    public void searchPOIAsyn() {
        List<PoiItem> all = Places.search(query.keyword, query.city);
        int from = Math.min(all.size(), (Math.max(1, query.pageNum) - 1) * query.pageSize);
        List<PoiItem> page = new ArrayList<>(all.subList(from, Math.min(all.size(), from + query.pageSize)));
        List<String> otherCities = new ArrayList<>();
        if (all.isEmpty()) {
            for (PoiItem p : Places.search(query.keyword, "")) {
                if (!otherCities.contains(p.getCityName())) otherCities.add(p.getCityName());
            }
        }
        PoiResult result = new PoiResult(query, page, otherCities);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        /** type (a POI category filter) is not kept: the stand-in's places have no categories. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }
}
