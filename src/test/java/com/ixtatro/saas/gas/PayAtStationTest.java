/*
 * Covers paying for fuel after a payment code is scanned. Before each test the driver logs in,
 * user info with gas codes is cached, location permissions are granted and a GPS fix is simulated.
 * scanAndVerify opens the scanned link in WebViewPayActivity and returns the activity that page
 * starts. openPay creates a stub order and opens OilScanToPayActivity with that intent. pay,
 * enterPayPassword and resultPage then carry a payment through to the result page. Balance, wallet
 * transactions and order status are read back from server state.
 */
package com.ixtatro.saas.gas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.saas.login.LoginTest;
import com.ixtatro.saas.login.LogoutTest;
import com.solmetix.gas.R;
import com.solmetix.gas.bean.DrScanPayVerifyBean;
import com.solmetix.gas.ui.DSBridgeWebViewActivity;
import com.solmetix.gas.ui.OilScanToPayActivity;
import com.solmetix.gas.ui.WebViewPayActivity;

import java.math.BigDecimal;
import java.net.URLEncoder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

public class PayAtStationTest extends AppTestBase {
    static final String DRIVER = "13800000004";

    @Before
    public void driverAtTheStation() {
        LogoutTest.logIn(DRIVER);
        // Gas status 1 with codes GC2001 and GU1004; the same codes must appear in the result URLs
        // asserted later.
        DriverInfoBean info = new DriverInfoBean();
        info.setGasCompanyCode("GC2001");
        info.setGasUserCode("GU1004");
        info.setDriverGasStatus(1);
        CacheUtils.putObject("cache_user_info", info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // A fix at fixed coordinates stamped with the current time, set before any screen is
        // built.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.45);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
    }

    /** The scanned UnionPay page leads to its pay link; the app verifies the order and opens the pay screen. */
    static Intent scanAndVerify(String qr) {
        // The page must load qr and report that it handles the link itself. The activity then
        // finishes once verification is done, and the intent it started is returned.
        WebViewPayActivity page = Robolectric.buildActivity(WebViewPayActivity.class,
                new Intent().putExtra("title", "").putExtra("url", qr)).setup().get();
        WebView web = page.binding.webview;
        assertEquals(qr, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, qr));
        idleUntil(page::isFinishing, 5000);
        return nextStartedActivity();
    }

    @Test
    public void aUnionPayLinkIsVerifiedAndAnAuthLinkGetsTheAuthCode() throws Exception {
        // newGasOrder returns the link, and its text after the first '=' is the order number used
        // to look the order up again.
        String qr = server().state().newGasOrder("200.00", null);
        Intent pay = scanAndVerify(qr);
        assertEquals(OilScanToPayActivity.class.getName(), pay.getComponent().getClassName());
        DrScanPayVerifyBean order = (DrScanPayVerifyBean) pay.getSerializableExtra("order_info");
        assertEquals(server().state().gasOrder(qr.substring(qr.indexOf('=') + 1)).txnNo, order.getTxnNo());

        // The auth check: an intercepted userAuth link makes the page reload the decoded
        // redirectUrl. Because that URL already has a query, respCode=00 and the auth code are
        // appended after '&'.
        WebViewPayActivity auth = Robolectric.buildActivity(WebViewPayActivity.class,
                new Intent().putExtra("url", "https://pay.example/start")).setup().get();
        WebView web = auth.binding.webview;
        String back = "https://pay.example/auth?o=1";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://open.unionpay.com/userAuth?redirectUrl=" + URLEncoder.encode(back, "UTF-8")));
        idleUntil(() -> shadowOf(web).getLastLoadedUrl().startsWith(back + "&respCode=00&userAuthCode="), 5000);
    }

    /**
     * Set by each openPay call, so after a second call it names the newer order.
     */
    String orderNo;

