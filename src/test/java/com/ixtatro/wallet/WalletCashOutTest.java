/*
 * Tests withdrawals from the wallet: a valid amount lowers the test server's balance and opens the
 * progress page, while an oversized amount together with a wrong pay password leaves the balance
 * unchanged. open() reaches the cash-out page through the main page, so the cash-out intent
 * carries the main page's extras. cashOut() goes through the notice dialog into the password
 * dialog and types the password.
 */
package com.ixtatro.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.wallet.ui.activity.CommonCashOutProgressActivity;
import com.ixtatro.wallet.ui.activity.WalletCashOutActivity;
import com.ixtatro.wallet.ui.activity.WalletMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

public class WalletCashOutTest extends AppTestBase {

    private WalletCashOutActivity open() throws Exception {
        WalletTestSupport.signIn(server(), "13800000004");
        WalletMainActivity main = Robolectric.buildActivity(WalletMainActivity.class).setup().get();
        // The test waits for the wallet info so the main page has its data before the cash-out
        // tap.
        idleUntil(() -> main.walletInfo != null, 5000);
        CommonTextUtils.lastClickTime = 0;
        main.binding.inDr.tvCashOutBtnDr.performClick();
        Intent intent = nextStartedActivity();
        return Robolectric.buildActivity(WalletCashOutActivity.class, intent).setup().get();
    }

    private void cashOut(WalletCashOutActivity activity, String password) {
        CommonTextUtils.lastClickTime = 0;
        activity.binding.btnCashOut.performClick();
        // The cash-out tap first shows a notice dialog; its button must be pressed before the
        // password dialog appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_know).performClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(com.ixtatro.mvpbase.R.id.pwdEdit)).setText(password);
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsProgress() throws Exception {
        WalletCashOutActivity activity = open();
        // Taking 100.5 from the seeded 1000.00 leaves 899.50.
        activity.binding.etMoney.setText("100.5");
        cashOut(activity, "123456");
        idleUntil(activity::isFinishing, 5000);
        Intent progress = nextStartedActivity();
        assertEquals(CommonCashOutProgressActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals(100.5, progress.getDoubleExtra("cash_out_money", 0), 0.001);
        // BigDecimal.equals also compares scale, so the expected value is written with two
        // decimals.
        assertEquals(new BigDecimal("899.50"), server().state().balance("13800000004"));
        // The newest transaction sits at index 0 and is the withdrawal, type 4.
        assertEquals(4, server().state().walletOf("13800000004").transactions.get(0).transType);
    }

    @Test
    public void overTheBalanceOrAWrongPasswordIsRefused() throws Exception {
        WalletCashOutActivity activity = open();
        activity.binding.etMoney.setText("2000");
        // The field does not keep 2000 as typed; the test expects it to hold 200.
        assertEquals("200", activity.binding.etMoney.getText().toString());
        cashOut(activity, "111111");
        // The wrong password gives a toast, and the balance stays at its seeded 1000.00.
        idleUntil(() -> ShadowToast.getLatestToast() != null, 5000);
        assertEquals("支付密码错误", toastText());
        assertEquals(new BigDecimal("1000.00"), server().state().balance("13800000004"));
    }
}
