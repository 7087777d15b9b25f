/*
 * Robolectric tests that drive LoginActivity and ForgetPassActivity through their views against
 * the test server reached by server(), then check the toasts, the next started activity and what
 * CacheUtils holds. openLogin builds the activity on the page chosen by the login_type extra, and
 * page, type and text reach into that page's fields, while the inherited click, idle, idleUntil
 * and toastText helpers move the main looper along. The static helpers and the DRIVER phone are
 * package-visible and are reused by LogoutTest and PasswordTest.
 */
package com.ixtatro.saas.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.core.RouteProbe;
import com.ixtatro.module_login.R;
import com.ixtatro.module_login.service.InitCommonInfoService;
import com.ixtatro.module_login.ui.activity.ForgetPassActivity;
import com.ixtatro.module_login.ui.activity.LoginActivity;
import com.ixtatro.mvpbase.bean.LoginInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.saas.AppTestBase;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestBase {
    /**
     * Phones of two users the test server holds: DRIVER signs in below by SMS code, TENANT by
     * password.
     */
    static final String DRIVER = "13800000004";
    static final String TENANT = "13800000002";


    @After
    public void resetRx() {
        // The SMS test swaps the computation scheduler for a TestScheduler; resetting after every
        // test keeps that swap from reaching the next one.
        RxJavaPlugins.reset();
    }

    static LoginActivity openLogin(int page) {
        // setup() carries the activity through create, start and resume, and idle() then lets work
        // posted during setup run before the activity is returned.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("login_type", page)).setup().get();
        idle();
        return a;
    }

    static View page(LoginActivity a, int index) {
        // Index 0 is the SMS code page and 1 the password page, as the tests below use them; a
        // fragment's view is null until the fragment has created it.
        return a.fragments.get(index).getView();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void smsCodeLoginRefusesAWrongCodeThenLogsTheDriverInAndRoutesHome() {
        TestScheduler clock = new TestScheduler();
        // With the computation scheduler answering with clock, the resend countdown moves only
        // when the test moves clock: triggerActions fires the first tick (60s to 59s) and each
        // advanceTimeBy of one second one more (58s).
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LoginActivity a = openLogin(0);
        View p = page(a, 0);
        type(p, R.id.et_phone, DRIVER);
        assertEquals("138 0000 0004", text(p, R.id.et_phone));

        // the agreement must be ticked before a code is sent
        click(p.findViewById(R.id.tv_right));
        assertEquals(a.getString(R.string.toast_check_rule), toastText());
        ((CheckBox) p.findViewById(R.id.checkbox)).setChecked(true);
        click(p.findViewById(R.id.tv_right));
        idleUntil(() -> a.getString(R.string.login_code_send_success).equals(toastText()), 5000);
        // The sent code is read from the server's state rather than from the screen.
        String code = server().state().lastSmsCode(DRIVER);
        assertNotNull(code);
        assertEquals("60s", text(p, R.id.tv_right));
        assertFalse(p.findViewById(R.id.tv_right).isEnabled());
        clock.triggerActions();
        idle();
        assertEquals("59s", text(p, R.id.tv_right));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals("58s", text(p, R.id.tv_right));

        // Any code other than the one sent will do: if the real code is 000000 the test types
        // 111111, otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        type(p, R.id.et_code, wrong);
        click(p.findViewById(R.id.tv_btn_check));
        idleUntil(() -> "验证码错误".equals(toastText()), 5000);
        // A refused code leaves no token in the cache.
        assertEquals("", CacheUtils.get("cache_login_token", ""));

        // a new code after the countdown, then the right one
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();
        // Sixty virtual seconds end the countdown, so the send button works again.
        assertTrue(p.findViewById(R.id.tv_right).isEnabled());
        click(p.findViewById(R.id.tv_right));
        // The wait ends on either sign that a new code went out, the server holding a different
        // code or the button restarting at 60s, so a resent code equal to the old one does not
        // stall the test.
        idleUntil(() -> !code.equals(server().state().lastSmsCode(DRIVER)) || "60s".equals(text(p, R.id.tv_right)), 5000);
        type(p, R.id.et_code, server().state().lastSmsCode(DRIVER));
        click(p.findViewById(R.id.tv_btn_check));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Intent home = nextStartedActivity();
        assertRoute("/waybill/ui/activity/MainActivity", home);
        String token = (String) CacheUtils.get("cache_login_token", "");
        // The cached token must be one the server currently accepts for DRIVER, not just any
        // non-empty string.
        assertTrue(server().state().validTokens(DRIVER).contains(token));
        String userId = server().state().user(DRIVER).userId;
        assertEquals(userId, CacheUtils.get("user_id", ""));
        // The driver is cached with user type 4; the tenant test compares against the server's
        // value instead.
        assertEquals(4, CacheUtils.get("user_type", 0));
        assertEquals(DRIVER, CacheUtils.getObject("cache_login_info", LoginInfoBean.class).getPhone());
        // startedService drains the started-service queue, so it can only be asked once per test.
        assertTrue(startedService(InitCommonInfoService.class));
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenRoutesTheTenantHome() {
        LoginActivity a = openLogin(1);
        View p = page(a, 1);
        // Opening with login_type 1 shows the password title in the activity's own title view.
        assertEquals(a.getString(R.string.pass_login_title), ((TextView) a.findViewById(R.id.tv_login_title)).getText().toString());
        type(p, R.id.et_phone, TENANT);
        type(p, R.id.et_password, "abc12399");
        // Phone and password alone leave the submit button off; ticking the agreement turns it on.
        assertFalse(p.findViewById(R.id.tv_btn_check).isEnabled());
        ((CheckBox) p.findViewById(R.id.checkbox)).setChecked(true);
        click(p.findViewById(R.id.tv_btn_check));
        // abc12399 is wrong, so the server's refusal arrives as a toast and the page stays.
        idleUntil(() -> "账号或密码错误".equals(toastText()), 5000);

        // abc12345 is TENANT's password in the test server.
        type(p, R.id.et_password, "abc12345");
        click(p.findViewById(R.id.tv_btn_check));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        assertRoute("/tenant/waybill/ui/activity/TenantWaybillActivity", nextStartedActivity());
        assertEquals(server().state().user(TENANT).userId, CacheUtils.get("user_id", ""));
        assertEquals(server().state().user(TENANT).userType, CacheUtils.get("user_type", 0));
    }

    @Test
    public void oneKeyLoginIsUnavailableSoTheCodeLoginPageStays() {
        LoginActivity a = openLogin(0);
        String unavailable = a.getString(R.string.common_can_not_one_key_login);
        // The unavailable toast already shows right after opening, so ShadowToast.reset clears it
        // and the check after the click proves the click raised it again.
        assertEquals(unavailable, toastText());
        org.robolectric.shadows.ShadowToast.reset();
        click(a.findViewById(R.id.btn_one_key));
        idle();
        assertEquals(unavailable, toastText());
        // The activity neither closes nor leaves the code tab, and no token is cached.
        assertFalse(a.isFinishing());
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("", CacheUtils.get("cache_login_token", ""));
    }

    /** A space typed alone as the phone is dropped, on both login pages and on forgot password. */
    @Test
    public void aLoneSpaceTypedAsThePhoneIsDropped() {
        LoginActivity a = openLogin(0);
        // i runs over both login pages, 0 then 1.
        for (int i = 0; i < 2; i++) {
            type(page(a, i), R.id.et_phone, " ");
            assertEquals("", text(page(a, i), R.id.et_phone));
        }
        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        // ForgetPassActivity is built without extras and its phone field is reached through its
        // view binding.
        type(forget.binding.getRoot(), R.id.et_phone, " ");
        assertEquals("", text(forget.binding.getRoot(), R.id.et_phone));
    }

    /** ARouter keeps the paths of built screens in lower case. */
    public static void assertRoute(String path, Intent started) {
        // pathOf reads the route path out of the started intent; lowering the expected path as
        // well lets callers write it in camel case.
        assertEquals(path.toLowerCase(), RouteProbe.pathOf(started).toLowerCase());
    }

    static boolean startedService(Class<?> cls) {
        Intent i;
        // getNextStartedService removes each intent it returns, so the loop consumes the queue up
        // to and including a match; an empty queue gives false.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (cls.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }


}
