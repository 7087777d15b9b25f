// Stand-in for AMap's area settings (com.amap.api:3dmap needs native GL code): the ring of points,
// stroke and fill.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float strokeWidth;
    private int strokeColor, fillColor;

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    /**
     * The width is stored but nothing in this stub reads or draws it, unlike AMap, whose map draws
     * the outline at this width.
     */
    public PolygonOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }
}
