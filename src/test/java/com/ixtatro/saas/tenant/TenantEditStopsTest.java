/*
 * Drives one address edit end to end against the stub server. The detail of the first status-0
 * waybill opens the edit screen, and the edit screen opens the map picker for a result; the test
 * then feeds a POI back as that result and confirms. Each activity is built by Robolectric from
 * the intent the previous screen started, so it receives the extras the app passed. Afterwards the
 * server's state is read: some stop must carry the POI title, and the mileage must differ from the
 * value read before the edit.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeGaodeMapSelectAddressActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillEditAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubserver.State;

/**
 * A tall screen keeps the detail's lower views, such as the modify-address link, laid out inside
 * the window.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class TenantEditStopsTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /** A stop of an unpublished waybill moved to a map point: the server keeps it and the new route mileage. */
    @Test
    public void moveStopOnMap() {
        State.Waybill w = TenantWaybillListTest.firstWithStatus(0);
        // Read before the edit because the final assertion only compares the old and new mileage.
        String oldMileage = w.mileage;
        Activity detail = TenantWaybillDetailTest.openDetail(w.id);
        // Waiting for the waybill number as well as the link means the detail's data has loaded,
        // not just its layout.
        idleUntil(() -> detail.findViewById(R.id.tv_modify_address).isShown()
                && TenantSupport.findText(detail.getWindow().getDecorView(), w.number) != null, 10000);
        // The shared last-click timestamp is zeroed before each click so the previous click's
        // timestamp cannot hold this one back.
        CommonTextUtils.lastClickTime = 0;
        detail.findViewById(R.id.tv_modify_address).performClick();
        Intent edit = nextStartedActivity();
        assertEquals(TeWaybillEditAddressActivity.class.getName(), edit.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(TeWaybillEditAddressActivity.class, edit).setup().get();
        idle();
        CommonTextUtils.lastClickTime = 0;
        a.findViewById(R.id.tv_address_detail).performClick();
        ShadowActivity.IntentForResult map = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(TeGaodeMapSelectAddressActivity.class.getName(), map.intent.getComponent().getClassName());
        PoiItem poi = new PoiItem("天安门广场", "东长安街", "北京市", "北京市", "东城区", new LatLonPoint(39.90, 116.40));
        // Delivers an OK result to the edit screen as the map picker would; the POI travels under
        // the "selectPoiItem" extra, and its title is what a server stop must end up with.
        shadowOf(a).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("selectPoiItem", poi));
        idle();
        CommonTextUtils.lastClickTime = 0;
        a.findViewById(R.id.tv_confirm).performClick();
        // Server state is read only after the edit screen has finished.
        idleUntil(() -> a.isFinishing(), 10000);
        List<State.Stop> stops = server().state().waybillById(w.id).stops;
        boolean moved = false;
        // Any stop matching the POI title passes, so the loop does not depend on which stop was
        // edited or on the order of the stops.
        for (State.Stop s : stops) {
            moved |= "天安门广场".equals(s.location);
        }
        assertEquals(true, moved);
        assertNotEquals(oldMileage, server().state().waybillById(w.id).mileage);
    }
}
