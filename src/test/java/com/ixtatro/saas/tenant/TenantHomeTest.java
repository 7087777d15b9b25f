/*
 * Checks two flows on the tenant home screen against the stub server: the waybill tab listing a
 * waybill to release, and logging out from the mine tab. Each test logs in itself, as the class
 * has no @Before. The logout test follows the intents the app starts and builds LogoutActivity
 * from the captured one. It then checks the server's tokens, the local cache and the next started
 * screen.
 */
package com.ixtatro.saas.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.ixtatro.module_login.ui.activity.LoginActivity;
import com.ixtatro.module_login.ui.activity.LogoutActivity;
import com.ixtatro.mvpbase.utils.CommonTextUtils;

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
        // Keeps the number of the last status-0 waybill in server order.
        String number = null;
        for (State.Waybill w : server().state().waybills()) {
            if (w.status == 0) {
                number = w.number;
            }
        }
        // Copied into a final local so the polling lambda can use it.
        String expected = number;
        idleUntil(() -> TenantSupport.findText(home.getWindow().getDecorView(), expected) != null, 10000);
        assertNotNull(TenantSupport.findText(home.getWindow().getDecorView(), expected));
    }

    /** Logout from the mine tab: confirming revokes the tenant's token, clears the session and opens login. */
    @Test
    public void logoutFromMineTab() {
        TenantSupport.logIn(server(), TenantSupport.TENANT);
        // The token is read before logout so the test can later check that the server no longer
        // holds it as valid.
        String token = (String) com.ixtatro.mvpbase.utils.CacheUtils.get("cache_login_token", "");
        Activity home = Robolectric.buildActivity(TenantWaybillActivity.class).setup().get();
        // The content pager existing means the tabs have been built, so the mine tab can be
        // clicked.
        idleUntil(() -> home.findViewById(com.solmetix.saas.tenant.waybill.R.id.vp_waybill_content) != null, 10000);
        CommonTextUtils.lastClickTime = 0;
        home.findViewById(com.solmetix.saas.tenant.waybill.R.id.ll_my).performClick();
        idle();
        CommonTextUtils.lastClickTime = 0;
        home.findViewById(com.solmetix.saas.tenant.mine.R.id.cl_login_out).performClick();
        idle();
        Intent ask = nextStartedActivity();
        // The logout screen is started with the tenant logout key and is built from that same
        // intent so its button can be confirmed.
        assertEquals("tenant_click_logout", ask.getStringExtra("logout_key"));
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, ask).setup().get();
        CommonTextUtils.lastClickTime = 0;
        logout.binding.tvLogout.performClick();
        idleUntil(logout::isFinishing, 10000);
        assertFalse(server().state().validTokens(TenantSupport.TENANT).contains(token));
        // The cached token is cleared back to the empty default.
        assertEquals("", com.ixtatro.mvpbase.utils.CacheUtils.get("cache_login_token", ""));
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
