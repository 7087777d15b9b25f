/*
 * Checks the tenant's driver management against the stub server: the driver count shown on the
 * mine tab, and adding a driver by phone. driversOfTenant recounts from server state on each call.
 * That gives the expected number for the mine tab label and the before and after values around an
 * add.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.solmetix.saas.tenant.mine.R;
import com.solmetix.saas.tenant.mine.ui.activity.TeAddDriverActivity;
import com.solmetix.saas.tenant.mine.ui.activity.TeDriverListActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TenantWaybillActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.State;

public class TenantDriversTest extends AppTestBase {

    @Before
    public void logIn() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
    }

    /**
     * Counts users whose userType is 4 and whose tenantIds contain "2001". It reads server state
     * fresh on every call, so two calls around an action differ only by what that action changed.
     */
    static int driversOfTenant() {
        int n = 0;
        for (State.User u : server().state().users()) {
            if (u.userType == 4 && u.tenantIds.contains("2001")) {
                n++;
            }
        }
        return n;
    }

    /** The mine tab shows the tenant's driver count and opens the driver list. */
    @Test
    public void mineTabShowsDriverCount() {
        Activity home = Robolectric.buildActivity(TenantWaybillActivity.class).setup().get();
        // The mine tab is clicked only once the home's view pager is in place.
        idleUntil(() -> home.findViewById(com.solmetix.saas.tenant.waybill.R.id.vp_waybill_content) != null, 10000);
        CommonTextUtils.lastClickTime = 0;
        home.findViewById(com.solmetix.saas.tenant.waybill.R.id.ll_my).performClick();
        // The expected label is the te_person_s string formatted with the server-side count, so it
        // follows whatever users the stub server holds.
        String count = home.getString(R.string.te_person_s, String.valueOf(driversOfTenant()));
        idleUntil(() -> {
            TextView t = home.findViewById(R.id.tv_driver);
            return t != null && t.getText().toString().equals(count);
        }, 10000);
        CommonTextUtils.lastClickTime = 0;
        home.findViewById(R.id.cl_manage_driver).performClick();
        Intent next = nextStartedActivity();
        assertEquals(TeDriverListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Adding a driver by phone puts them in the tenant's drivers; the open list reloads with them. */
    @Test
    public void addDriverByPhone() {
        // The list is opened and loaded before the add, so the final wait shows that the already
        // open list reloads with the new driver.
        Activity list = Robolectric.buildActivity(TeDriverListActivity.class).setup().get();
        int before = driversOfTenant();
        idleUntil(() -> TenantSupport.findText(list.getWindow().getDecorView(), "13800000004") != null, 10000);
        ActivityController<TeAddDriverActivity> add = Robolectric.buildActivity(TeAddDriverActivity.class).setup();
        ((EditText) add.get().findViewById(R.id.et_phone)).setText("13900000099");
        add.get().findViewById(R.id.tv_submit).performClick();
        // The add screen finishing marks the server call as done, and the count is checked only
        // after that.
        idleUntil(() -> add.get().isFinishing(), 10000);
        assertEquals(before + 1, driversOfTenant());
        idleUntil(() -> TenantSupport.findText(list.getWindow().getDecorView(), "13900000099") != null, 10000);
    }
}
