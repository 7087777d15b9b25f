// Stand-in for AMap's navigation SDK (not served here): a computed drive route (length in metres).
package com.amap.api.navi.model;

public class AMapNaviPath {
    private final int allLength;

    public AMapNaviPath(int allLength) {
        this.allLength = allLength;
    }

    public int getAllLength() {
        return allLength;
    }
}
