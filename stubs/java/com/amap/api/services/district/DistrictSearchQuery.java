// Stand-in for AMap's district query (com.amap.api:search needs AMap's servers): a district name
// or adcode, and whether boundaries are wanted.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;
    boolean showBoundary;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }
}
