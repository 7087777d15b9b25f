/*
 * Drives the driver home screen's start-up against the stub server and checks what it brings up:
 * cached driver info, the notice dialog, the first-login wallet or certification prompt, the
 * licence reminders, scan results, and logout screens when the driver lookup fails. Each test
 * signs a phone in through DriverTestSupport and builds WaybillMainActivity through keep, so
 * DriverTestBase destroys the screen after the test. The test then polls with idleUntil until the
 * expected dialog or started screen appears. Dialogs are found by type among Robolectric's shown
 * dialogs, and started screens are taken from the application's started-activity queue and turned
 * into route paths by RouteProbe. Server state is changed before the activity is built, because
 * the start-up requests read it.
 */
package com.ixtatro.saas.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.RouteProbe;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.waybill.ui.activity.WaybillMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import dialog2.LicenseExpiredDialog;
import dialog2.NoticeDialog;

public class DriverStartupTest extends DriverTestBase {

    /**
     * Signing in must come before setup, because setup runs the start-up requests with the cached
     * token.
     */
    private ActivityController<WaybillMainActivity> start(String phone) {
        DriverTestSupport.signIn(server(), phone);
        return keep(Robolectric.buildActivity(WaybillMainActivity.class).setup());
    }

    /** The showing dialog of the type, once the start-up requests have brought it up. */
    private static Dialog waitForDialog(Class<?> type) {
        // Polls for up to 20 seconds. If the dialog never shows, this returns null and the
        // caller's next findViewById call fails.
        idleUntil(() -> showing(type) != null, 20000);
        return showing(type);
    }

