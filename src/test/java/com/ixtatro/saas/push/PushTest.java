/*
 * Exercises the app's JPush receiver directly. Notification openings are fed as
 * NotificationMessage objects with a JSON extras string, and custom messages and alias results go
 * through the same receiver. The tests check which activity is started and what alias is held in
 * the jpush_standin shared preferences. Routing depends on login state and on the cached driver
 * info. The retry test swaps RxJava's computation scheduler for a TestScheduler, which resetRx
 * undoes after each test.
 */
package com.ixtatro.saas.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.ixtatro.module_login.ui.activity.LoginActivity;
import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.jpush.PushMessageReceiver;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.saas.login.LoginTest;
import com.ixtatro.saas.login.LogoutTest;

import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import config.AppConfig2;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTestBase {
    static final String DRIVER = "13800000004";
    /**
     * The application context passed to every receiver call.
     */
    final Context app = RuntimeEnvironment.getApplication();
    /** The app's declared JPush message service, as the push SDK calls it. */
    final PushMessageReceiver receiver = new PushMessageReceiver();

    @After
    public void resetRx() {
        // Restores RxJava's default schedulers so the TestScheduler handler does not carry over
        // into later tests.
        RxJavaPlugins.reset();
    }

    /**
     * Builds a notification with a fixed message id and the given extras and hands it to
     * onNotifyMessageOpened, as the SDK does when the user taps one.
     */
    void open(String extras) {
        NotificationMessage m = new NotificationMessage();
        m.msgId = "1";
        m.notificationExtras = extras;
        receiver.onNotifyMessageOpened(app, m);
    }

    /**
     * Reads the alias last stored for the push layer; empty when none is set.
     */
    static String alias() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("alias", "");
    }

    @Test
    public void openingANotificationWhenLoggedOutOpensLogin() {
        // With no login, even a notice link ends at LoginActivity.
        open("{\"url\":\"noticeMessage\",\"noticeMessageId\":\"7\"}");
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openingANotificationRoutesByItsUrl() {
        LogoutTest.logIn(DRIVER);
        // The gas fields are cached by hand so the gasCost link can build its URL from the company
        // and user codes.
        DriverInfoBean info = new DriverInfoBean();
        info.setGasCompanyCode("GC2001");
        info.setGasUserCode("GU1004");
        info.setDriverGasStatus(1);
        CacheUtils.putObject("cache_user_info", info);

        open("{\"url\":\"noticeMessage\",\"noticeMessageId\":\"7\"}");
        Intent notice = nextStartedActivity();
        LoginTest.assertRoute("/mine/ui/activity/MineMessageDetailActivity", notice);
        assertEquals("7", notice.getStringExtra("id"));

        open("{\"url\":\"gasCost\"}");
        Intent gas = nextStartedActivity();
        LoginTest.assertRoute("/gas/ui/DSBridgeWebViewActivity", gas);
        // The gas URL is the configured H5 address with the cached company and user codes appended
        // as query parameters.
        assertEquals(AppConfig2.getGasH5Url() + "?companyCode=GC2001&userCode=GU1004", gas.getStringExtra("url"));
        assertEquals("tag_gas_energy", gas.getStringExtra("page"));

        // the wallet: its state is asked from the server, the open wallet's page follows
        open("{\"url\":\"wallet\"}");
        // The wallet link first asks the server for the wallet, so the test waits for the started
        // activity; the server's wallet comes back with register status 2.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Intent wallet = nextStartedActivity();
        LoginTest.assertRoute("/wallet/ui/activity/MainActivity", wallet);
        assertEquals(2, ((CommonWalletInfoBean) wallet.getSerializableExtra("wallet_info")).getRegisterStatus());

        open("{\"url\":\"gas_rebate\"}");
        // A gas_rebate link starts no activity.
        assertNull(nextStartedActivity());
    }

    @Test
    public void aLogOutMessageDeletesTheAliasAndAFailedAliasBindingIsRetried() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler lookup now gets the TestScheduler, so the retry delay passes
        // only when the test advances the clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        JPushInterface.setAlias(app, 1, "user_1004");
        CustomMessage logOut = new CustomMessage();
        logOut.extra = "{\"url\":\"log_out\"}";
        // A log_out custom message clears the alias that setAlias has just stored.
        receiver.onMessage(app, logOut);
        assertEquals("", alias());

        // logged in, the binding failed: after 3 s the alias of the cached user is set again
        CacheUtils.put("user_id", "1004");
        CacheUtils.put("cache_jpush_alias", "jpush_alias_bind");
        JPushMessage failed = new JPushMessage();
        // The failed result carries error code 6022, and for it the receiver schedules a retry.
        failed.setErrorCode(6022);
        receiver.onAliasOperatorResult(app, failed);
        // At 2 s no alias is set yet; one more second reaches the 3 s delay and the alias appears.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals("", alias());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("user_1004", alias());
    }
}
