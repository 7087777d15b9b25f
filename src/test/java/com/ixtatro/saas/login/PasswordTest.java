/*
 * Tests of the two ways to set a password. Forgetting it runs LoginActivity's password page into
 * ForgetPassActivity, which checks the phone by SMS code and hands over to ResetPassWordActivity
 * with pass_key reset_pass; a signed-in user opens ResetPassWordActivity directly with
 * first_set_pass. Each test ends on the password the test server stores, read through
 * passwordMatches, and openReset and submit keep the form filling short.
 */
package com.ixtatro.saas.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixtatro.module_login.R;
import com.ixtatro.module_login.ui.activity.ForgetPassActivity;
import com.ixtatro.module_login.ui.activity.LoginActivity;
import com.ixtatro.module_login.ui.activity.ResetPassWordActivity;
import com.ixtatro.saas.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PasswordTest extends AppTestBase {

    @Test
    public void forgotPasswordVerifiesThePhoneBySmsAndSetsANewPassword() {
        LoginActivity login = LoginTest.openLogin(1);
        View p = LoginTest.page(login, 1);
        LoginTest.type(p, R.id.et_phone, LoginTest.DRIVER);
        // The phone typed on the login page goes with the intent and comes back prefilled on the
        // forget screen.
        p.findViewById(R.id.tv_password_forget).performClick();
        Intent forgetIntent = nextStartedActivity();
        assertEquals(ForgetPassActivity.class.getName(), forgetIntent.getComponent().getClassName());

        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class, forgetIntent).setup().get();
        View f = forget.binding.getRoot();
        assertEquals(forget.getString(R.string.login_forget_pass), LoginTest.text(f, R.id.tv_forget_title));
        assertEquals(LoginTest.DRIVER, LoginTest.text(f, R.id.et_phone));
        f.findViewById(R.id.tv_right).performClick();
        idleUntil(() -> forget.getString(R.string.login_code_send_success).equals(toastText()), 5000);
        // Sending the code starts the countdown, so the send button turns off.
        assertFalse(f.findViewById(R.id.tv_right).isEnabled());
        LoginTest.type(f, R.id.et_code, server().state().lastSmsCode(LoginTest.DRIVER));
        f.findViewById(R.id.tv_btn_check).performClick();
        // A correct code closes the forget screen and starts the reset screen in its place.
        idleUntil(forget::isFinishing, 5000);
        Intent resetIntent = nextStartedActivity();
        assertEquals(ResetPassWordActivity.class.getName(), resetIntent.getComponent().getClassName());
        assertEquals("reset_pass", resetIntent.getStringExtra("pass_key"));

        ResetPassWordActivity reset = Robolectric.buildActivity(ResetPassWordActivity.class, resetIntent).setup().get();
        View r = reset.binding.getRoot();
        assertEquals(reset.getString(R.string.login_reset_pass), LoginTest.text(r, R.id.tv_forget_title));
        LoginTest.type(r, R.id.et_password, "newpass123");
        // The confirmation differs by one digit; the mismatch toast is checked at once, with no
        // idling.
        LoginTest.type(r, R.id.et_password_confirm, "newpass124");
        r.findViewById(R.id.tv_btn_check).performClick();
        assertEquals(reset.getString(R.string.common_password_diff), toastText());
        LoginTest.type(r, R.id.et_password_confirm, "newpass123");
        r.findViewById(R.id.tv_btn_check).performClick();
        idleUntil(reset::isFinishing, 5000);
        assertEquals(reset.getString(R.string.common_set_pw_success), toastText());
        assertTrue(server().state().passwordMatches(LoginTest.DRIVER, "newpass123"));
        // The driver's former password, abc12345, no longer matches.
        assertFalse(server().state().passwordMatches(LoginTest.DRIVER, "abc12345"));
    }

    @Test
    public void aSignedInUserSetsAFirstPasswordWithoutSmsButMayNotOverwriteOne() {
        // Clearing the stored hash leaves the driver without a password, as first_set_pass needs;
        // logIn then gives the session the request runs under, with no SMS step.
        server().state().user(LoginTest.DRIVER).passwordMd5 = null;
        LogoutTest.logIn(LoginTest.DRIVER);
        ResetPassWordActivity first = openReset("first_set_pass");
        assertEquals(first.getString(R.string.login_set_password), LoginTest.text(first.binding.getRoot(), R.id.tv_forget_title));
        submit(first, "first1234");
        idleUntil(first::isFinishing, 5000);
        assertTrue(server().state().passwordMatches(LoginTest.DRIVER, "first1234"));

        ResetPassWordActivity again = openReset("first_set_pass");
        submit(again, "second1234");
        // With a password already set, the server refuses a second first set, and the screen stays
        // open with the first password kept.
        idleUntil(() -> "已设置过密码，请通过短信验证后修改".equals(toastText()), 5000);
        assertFalse(again.isFinishing());
        assertTrue(server().state().passwordMatches(LoginTest.DRIVER, "first1234"));
    }

    static ResetPassWordActivity openReset(String key) {
        return Robolectric.buildActivity(ResetPassWordActivity.class, new Intent().putExtra("pass_key", key)).setup().get();
    }

    static void submit(ResetPassWordActivity a, String password) {
        // Both fields get the same value, so the mismatch check passes and the request goes out.
        LoginTest.type(a.binding.getRoot(), R.id.et_password, password);
        LoginTest.type(a.binding.getRoot(), R.id.et_password_confirm, password);
        a.binding.tvBtnCheck.performClick();
    }
}