    /**
     * Scans every dialog Robolectric has seen shown and returns the first of the type that is
     * still showing, so a dismissed earlier instance of the same class is skipped. Returns null
     * when none is showing.
     */
    private static Dialog showing(Class<?> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    private static String pathOfNextScreen() {
        // Peeks for up to 5 seconds so the wait does not consume the intent, then takes it off the
        // queue and maps it to its route path.
        idleUntil(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        return RouteProbe.pathOf(nextStartedActivity());
    }

    @Test
    public void startupCachesTheDriverQueriesTheTransportShowsTheNewNoticeThenChecksTheWallet() {
        ActivityController<WaybillMainActivity> home = start("13800000005");
        // The cache asserts below run only once the notice is up, so they rely on the driver and
        // transport results already being stored by then.
        Dialog notice = waitForDialog(NoticeDialog.class);
        assertEquals("1005", CacheUtils.getObject("cache_user_info", DriverInfoBean.class).getUserId());
        // the driver has a waybill loaded and waiting to unload
        assertEquals("true", CacheUtils.get("cache_have_unload", ""));
        assertEquals("安全提醒", ((TextView) notice.findViewById(com.solmetix.manager.R.id.tv_title)).getText().toString());
        // The detail button starts the message detail screen and passes the id of the driver's
        // first notice on the server.
        click(notice.findViewById(com.solmetix.manager.R.id.btn_detail));
        Intent detail = nextStartedActivity();
        assertEquals("/mine/ui/activity/MineMessageDetailActivity", RouteProbe.pathOf(detail));
        assertEquals(server().state().noticesOf("13800000005").get(0).id, detail.getStringExtra("id"));

        // back from the detail: the first-login check finds no wallet
        home.pause().resume();
        Dialog wallet = waitForDialog(app.dialog2.OneButtonDialog.class);
        assertEquals(home.get().getString(com.ixtatro.mvpbase.R.string.toast_no_wallet),
                ((TextView) wallet.findViewById(com.ixtatro.mvpbase.R.id.tv_info)).getText().toString());
        click(wallet.findViewById(com.ixtatro.mvpbase.R.id.btn_check));
        // The wallet screen may start only after a request, so the path is read through the
        // waiting helper.
        assertEquals("/wallet/ui/activity/DrOpenWalletActivity", pathOfNextScreen());
    }

    @Test
    public void anUncertifiedDriverIsSentToCertificationAtFirstLogin() {
        ActivityController<WaybillMainActivity> home = start("13800000006");
        Dialog cert = waitForDialog(app.dialog2.OneButtonDialog.class);
        assertEquals(home.get().getString(com.ixtatro.mvpbase.R.string.toast_no_certification),
                ((TextView) cert.findViewById(com.ixtatro.mvpbase.R.id.tv_info)).getText().toString());
        // Besides the route, the identity screen is told through the tag_from extra that it was
        // opened from the first-login check.
        click(cert.findViewById(com.ixtatro.mvpbase.R.id.btn_check));
        Intent auth = nextStartedActivity();
        assertEquals("/mine/ui/activity/MineIdentityAuthActivity", RouteProbe.pathOf(auth));
        assertEquals("tag_first_login", auth.getStringExtra("tag_from"));
    }

    @Test
    public void expiredAndExpiringLicencesAreRemindedInTwoStages() {
        com.ixtatro.saas.driver.DriverTestSupport.signIn(server(), "13800000004");
        // The licence dates are set on the server before the home screen is built: the ID card has
        // long expired and the road transport licence ends soon, which puts them in the two
        // different reminder stages.
        server().state().user("13800000004").driver.identityEndTime = "2020-01-01";
        stubserver.State.Vehicle car = server().state().vehiclesOf("13800000004").get(0);
        // Five days from now, in the yyyy-MM-dd form of the other dates. For example, a run on day
        // D stores D+5 as the end date.
        car.roadLicenseEndTime = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 5L * 24 * 3600 * 1000));
        ActivityController<WaybillMainActivity> home = start("13800000004");
        // The notice dialog comes first and must be closed before the licence reminders appear.
        click(waitForDialog(NoticeDialog.class).findViewById(com.solmetix.manager.R.id.iv_close));

        // The first reminder shows only the expired line, naming the ID card, with the expiring
        // line hidden.
        Dialog ids = waitForDialog(LicenseExpiredDialog.class);
        TextView expired = ids.findViewById(com.solmetix.manager.R.id.tv_expired);
        assertEquals(home.get().getString(com.solmetix.manager.R.string.m_expired) + home.get().getString(com.solmetix.manager.R.string.m_auth_id_card),
                expired.getText().toString());
        assertEquals(View.GONE, ids.findViewById(com.solmetix.manager.R.id.tv_expiring).getVisibility());
        click(ids.findViewById(com.solmetix.manager.R.id.iv_close));

        // Closing the first reminder brings up a second dialog of the same class. showing skips
        // the dismissed one, and the identity check proves this is a new instance.
        Dialog road = waitForDialog(LicenseExpiredDialog.class);
        assertTrue(road != ids);
        assertEquals(home.get().getString(com.solmetix.manager.R.string.m_expiring) + home.get().getString(com.solmetix.manager.R.string.m_road_trans_license),
                ((TextView) road.findViewById(com.solmetix.manager.R.id.tv_expiring)).getText().toString());
        // Go-update opens the add-car screen for the vehicle whose licence is expiring, passed by
        // its id.
        click(road.findViewById(com.solmetix.manager.R.id.btn_go_update));
        Intent update = nextStartedActivity();
        assertEquals(com.ixtatro.mine.ui.activity.MineAddCarActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(car.id, update.getStringExtra("vehicle_id"));
        // Building that screen from the same intent checks that it loads the vehicle: within 5
        // seconds the shown plate number must equal the server's record.
        com.ixtatro.mine.ui.activity.MineAddCarActivity edit = keep(Robolectric.buildActivity(com.ixtatro.mine.ui.activity.MineAddCarActivity.class, update).setup()).get();
        idleUntil(() -> car.numberLicense.equals(edit.binding.inDriving.tvVehicleNumber.getText().toString()), 5000);
    }

    @Test
    public void aScannedSourceCodeBindsTheTenantAndAWebAddressOpensThePayPage() {
        ActivityController<WaybillMainActivity> home = start("13800000005");
        waitForDialog(NoticeDialog.class);
        // A scanned URL that carries a sourceCode binds the driver to that tenant. The success
        // toast signals that the request has been answered.
        Intent scan = new Intent().putExtra("SCAN_RESULT", "https://h5.example/app/#/bind?sourceCode=2002");
        // onActivityResult is called directly with request code 1 and RESULT_OK, the way the
        // scanner's result would come back.
        home.get().onActivityResult(1, android.app.Activity.RESULT_OK, scan);
        idleUntil(() -> home.get().getString(com.ixtatro.waybill.R.string.toast_bind_te_success).equals(toastText()), 5000);
        assertTrue(server().state().user("13800000005").tenantIds.contains("2002"));
        // Binding must start no screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // A web address without the bind path opens the pay web view, with the address passed on
        // unchanged as the url extra.
        home.get().onActivityResult(1, android.app.Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://qr.95516.com/pay?code=1"));
        Intent pay = nextStartedActivity();
        assertEquals("/gas/ui/WebViewPayActivity", RouteProbe.pathOf(pay));
        assertEquals("https://qr.95516.com/pay?code=1", pay.getStringExtra("url"));
    }

    /** Logout keys of the screens the start-up opens, read until none has come for a second. */
    private static java.util.List<String> logoutKeys() {
        java.util.List<String> keys = new java.util.ArrayList<>();
        // There are two deadlines: a hard stop 10 seconds out, and a quiet deadline that starts 3
        // seconds out and moves to one second after each screen taken. The loop ends at whichever
        // comes first.
        long end = System.currentTimeMillis() + 10000, quietUntil = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < Math.min(end, quietUntil)) {
            idle();
            // Each pass drains every started screen and records the logout key of each logout
            // screen. Other screens are dropped, but they still move the quiet deadline.
            for (Intent i; (i = nextStartedActivity()) != null; quietUntil = System.currentTimeMillis() + 1000) {
                if ("/app/common/login/ui/activity/LoginOutActivity".equals(RouteProbe.pathOf(i))) {
                    keys.add(i.getStringExtra("logout_key"));
                }
            }
            // A short real-time pause between passes, because both deadlines are measured in
            // wall-clock time.
            android.os.SystemClock.sleep(50);
        }
        return keys;
    }

    @Test
    public void aFailedDriverInfoOpensOneLogoutScreen() {
        // the driver's record is gone: the driver does not exist
        server().state().user("13800000005").driver = null;
        start("13800000005");
        assertEquals(java.util.Arrays.asList("user_not_exist"), logoutKeys());

        // an expired login: only the screens telling so
        DriverTestSupport.signIn(server(), "13800000005");
        server().state().expireToken((String) CacheUtils.get("cache_login_token", ""));
        // A second home screen is built while the first is still kept, so both are torn down after
        // the test.
        keep(Robolectric.buildActivity(WaybillMainActivity.class).setup());
        java.util.List<String> keys = logoutKeys();
        // Several requests may each report the expired token, so the number of screens is not
        // fixed. The test requires at least one and every key equal to token_out.
        assertTrue(keys.size() > 0 && new java.util.HashSet<>(keys).equals(java.util.Collections.singleton("token_out")));
    }
}
