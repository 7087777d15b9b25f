/*
 * Tests the launch page. On a first start it asks for agreement; on a later start with a cached
 * user it routes by user type after a one-second timer. launch builds the activity from the
 * optional opening intent, which a test sets before calling it. startAs fills the cache and grants
 * the battery exemption so that neither the dialog nor the prompt appears. Started screens are
 * read from the application's shadow: peekStarted looks without taking, and nextStartedActivity
 * takes.
 */
package com.ixtatro.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ixtatro.module_login.R;
import com.ixtatro.module_login.ui.activity.LoginActivity;
import com.ixtatro.mvpbase.ui.WebViewActivity;
import com.ixtatro.mvpbase.utils.CacheUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.core.RouteProbe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LaunchPageTest extends AppTestBase {

    /**
     * Null unless a test sets it, in which case launch builds the activity from the default
     * intent.
     */
    private Intent opening;

    private ActivityController<CommonLaunchPageActivity> controller;

    private CommonLaunchPageActivity launch() {
        controller = Robolectric.buildActivity(CommonLaunchPageActivity.class, opening).setup();
        return controller.get();
    }

    @Test
    public void firstStartAsksForAgreementAndRefusingCloses() {
        CommonLaunchPageActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_refuse).performClick();
        assertTrue(activity.isFinishing());
        // Refusing stores nothing, so the cached flag still returns the empty default.
        assertEquals("", CacheUtils.get("cache_agree_agreement", ""));
    }

    @Test
    public void agreeingStoresConsentInitsPushAndOpensLoginAfterTheBatteryPrompt() {
        CommonLaunchPageActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_check).performClick();
        assertEquals("true", CacheUtils.get("cache_agree_agreement", ""));
        // Agreeing sets up the push SDK, which then reports a non-empty registration id.
        assertTrue(JPushInterface.getRegistrationID(activity).length() > 0);
        // the exemption prompt first; the app goes on when it returns
        Intent prompt = nextStartedActivity();
        // Without the battery exemption, the app asks for it before going on.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, prompt.getAction());
        // Answering the prompt lets start-up continue, and it then opens the login screen.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, null);
        idleUntil(() -> peekStarted() != null, 5000);
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTheAgreementAndPrivacyPages() {
        launch();
        TextView info = ShadowDialog.getLatestDialog().findViewById(R.id.tv_info);
        ClickableSpan[] links = ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class);
        // There are exactly two links: the user agreement first, the privacy page second.
        assertEquals(2, links.length);
        links[0].onClick(info);
        Intent first = nextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(str(com.ixtatro.saas.R.string.user_agreement), first.getStringExtra("title"));
        assertEquals("https://static.company.example/html/sass-user-agreement.html", first.getStringExtra("url"));
        links[1].onClick(info);
        Intent second = nextStartedActivity();
        assertEquals(str(com.ixtatro.saas.R.string.privacy), second.getStringExtra("title"));
        assertEquals("https://static.company.example/html/saas-privacy.html", second.getStringExtra("url"));
    }

    /** A later start with a cached user: no dialog, the route of the user's type after the 1 s timer. */
    private void startAs(int userType) {
        // Cached consent skips the dialog, and the user id and type mark a returning user.
        CacheUtils.put("cache_agree_agreement", "true");
        CacheUtils.put("user_id", "1004");
        CacheUtils.put("user_type", userType);
        // Marks the app as exempt from battery optimisation so no exemption prompt is started.
        shadowOf((PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterStartRoutesADriverToTheDriverHome() {
        startAs(4);
        idleUntil(() -> peekStarted() != null, 5000);
        Intent home = nextStartedActivity();
        // RouteProbe maps the started intent back to the route path it was built from.
        assertEquals("/waybill/ui/activity/MainActivity", RouteProbe.pathOf(home));
        // For a driver, the tenant extra is present but empty.
        assertEquals("", home.getStringExtra("tenant_id"));
    }

    @Test
    public void openedFromAVendorNotificationStillRoutesTheUser() {
        // a short message id comes as a JSON int, the channel as a small number
        opening = new Intent(RuntimeEnvironment.getApplication(), CommonLaunchPageActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":123456,\"rom_type\":1,\"n_extras\":\"waybill\"}");
        // The notification extras, with a numeric message id and channel, must leave the routing
        // unchanged.
        startAs(4);
        idleUntil(() -> peekStarted() != null, 5000);
        assertEquals("/waybill/ui/activity/MainActivity", RouteProbe.pathOf(nextStartedActivity()));
    }

    @Test
    public void leavingWithinTheSecondOpensNoPage() throws Exception {
        startAs(4);
        // Destroys the page before its one-second timer fires.
        controller.pause().stop().destroy();
        // A real sleep past the second, then idling: any route still pending would start here.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(peekStarted());
    }

    @Test
    public void aLinkThatReachesTheRunningPageIsRead() {
        launch();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?note_number=TjEyMw==")));
        // The page reads the note_number parameter from the new intent and caches N123 under
        // open_install_data.
        idleUntil(() -> "N123".equals(CacheUtils.get("open_install_data", "")), 5000);
    }

    @Test
    public void laterStartRoutesATenantToTheTenantHome() {
        startAs(3);
        idleUntil(() -> peekStarted() != null, 5000);
        assertEquals("/tenant/waybill/ui/activity/TenantWaybillActivity", RouteProbe.pathOf(nextStartedActivity()));
    }

    @Test
    public void laterStartWithAnUnknownUserTypeShowsDataEmpty() {
        // Type 9 matches no route, so the page shows the data-empty toast and starts no screen.
        startAs(9);
        idleUntil(() -> toastText() != null, 5000);
        assertEquals(str(com.ixtatro.saas.R.string.data_empty), toastText());
        assertNull(peekStarted());
    }

    /** Stand in for the home screens until they are in the build. */


    private static Intent peekStarted() {
        // Peeks without removing, so a later nextStartedActivity still returns the same intent.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static String str(int id) {
        // Resolves the string through the running app, with the same resources the screens use.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
