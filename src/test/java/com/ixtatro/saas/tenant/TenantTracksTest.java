/*
 * Checks the GPS track screen opened from a finished waybill's detail. The test reads the
 * activity's public fields as its data arrives: the counties first, then the track data, then each
 * drawn line, so each wait guards the next read. Both lines are expected to run from the load's
 * actual position to the unload's, built from the stub stops' coordinate strings.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeGpsTracksActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubserver.State;

@Config(qualifiers = "w400dp-h3000dp")
public class TenantTracksTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /**
     * The track screen opened from the detail: the load's district is the start and the unload's
     * the end; the app track and, on a tap, the car track run through the stops the driver reported.
     */
    @Test
    public void appAndCarTracks() {
        State.Waybill w = TenantWaybillListTest.firstWithStatus(6);
        State.Stop load = w.loads().get(0);
        State.Stop unload = w.unloads().get(0);
        Activity detail = TenantWaybillDetailTest.openDetail(w.id);
        CommonTextUtils.lastClickTime = 0;
        detail.findViewById(R.id.tv_track).performClick();
        Intent i = nextStartedActivity();
        assertEquals(TeGpsTracksActivity.class.getName(), i.getComponent().getClassName());
        TeGpsTracksActivity a = Robolectric.buildActivity(TeGpsTracksActivity.class, i).setup().get();
        idleUntil(() -> a.endCounty != null, 5000);
        assertEquals(load.county, a.startCounty);
        assertEquals(unload.county, a.endCounty);
        idleUntil(() -> a.tracksData != null, 10000);
        idleUntil(() -> a.appTrackLine != null, 5000);
        // The list comparison relies on LatLng equality, so the line's points must equal these
        // parsed coordinates exactly and in load-to-unload order.
        LatLng from = new LatLng(Double.parseDouble(load.actualLatitude), Double.parseDouble(load.actualLongitude));
        LatLng to = new LatLng(Double.parseDouble(unload.actualLatitude), Double.parseDouble(unload.actualLongitude));
        assertEquals(Arrays.asList(from, to), a.appTrackLine.getPoints());
        // The app track is the one selected when the screen opens; the car track line is only
        // drawn after its tab is tapped.
        assertTrue(a.findViewById(R.id.tv_app_track).isSelected());
        CommonTextUtils.lastClickTime = 0;
        a.findViewById(R.id.tv_car_track).performClick();
        idleUntil(() -> a.carTrackLine != null, 5000);
        assertEquals(Arrays.asList(from, to), a.carTrackLine.getPoints());
        assertTrue(a.findViewById(R.id.tv_car_track).isSelected());
    }
}