    OilScanToPayActivity openPay(String amount) {
        String qr = server().state().newGasOrder(amount, null);
        orderNo = qr.substring(qr.indexOf('=') + 1);
        OilScanToPayActivity a = Robolectric.buildActivity(OilScanToPayActivity.class, scanAndVerify(qr)).setup().get();
        // Waits until all three stations have loaded before the caller opens the picker or pays.
        idleUntil(() -> a.stationList.size() == 3, 5000);
        return a;
    }

    static void enterPayPassword(String password) {
        // The password dialog appears asynchronously after the pay click, so this waits for a
        // dialog that has pwdEdit. Setting the text alone is enough to go on to the result; no
        // button is clicked.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.ixtatro.mvpbase.R.id.pwdEdit) != null, 5000);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(com.ixtatro.mvpbase.R.id.pwdEdit)).setText(password);
    }

    static Intent resultPage() {
        // peek waits without taking the intent, and nextStartedActivity then takes it, so the
        // intent is read exactly once.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Intent page = nextStartedActivity();
        assertEquals(DSBridgeWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("dr_scan_pay_result", page.getStringExtra("page"));
        return page;
    }

    static void pay(OilScanToPayActivity a) {
        CommonTextUtils.lastClickTime = 0;
        a.binding.btnPay.performClick();
    }

    @Test
    public void payingAtAStationPicksTheStationAsksThePayPasswordAndShowsTheResult() {
        OilScanToPayActivity a = openPay("200.00");
        assertEquals("¥200.00", a.binding.tvMoney.getText().toString());
        // the nearest station comes first; the picker changes it
        assertEquals("中石化北京朝阳加油站", a.binding.tvStationName.getText().toString());
        CommonTextUtils.lastClickTime = 0;
        a.binding.tvStationName.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.rl_station);
        // measure(0, 0) is unspecified in both directions; the 1000×1000 layout creates the rows,
        // and child 1 is the second station.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(1).performClick();
        assertEquals("中石油北京大兴加油站", a.binding.tvStationName.getText().toString());

        BigDecimal before = server().state().balance(DRIVER);
        pay(a);
        enterPayPassword("123456");
        String url = resultPage().getStringExtra("url");
        assertTrue(url, url.contains("/pages/payment-result/index?companyCode=GC2001&userCode=GU1004&price=200.00"));
        // The balance must fall by exactly 200.00. compareTo ignores BigDecimal scale, unlike
        // equals.
        assertEquals(0, before.subtract(new BigDecimal("200.00")).compareTo(server().state().balance(DRIVER)));
        // the bill is one the wallet's bill list knows: paid by scan
        assertEquals(7, server().state().walletOf(DRIVER).transactions.get(0).transType);
        // The order is marked status 1 and records GS002, the station chosen in the picker.
        assertEquals(1, server().state().gasOrder(orderNo).status);
        assertEquals("GS002", server().state().gasOrder(orderNo).stationCode);
    }

    @Test
    public void aShortBalanceShowsTheFailedResultAndNoPayPasswordLeadsToSettingOne() {
        // 5000.00 is more than the balance, so the result URL carries type=3 with the encoded
        // message, and the order stays at status 0.
        OilScanToPayActivity a = openPay("5000.00");
        pay(a);
        enterPayPassword("123456");
        String url = resultPage().getStringExtra("url");
        assertTrue(url, url.contains("/pages/result/index?companyCode=GC2001&userCode=GU1004&type=3&message=" + Uri.encode("余额不足")));
        assertEquals(0, server().state().gasOrder(orderNo).status);

        // With no stored password hash, pay shows no password dialog: the screen finishes and
        // routes to the set-password page with operateType 0.
        server().state().walletOf(DRIVER).payPasswordMd5 = null;
        OilScanToPayActivity b = openPay("50.00");
        pay(b);
        idleUntil(b::isFinishing, 5000);
        Intent set = nextStartedActivity();
        LoginTest.assertRoute("/wallet/ui/activity/WalletSetPassWordActivity", set);
        assertEquals(0, set.getIntExtra("operateType", -1));
    }
}
