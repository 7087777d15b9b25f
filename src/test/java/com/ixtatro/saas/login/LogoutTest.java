/*
 * Tests for LogoutActivity, which shows a notice picked by the logout_key extra and, on confirm,
 * clears the cached session and opens LoginActivity. logIn plants a session straight into
 * CacheUtils with a token the test server issues, open builds the notice for a key and message,
 * and assertLoggedOutToLogin checks what a confirmed logout must leave behind. One test reaches
 * the notice the way the app does, from a request refused because its token expired.
 */
package com.ixtatro.saas.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixtatro.module_login.R;
import com.ixtatro.module_login.ui.activity.LoginActivity;
import com.ixtatro.module_login.ui.activity.LogoutActivity;
import com.ixtatro.module_login.ui.activity.ResetPassWordActivity;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.saas.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LogoutTest extends AppTestBase {

    public static String logIn(String phone) {
        // Writes the same cache keys the login screen fills, so screens that read the session
        // treat the phone as signed in without going through the UI.
        String token = server().state().issueTokenFor(phone);
        CacheUtils.put("cache_login_token", token);
        CacheUtils.put("user_id", server().state().user(phone).userId);
        CacheUtils.put("user_type", server().state().user(phone).userType);
        return token;
    }

    static LogoutActivity open(String key, String message) {
        // The message is put even when null; for user_block_by_tenant it is shown as given.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LogoutActivity.class)
                .putExtra("logout_key", key).putExtra("LOGOUT_MESSAGE", message);
        return Robolectric.buildActivity(LogoutActivity.class, i).setup().get();
    }

    static void assertLoggedOutToLogin(LogoutActivity a) {
        assertTrue(a.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("", CacheUtils.get("cache_login_token", ""));
        assertEquals("", CacheUtils.get("user_id", ""));
        // Besides the cache, the push alias kept in the app's preferences must be empty as well.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("alias", ""));
    }

    @Test
    public void userLogoutRevokesTheTokenClearsTheSessionAndOpensLogin() {
        String token = logIn(LoginTest.DRIVER);
        LogoutActivity a = open("user_click_logout", null);
        assertEquals(a.getString(R.string.common_logout_confirm), LoginTest.text(a.binding.getRoot(), R.id.tv_logout_content));
        assertEquals(View.VISIBLE, a.binding.tvLogoutCancel.getVisibility());
        LoginTest.click(a.binding.tvLogout);
        // Revoking the token takes a server round trip, so the test waits for the activity to
        // finish before checking.
        idleUntil(a::isFinishing, 5000);
        assertFalse(server().state().validTokens(LoginTest.DRIVER).contains(token));
        assertLoggedOutToLogin(a);
    }

    @Test
    public void aRequestAnswered401001OpensTheTokenOutNoticeWhichLeadsToLogin() {
        String token = logIn(LoginTest.DRIVER);
        // Expiring the token on the server makes the next signed-in request fail; setting a first
        // password serves as that request.
        server().state().expireToken(token);
        ResetPassWordActivity reset = Robolectric.buildActivity(ResetPassWordActivity.class,
                new Intent().putExtra("pass_key", "first_set_pass")).setup().get();
        LoginTest.type(reset.binding.getRoot(), R.id.et_password, "newpass123");
        LoginTest.type(reset.binding.getRoot(), R.id.et_password_confirm, "newpass123");
        reset.binding.tvBtnCheck.performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Intent notice = nextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), notice.getComponent().getClassName());
        // The refused request opens the notice with the key token_out.
        assertEquals("token_out", notice.getStringExtra("logout_key"));

        // Building from the captured intent shows exactly the notice the app launched.
        LogoutActivity a = Robolectric.buildActivity(LogoutActivity.class, notice).setup().get();
        assertEquals(a.getString(R.string.common_logout_info), a.binding.tvLogoutContent.getText().toString());
        // The token-out notice hides cancel, leaving logout as the only way on.
        assertEquals(View.GONE, a.binding.tvLogoutCancel.getVisibility());
        LoginTest.click(a.binding.tvLogout);
        // The checks follow the click directly with no idling, so this path completes at once.
        assertLoggedOutToLogin(a);
    }

    @Test
    public void eachLogoutKeyShowsItsText() {
        LogoutActivity tenant = open("tenant_click_logout", null);
        assertEquals(tenant.getString(R.string.common_logout_confirm), tenant.binding.tvLogoutContent.getText().toString());
        assertEquals(View.VISIBLE, tenant.binding.tvLogoutCancel.getVisibility());
        // Cancel on a tenant notice only finishes; no other screen is started.
        LoginTest.click(tenant.binding.tvLogoutCancel);
        assertTrue(tenant.isFinishing());
        assertEquals(null, nextStartedActivity());

        LogoutActivity gone = open("user_not_exist", null);
        assertEquals(gone.getString(R.string.common_logout_user_not_exist), gone.binding.tvLogoutContent.getText().toString());
        assertEquals(View.GONE, gone.binding.tvLogoutCancel.getVisibility());

        LogoutActivity blocked = open("user_block_by_tenant", "您已被企业停用");
        // For user_block_by_tenant the LOGOUT_MESSAGE extra replaces the built-in text.
        assertEquals("您已被企业停用", blocked.binding.tvLogoutContent.getText().toString());
        // onNewIntent on an open notice switches its text to that of the new key.
        blocked.onNewIntent(new Intent().putExtra("logout_key", "user_not_exist"));
        assertEquals(gone.getString(R.string.common_logout_user_not_exist), blocked.binding.tvLogoutContent.getText().toString());
    }
}
