// Stand-in for AMap's district search result (com.amap.api:search needs AMap's servers): the
// query, the districts found and the result code (carried as an AMapException, 1000 = success).
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictResult {
    private final DistrictSearchQuery query;
    private final ArrayList<DistrictItem> district;
    private final AMapException code;

    DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> district, AMapException code) {
        this.query = query;
        this.district = district;
        this.code = code;
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }

    public AMapException getAMapException() {
        return code;
    }
}
