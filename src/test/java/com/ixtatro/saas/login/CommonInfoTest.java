/*
 * Checks how the login module loads and shows shared settings. One test starts
 * InitCommonInfoService directly and waits until the config, area list and image base URL are
 * cached. Another launches the start page with a cached user and an accepted agreement, then
 * checks that the service was started. The remaining tests open the login page's service-phone
 * dialog and agreement links and the one-key agreement screens. They compare what is shown against
 * stub server state and fixed URLs.
 */
package com.ixtatro.saas.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtatro.module_login.R;
import com.ixtatro.module_login.service.InitCommonInfoService;
import com.ixtatro.module_login.ui.activity.CustomWebViewActivity;
import com.ixtatro.module_login.ui.activity.LoginActivity;
import com.ixtatro.module_login.ui.activity.OneKeySecondCheckActivity;
import com.ixtatro.mvpbase.bean.CommonAreaBean;
import com.ixtatro.mvpbase.bean.CommonConfigBean;
import com.ixtatro.mvpbase.ui.WebViewActivity;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.saas.AppTestBase;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class CommonInfoTest extends AppTestBase {

    @Test
    public void theCommonInfoServiceCachesAreasSettingsAndWaybillSettings() {
        LogoutTest.logIn(LoginTest.DRIVER);
        // Creating the service and sending one start command begins the loads. The results arrive
        // asynchronously, so the wait lasts until all three cache entries are present and the
        // image URL is non-empty.
        Robolectric.buildService(InitCommonInfoService.class).create().startCommand(0, 1);
        idleUntil(() -> CacheUtils.getObject("common_config", CommonConfigBean.class) != null
                && !CacheUtils.getList("key_address_full_area", CommonAreaBean.class).isEmpty()
                && !"".equals(CacheUtils.get("image_base_url", "")), 5000);
        assertEquals(server().state().servicePhone, CacheUtils.get("cache_service_phone", ""));
        // The image base URL is the server's base URL plus the bucket name and a trailing "/".
        assertEquals(server().state().baseUrl + server().state().bucket + "/", CacheUtils.get("image_base_url", ""));
        assertEquals(server().state().expirationDays, CacheUtils.getObject("common_config", CommonConfigBean.class).getExpirationDays());
        List<CommonAreaBean> areas = CacheUtils.getList("key_address_full_area", CommonAreaBean.class);
        CommonAreaBean first = areas.get(0);
        // Each area's full name is province, city and area joined with no separator; only the
        // first entry is checked.
        assertEquals(first.getProvince() + first.getCity() + first.getArea(), first.getFullName());
    }

    @Test
    public void aStartWithACachedUserLoadsTheCommonInfoToo() {
        // The agreement is marked accepted, and the app is set to ignore battery optimisation
        // before launch. The test then waits until the launch page has started an activity, and by
        // that point the service must already have been started.
        CacheUtils.put("cache_agree_agreement", "true");
        LogoutTest.logIn(LoginTest.DRIVER);
        shadowOf((android.os.PowerManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        Robolectric.buildActivity(com.ixtatro.saas.CommonLaunchPageActivity.class).setup();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        assertTrue(LoginTest.startedService(InitCommonInfoService.class));
    }

    @Test
    public void theServiceLinkShowsTheServicePhoneWhichDials() {
        LoginActivity a = LoginTest.openLogin(0);
        LoginTest.click(a.findViewById(R.id.tv_server_right));
        // The dialog appears asynchronously, so the test waits for one that has tv_phone.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone) != null, 5000);
        Dialog d = ShadowDialog.getLatestDialog();
        String phone = server().state().servicePhone;
        assertEquals(phone, ((TextView) d.findViewById(R.id.tv_phone)).getText().toString());
        // The call button starts ACTION_DIAL with "tel:" plus the phone number and dismisses the
        // dialog.
        d.findViewById(R.id.tv_call_phone).performClick();
        Intent dial = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
        assertTrue(!d.isShowing());
    }

    @Test
    public void theAgreementLinksOfTheLoginPageOpenTheirPages() {
        LoginActivity a = LoginTest.openLogin(0);
        TextView info = LoginTest.page(a, 0).findViewById(R.id.tv_info);
        // The three clickable spans come back in text order, and index i is matched to urls[i] and
        // titles[i]; each click starts a WebViewActivity.
        ClickableSpan[] links = ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        String[] urls = {"https://static.logistics.example/html/sass-user-agreement.html",
                "https://static.logistics.example/html/saas-privacy.html",
                "https://www.platform.example/start/html/platformService.html"};
        int[] titles = {R.string.rule_custom_title, R.string.rule_private_title, R.string.common_service_fee_rule};
        for (int i = 0; i < 3; i++) {
            links[i].onClick(info);
            Intent page = nextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra("url"));
            assertEquals(a.getString(titles[i]), page.getStringExtra("title"));
        }
    }

    @Test
    public void theOneKeyAgreementPagesOpen() {
        // The implicit action, limited to this package, must resolve through the manifest to
        // CustomWebViewActivity; the name extra becomes the page title.
        Intent web = new Intent("com.ixtatro.saas.protocolWeb").setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("url", "https://static.logistics.example/html/saas-privacy.html").putExtra("name", "Privacy Policy");
        assertEquals(CustomWebViewActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(web, 0).activityInfo.name);
        CustomWebViewActivity page = Robolectric.buildActivity(CustomWebViewActivity.class, web).setup().get();
        assertEquals("Privacy Policy", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://static.logistics.example/html/saas-privacy.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        LoginTest.click(page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());

        // The second-check screen shows the same three links, and agreeing finishes it.
        OneKeySecondCheckActivity check = Robolectric.buildActivity(OneKeySecondCheckActivity.class).setup().get();
        TextView info = check.findViewById(R.id.tv_info);
        assertEquals(3, ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class).length);
        check.findViewById(R.id.btn_agree).performClick();
        assertTrue(check.isFinishing());
    }
}
