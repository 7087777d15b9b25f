package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.ui.activity.TenantWaybillActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.State;

public class TenantHomeTest extends AppTestBase {

    /** The home builds its tabs after the version check; the waybill tab lists waybills to release. */
    @Test
    public void homeShowsWaybillsToRelease() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
        Activity home = Robolectric.buildActivity(TenantWaybillActivity.class).setup().get();
        String number = null;
        for (State.Waybill w : server().state().waybills()) {
            if (w.status == 0) {
                number = w.number;
            }
        }
        String expected = number;
        idleUntil(() -> TenantSupport.findText(home.getWindow().getDecorView(), expected) != null, 10000);
        assertNotNull(TenantSupport.findText(home.getWindow().getDecorView(), expected));
    }
}
