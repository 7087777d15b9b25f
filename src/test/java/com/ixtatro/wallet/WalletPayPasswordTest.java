/*
 * Covers the pay password: setting it the first time, changing it after the old one is checked,
 * and resetting it with an SMS code. Each path ends in enterTwice, which types the same digits on
 * the set and confirm screens. The test then compares the value the server stores with
 * PasswordUtils.encrypt of those digits.
 */
package com.ixtatro.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.ixtatro.mvpbase.utils.PasswordUtils;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.wallet.ui.activity.WalletSetPassWordActivity;
import com.ixtatro.wallet.ui.activity.WalletSetSecondPassWordActivity;
import com.ixtatro.wallet.ui.activity.WalletVerifyPassWordActivity;
import com.ixtatro.wallet.ui.activity.WalletVerifyPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.State;

public class WalletPayPasswordTest extends AppTestBase {

    /** Types the password twice (first and confirmation screen) as the app chains them. */
    private void enterTwice(Intent first, String password) {
        // Typing the full password is enough to move on; no button is pressed.
        WalletSetPassWordActivity one = Robolectric.buildActivity(WalletSetPassWordActivity.class, first).setup().get();
        one.binding.pwdEdit.setText(password);
        Intent second = nextStartedActivity();
        assertEquals(WalletSetSecondPassWordActivity.class.getName(), second.getComponent().getClassName());
        WalletSetSecondPassWordActivity two = Robolectric.buildActivity(WalletSetSecondPassWordActivity.class, second).setup().get();
        two.binding.pwdEdit.setText(password);
        // The confirm screen finishes once the server has stored the password.
        idleUntil(two::isFinishing, 5000);
    }

    /**
     * Returns the next started intent after checking that it exists and targets the expected
     * class.
     */
    private static Intent next(Class<? extends Activity> expected) {
        Intent intent = nextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void setAndConfirmStoresThePassword() throws Exception {
        State.Wallet w = server().state().walletOf("13800000005");
        w.registerStatus = 2;
        WalletTestSupport.signIn(server(), "13800000005");
        // An empty intent starts the first-time flow.
        enterTwice(new Intent(), "246810");
        // The server keeps the output of PasswordUtils.encrypt, not the plain digits.
        assertEquals(PasswordUtils.encrypt("246810"), w.payPasswordMd5);
    }

    @Test
    public void changeNeedsTheOldPassword() throws Exception {
        WalletTestSupport.signIn(server(), "13800000004");
        WalletVerifyPassWordActivity verify = Robolectric.buildActivity(WalletVerifyPassWordActivity.class,
                new Intent().putExtra("wallet_phone", "13800000004")).setup().get();
        verify.binding.pwdEdit.setText("111111");
        // A wrong old password gives an error toast and clears the field.
        idleUntil(() -> "支付密码错误".equals(toastText()), 5000);
        assertEquals("", verify.binding.pwdEdit.getText().toString());
        verify.binding.pwdEdit.setText("123456");
        // The right password finishes the verify page and opens the set page.
        idleUntil(verify::isFinishing, 5000);
        enterTwice(next(WalletSetPassWordActivity.class), "654321");
        assertEquals(PasswordUtils.encrypt("654321"), server().state().walletOf("13800000004").payPasswordMd5);
    }

    @Test
    public void resetBySmsCode() throws Exception {
        WalletTestSupport.signIn(server(), "13800000004");
        WalletVerifyPhoneActivity phone = Robolectric.buildActivity(WalletVerifyPhoneActivity.class,
                new Intent().putExtra("wallet_phone", "13800000004")).setup().get();
        phone.binding.tvGetPhoneIdentifyingCode.performClick();
        // Waits until the server has issued a code for this phone.
        idleUntil(() -> server().state().lastSmsCode("13800000004") != null, 5000);
        // The test expects this code to be rejected with a toast, after which the code read from
        // the server state passes.
        phone.binding.etInputGetPhoneVerify.setText("000000");
        phone.binding.tvBtn.performClick();
        idleUntil(() -> toastText() != null, 5000);
        phone.binding.etInputGetPhoneVerify.setText(server().state().lastSmsCode("13800000004"));
        phone.binding.tvBtn.performClick();
        idleUntil(phone::isFinishing, 5000);
        Intent set = next(WalletSetPassWordActivity.class);
        // On this path the set page receives operateType 2.
        assertEquals(2, set.getIntExtra("operateType", 0));
        enterTwice(set, "135790");
        assertEquals(PasswordUtils.encrypt("135790"), server().state().walletOf("13800000004").payPasswordMd5);
    }
}
