/*
 * Drives the settings screen under Robolectric against the test server. Each test logs a driver in
 * through MineSession, builds MineSettingActivity, taps its rows and checks what follows: the
 * started intent, dialog, toast, cache or server state. Logging in comes before building the
 * activity, so the token, user id and driver info are cached when the screen is created. The one
 * test that needs another driver logs in again and rebuilds the activity.
 */
package com.ixtatro.saas.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.core.RouteProbe;
import com.ixtatro.mine.R;
import com.ixtatro.mine.ui.activity.MineAgreementActivity;
import com.ixtatro.mine.ui.activity.MineSettingActivity;
import com.ixtatro.module_login.ui.activity.LoginActivity;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.ui.WebViewActivity;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;

import app.dialog2.OneButtonDialog;
import app.dialog2.VersionUpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MineSettingTest extends AppTestBase {
    /**
     * The driver info returned by the login, kept to compare against the contract URL and the
     * cached phone after a refused deletion.
     */
    private DriverInfoBean info;
    private MineSettingActivity activity;

    @Before
    public void open() {
        info = MineSession.loginDriver(server());
        activity = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
    }

    /**
     * Clears CommonTextUtils.lastClickTime before each tap so that several taps in one test are
     * not treated as too close to the previous one.
     */
    private void click(int id) {
        CommonTextUtils.lastClickTime = 0;
        activity.findViewById(id).performClick();
    }

    /**
     * Reads the ARouter path the intent was built for through RouteProbe; callers lower-case the
     * result, so the route's letter case does not matter to the assertions.
     */
    private static String path(Intent intent) {
        return RouteProbe.pathOf(intent);
    }

    @Test
    public void entriesOpenTheirScreens() {
        // phone change and password change go through the login module's SMS check
        click(R.id.cl_edit_phone);
        Intent phone = nextStartedActivity();
        assertEquals("/app/common/login/ui/activity/forgetpassactivity", path(phone).toLowerCase());
        assertEquals("edit_phone_old", phone.getStringExtra("phone_code_key"));
        assertEquals(MineSession.DRIVER, phone.getStringExtra("oldPhone"));
        click(R.id.cl_edit_pass);
        assertEquals("edit_pass", nextStartedActivity().getStringExtra("phone_code_key"));

        click(R.id.cl_about_us);
        assertEquals("/mine/ui/activity/mineaboutusactivity", path(nextStartedActivity()).toLowerCase());
        click(R.id.cl_protocal);
        assertEquals(MineAgreementActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // a signed contract opens for viewing
        click(R.id.cl_hetong);
        Intent contract = nextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals(info.getContractViewUrl(), contract.getStringExtra("url"));
        click(R.id.tv_log_out);
        Intent logout = nextStartedActivity();
        assertEquals("/app/common/login/ui/activity/loginoutactivity", path(logout).toLowerCase());
        assertEquals("user_click_logout", logout.getStringExtra("logout_key"));

        // up to date: the notice; once the server has a newer version: the update prompt
        click(R.id.cl_update);
        // Before the server's latest version is raised, the update check ends in a
        // OneButtonDialog; once latestVersionCode is set to 2 and its name to 1.1.0, the same tap
        // must end in a VersionUpdateDialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof OneButtonDialog, 5000);
        server().state().latestVersionCode = 2;
        server().state().latestVersionName = "1.1.0";
        click(R.id.cl_update);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog, 5000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(R.id.cl_clear_cache);
        // Clearing the cache answers with a toast whose text comes from the module's own string
        // resource.
        assertEquals(activity.getString(R.string.setting_clear_cache_success), toastText());
    }

    @Test
    public void deletingTheAccountIsRefusedWhileAWaybillIsUnderWay() {
        // For the default driver the server refuses the deletion: the test waits for the refusal
        // toast and then checks that the cached driver info still holds the same phone.
        confirmLogOff();
        idleUntil(() -> toastText() != null, 5000);
        assertEquals("您有未完成的运单，暂不能注销", toastText());
        assertEquals(info.getPhone(), CacheUtils.getObject("cache_user_info", DriverInfoBean.class).getPhone());
    }

    @Test
    public void deletingTheAccountEndsTheSessionAndOpensLogin() {
        // A second driver is logged in and the screen rebuilt so the deletion runs for that
        // account; success means an emptied token, no cached driver info, LoginActivity started
        // and the user gone from the server.
        MineSession.loginDriver(server(), "13800000006");
        activity = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        confirmLogOff();
        // The wait reads the token with an empty default, so it passes both when the token is
        // removed and when it is set to an empty string.
        idleUntil(() -> CacheUtils.get("cache_login_token", "").equals(""), 5000);
        assertNull(CacheUtils.getObject("cache_user_info", DriverInfoBean.class));
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertNull(server().state().userByPhone("13800000006"));
    }

    /**
     * Opens the log-off confirmation and taps its right button; lastClickTime is cleared again
     * because the dialog tap comes right after the row tap.
     */
    private void confirmLogOff() {
        click(R.id.cl_logout_account);
        Dialog dialog = ShadowDialog.getLatestDialog();
        CommonTextUtils.lastClickTime = 0;
        dialog.findViewById(com.ixtatro.mvpbase.R.id.btn_right).performClick();
    }
}
