/*
 * Checks where WalletOpenPresenter sends the user after it fetches wallet info: the opening form,
 * the opening-in-progress page, the failed page with its reason, or the wallet main page. It also
 * checks that a rejected certification shows a dialog and starts nothing. route() signs in, gives
 * the presenter a built activity as its host, requests wallet info with a tag, waits until an
 * activity start is queued and returns it.
 */
package com.ixtatro.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.wallet.ui.activity.DrOpenWalletActivity;
import com.ixtatro.wallet.ui.activity.WalletMainActivity;
import com.ixtatro.wallet.ui.activity.WalletOpenFailedActivity;
import com.ixtatro.wallet.ui.activity.WalletOpeningActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.account.WalletOpenPresenter;
import stubserver.State;

public class WalletRoutingTest extends AppTestBase {

    private Intent route(String phone) throws Exception {
        WalletTestSupport.signIn(server(), phone);
        Activity host = Robolectric.buildActivity(WalletOpeningActivity.class).setup().get();
        new WalletOpenPresenter(host).requestWalletInfoWithTag(true, "tag_first_login");
        // peek leaves the intent queued; nextStartedActivity then returns it.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        return nextStartedActivity();
    }

    @Test
    public void walletNotOpenedRoutesToTheOpeningForm() throws Exception {
        Intent intent = route("13800000005");
        assertEquals(DrOpenWalletActivity.class.getName(), intent.getComponent().getClassName());
        // The tag given to the presenter is passed on as tag_from.
        assertEquals("tag_first_login", intent.getStringExtra("tag_from"));
    }

    @Test
    public void eachRegisterStatusHasItsPage() throws Exception {
        // Each route call reads this shared wallet, so changing its status between calls changes
        // the page.
        State.Wallet w = server().state().walletOf("13800000005");
        w.registerStatus = 1;
        assertEquals(WalletOpeningActivity.class.getName(), route("13800000005").getComponent().getClassName());
        w.registerStatus = 3;
        // The fail reason travels to the failed page as failed_reason.
        w.failReason = "身份证照片不清晰";
        Intent failed = route("13800000005");
        assertEquals(WalletOpenFailedActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals("身份证照片不清晰", failed.getStringExtra("failed_reason"));
        Intent main = route("13800000004");
        assertEquals(WalletMainActivity.class.getName(), main.getComponent().getClassName());
        // toPlainString keeps the scale, so the balance reads 1000.00.
        assertEquals("1000.00", ((CommonWalletInfoBean) main.getSerializableExtra("wallet_info")).getBalance().toPlainString());
    }

    @Test
    public void rejectedCertificationGetsTheAuthDialogInsteadOfRouting() throws Exception {
        // With certification status 2 the presenter shows the auth dialog instead of starting a
        // page.
        server().state().user("13800000005").driver.certReviewStatus = 2;
        WalletTestSupport.signIn(server(), "13800000005");
        Activity host = Robolectric.buildActivity(WalletOpeningActivity.class).setup().get();
        // Unlike route(), this call passes no tag.
        new WalletOpenPresenter(host).requestWalletInfo(true);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No activity start is queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
