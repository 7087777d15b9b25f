/*
 * Checks the track screen of a finished waybill. The driver opens the waybill detail and taps its
 * app-tracks row; the map must then show two markers at the load's and unload's reported
 * positions, in that order, and two district outlines in different colours. The centre helper
 * reduces each outline to a point rounded to two decimals so it can be compared with fixed
 * coordinates.
 */
package com.ixtatro.saas.driver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.waybill.ui.activity.WaybillDetailActivity;
import com.ixtatro.waybill.ui.activity.WaybillGpsTracksActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import stubserver.State;

public class DriverGpsTracksTest extends DriverTestBase {

    /** The centre of a district outline (its corners 0 and 2 lie opposite). */
    private static LatLng centre(Polygon p) {
        // Needs at least three corners. The mean of corners 0 and 2 is rounded to two decimals:
        // latitudes 39.70 and 39.76 sum to 79.46, times 50 gives 3973, divided by 100 gives 39.73.
        List<LatLng> ring = p.getPoints();
        return new LatLng(Math.round((ring.get(0).latitude + ring.get(2).latitude) * 50) / 100.0,
                Math.round((ring.get(0).longitude + ring.get(2).longitude) * 50) / 100.0);
    }

    @Test
    public void theTrackRunsFromLoadToUnloadBetweenTheOutlinesOfBothDistricts() {
        DriverTestSupport.signIn(server(), "13800000004");
        State.Waybill done = null;
        // Keeps the last waybill of status 6 in the server's list; the test needs at least one.
        for (State.Waybill w : server().state().waybillsOfDriver("13800000004")) {
            if (w.status == 6) {
                done = w;
            }
        }
        State.Stop load = done.loads().get(0);
        State.Stop unload = done.unloads().get(0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WaybillDetailActivity.class).putExtra("waybill_id", done.id);
        WaybillDetailActivity detail = keep(Robolectric.buildActivity(WaybillDetailActivity.class, open).setup()).get();
        idleUntil(() -> detail.binding.goodsInfo.tvWaybillNumber.getText().length() > 0, 10000);
        // Empties the queue of started intents so the next one read is the tracks screen started
        // by the tap.
        while (nextStartedActivity() != null) {
            // drop what earlier screens started
        }
        CommonTextUtils.lastClickTime = 0;
        detail.binding.llAppTracks.performClick();
        WaybillGpsTracksActivity tracks = keep(Robolectric.buildActivity(WaybillGpsTracksActivity.class, nextStartedActivity()).setup()).get();
        AMap map = tracks.binding.mapView.getMap();
        // Both markers and both outlines arrive only after the screen has set up, so the asserts
        // wait for all four.
        idleUntil(() -> map.getMapScreenMarkers().size() == 2 && map.getPolygons().size() == 2, 10000);

        // start and end of the driver's reported positions
        LatLng from = new LatLng(Double.parseDouble(load.actualLatitude), Double.parseDouble(load.actualLongitude));
        LatLng to = new LatLng(Double.parseDouble(unload.actualLatitude), Double.parseDouble(unload.actualLongitude));
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals(Arrays.asList(from, to), Arrays.asList(markers.get(0).getPosition(), markers.get(1).getPosition()));

        // the screen gets the newest stop (the unload) first: its district is outlined red, the load's green
        int red = tracks.getResources().getColor(com.ixtatro.mvpbase.R.color.red_dd421d);
        int green = tracks.getResources().getColor(com.ixtatro.mvpbase.R.color.blue_3f996c);
        for (Polygon p : map.getPolygons()) {
            LatLng c = centre(p);
            if (p.getStrokeColor() == red) {
                assertEquals(new LatLng(39.73, 116.34), c);
            } else {
                assertEquals(green, p.getStrokeColor());
                assertEquals(new LatLng(39.92, 116.48), c);
            }
        }
        // Exactly one outline may be red, so both cannot pass through the first branch.
        assertEquals(1, map.getPolygons().stream().filter(p -> p.getStrokeColor() == red).count());
    }
}
