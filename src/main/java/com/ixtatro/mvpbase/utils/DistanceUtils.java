/*
 * Computes the straight-line distance between two points with the AMap library, either as meters
 * or as a kilometre string with two decimals.
 */
package com.ixtatro.mvpbase.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.text.DecimalFormat;

public class DistanceUtils {

    /**
     * 计算两个经纬度之间的直接距离
     */
    public static String calculateDistanceText(double lon1, double lat1, double lon2, double lat2) {
        // Arguments come in lon, lat order and are swapped into LatLng(lat, lon).
        LatLng ll1 = new LatLng(lat1, lon1);
        LatLng ll2 = new LatLng(lat2, lon2);
        float distance = AMapUtils.calculateLineDistance(ll1, ll2) / 1000;

        // The pattern always shows two decimals, so 1500 m becomes "1.50km" and 3 m becomes
        // "0.00km".
        DecimalFormat df = new DecimalFormat("######0.00");

        String distanceText = df.format(distance) + "km";

        return distanceText;
    }

    /**
     * 计算两个经纬度之间的直接距离 单位米
     */
    public static float calculateDistanceMeters(double lon1, double lat1, double lon2, double lat2) {
        LatLng ll1 = new LatLng(lat1, lon1);
        LatLng ll2 = new LatLng(lat2, lon2);
        float distance = AMapUtils.calculateLineDistance(ll1, ll2);
        return distance;
    }
}
