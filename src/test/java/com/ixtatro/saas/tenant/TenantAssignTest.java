/*
 * Drives the waybill assignment screen for a waybill the stub server holds with status 0. The test
 * opens the driver pop, searches it by phone, clicks the row naming the driver, confirms and
 * submits. It judges the outcome on the stub server's state rather than on the UI: the waybill
 * must reach status 2, carry the driver's userId and appear among that driver's waybills.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.ui.activity.TeAssignWaybillActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

public class TenantAssignTest extends AppTestBase {

    /**
     * Runs before each test, so every screen opens with the tenant account already logged in on
     * the stub server.
     */
    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /** Assigning a waybill to a driver found by search: the server dispatches it to that driver. */
    @Test
    public void assignDriver() {
        State.Waybill w = TenantWaybillListTest.firstWithStatus(0);
        State.User driver = server().state().user("13800000004");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TeAssignWaybillActivity.class)
                .putExtra("waybillId", w.id).putExtra("operateType", 8);
        Activity a = Robolectric.buildActivity(TeAssignWaybillActivity.class, i).setup().get();
        // lastClickTime is zeroed before the driver field, confirm and submit clicks.
        CommonTextUtils.lastClickTime = 0;
        a.findViewById(R.id.tv_driver).performClick();
        idle();
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.et_search)).setText("13800000004");
        // The search result arrives asynchronously, so the test waits until the driver's identity
        // name is rendered inside the pop before it looks that view up again.
        idleUntil(() -> TenantSupport.findText(pop.getWindow().getDecorView(), driver.driver.identityName) != null, 10000);
        // The clickable row is taken as the direct parent of the text view showing the name.
        View row = (View) TenantSupport.findText(pop.getWindow().getDecorView(), driver.driver.identityName).getParent();
        row.performClick();
        CommonTextUtils.lastClickTime = 0;
        pop.findViewById(R.id.tv_confirm).performClick();
        idle();
        CommonTextUtils.lastClickTime = 0;
        a.findViewById(R.id.tv_submit).performClick();
        // Status 2 on the server is the completion signal, and the assertions after it read that
        // same server state.
        idleUntil(() -> server().state().waybillById(w.id).status == 2, 10000);
        assertEquals(driver.userId, server().state().waybillById(w.id).driverUserId);
        assertTrue(server().state().waybillsOfDriver("13800000004").contains(server().state().waybillById(w.id)));
    }
}
