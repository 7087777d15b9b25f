// Stand-in for AMap's district (com.amap.api:search needs AMap's servers): adcode, name and
// boundary rings ("lng,lat;lng,lat;...").
package com.amap.api.services.district;

public class DistrictItem {
    private final String adcode;
    private final String name;
    private final String[] boundary;

    DistrictItem(String adcode, String name, String[] boundary) {
        this.adcode = adcode;
        this.name = name;
        this.boundary = boundary;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getName() {
        return name;
    }

    public String[] districtBoundary() {
        return boundary;
    }
}
