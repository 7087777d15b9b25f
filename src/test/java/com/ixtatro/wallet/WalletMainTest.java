/*
 * Checks the wallet main page: the balance shown and masked, each entry opening its page with the
 * right extras, and a wallet with no bound card. open() signs in and waits for both the wallet
 * info and the receiver info replies. tap() clicks, idles and returns the next started intent, or
 * null when nothing was started.
 */
package com.ixtatro.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.wallet.ui.activity.DrMyReceiverSearchActivity;
import com.ixtatro.wallet.ui.activity.WalletBillOfAccountActivity;
import com.ixtatro.wallet.ui.activity.WalletCashOutActivity;
import com.ixtatro.wallet.ui.activity.WalletMainActivity;
import com.ixtatro.wallet.ui.activity.WalletMyBankCardActivity;
import com.ixtatro.wallet.ui.activity.WalletVerifyPassWordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class WalletMainTest extends AppTestBase {

    private WalletMainActivity open(String phone) throws Exception {
        WalletTestSupport.signIn(server(), phone);
        WalletMainActivity activity = Robolectric.buildActivity(WalletMainActivity.class).setup().get();
        idleUntil(() -> activity.walletInfo != null && activity.receiverInfo != null, 5000);
        return activity;
    }

    private Intent tap(View v) {
        // Cleared first because the tests tap many entries in quick succession.
        CommonTextUtils.lastClickTime = 0;
        v.performClick();
        idle();
        return nextStartedActivity();
    }

    @Test
    public void balanceTogglesAndEveryEntryOpensItsPage() throws Exception {
        // With the flag at 0 before loading, the balance first shows unmasked.
        CacheUtils.put("money_ear_flag", "0");
        WalletMainActivity activity = open("13800000004");
        assertEquals("1000.00", activity.binding.inDr.tvMoneyDr.getText().toString());
        // Tapping the eye masks the balance and stores flag 1 in the cache.
        tap(activity.binding.inDr.llDrMoneyEar);
        assertEquals("****", activity.binding.inDr.tvMoneyDr.getText().toString());
        assertEquals("1", CacheUtils.get("money_ear_flag", ""));
        // Phone 13800000004 has no receiver set.
        assertEquals(activity.getString(R.string.dr_not_set), activity.binding.tvReceiverRight.getText().toString());

        Intent cash = tap(activity.binding.inDr.tvCashOutBtnDr);
        assertEquals(WalletCashOutActivity.class.getName(), cash.getComponent().getClassName());
        // The cash-out page receives the wallet info, including the one bound card.
        assertEquals(1, ((CommonWalletInfoBean) cash.getSerializableExtra("wallet_info")).getBindBankList().size());
        assertEquals(WalletMyBankCardActivity.class.getName(), tap(activity.binding.llCommonBank).getComponent().getClassName());
        Intent pwd = tap(activity.binding.llCommonPaymentPassword);
        assertEquals(WalletVerifyPassWordActivity.class.getName(), pwd.getComponent().getClassName());
        // The verify page receives the wallet's phone.
        assertEquals("13800000004", pwd.getStringExtra("wallet_phone"));
        assertEquals(WalletBillOfAccountActivity.class.getName(), tap(activity.binding.llCommonCheckMoneyBills).getComponent().getClassName());
        assertEquals(DrMyReceiverSearchActivity.class.getName(), tap(activity.binding.llSetReceiver).getComponent().getClassName());
    }

    @Test
    public void withoutABoundCardCashOutAsksToBindFirst() throws Exception {
        // Status 2 gives 13800000005 an opened wallet with no bound card.
        server().state().walletOf("13800000005").registerStatus = 2;
        WalletMainActivity activity = open("13800000005");
        // This wallet's balance is shown masked.
        assertEquals("****", activity.binding.inDr.tvMoneyDr.getText().toString());
        // No page opens; a dialog asking to bind a card is shown instead.
        assertEquals(null, tap(activity.binding.inDr.tvCashOutBtnDr));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
