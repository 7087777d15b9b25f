/*
 * Exercises the gas web page hosted in DSBridgeWebViewActivity without running any page script.
 * open builds the activity with the url and page extras, and web returns its ShadowWebView.
 * Through that shadow the tests call the JavaScript bridge object, the WebViewClient's URL
 * override and the WebChromeClient's file chooser directly. grant runs before each test and grants
 * location, camera and storage permissions. onRebate stores in rebate the last SetRebateRatioEvent
 * posted while the test is subscribed.
 */
package com.ixtatro.saas.gas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixtatro.saas.AppTestBase;
import com.solmetix.gas.R;
import com.solmetix.gas.dsbridge.DSBridgeJsApi;
import com.solmetix.gas.ui.DSBridgeWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import config.AppConfig2;
import event.SetRebateRatioEvent;

public class GasH5Test extends AppTestBase {
    /**
     * The query carries the company and user codes. The first test compares the last loaded URL to
     * this exact string, so the activity must load it unchanged.
     */
    static final String URL = AppConfig2.getGasH5Url() + "?companyCode=GC2001&userCode=GU1004";
    SetRebateRatioEvent rebate;

    /**
     * Receives events only between the register and unregister calls around the bridge call.
     */
    @Subscribe
    public void onRebate(SetRebateRatioEvent e) {
        rebate = e;
    }

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * idle runs pending main-looper work so the load and bridge setup are done before callers
     * inspect the page. It is static so ScanTest can open the same page.
     */
    static DSBridgeWebViewActivity open() {
        Intent i = new Intent().putExtra("url", URL).putExtra("page", "tag_gas_energy");
        DSBridgeWebViewActivity a = Robolectric.buildActivity(DSBridgeWebViewActivity.class, i).setup().get();
        idle();
        return a;
    }

    static ShadowWebView web(DSBridgeWebViewActivity a) {
        return shadowOf((WebView) a.binding.webView);
    }

    @Test
    public void theGasPageOpensWithTheCodesAndItsBridgeCallsWork() throws Exception {
        DSBridgeWebViewActivity a = open();
        assertEquals(URL, web(a).getLastLoadedUrl());
        // The bridge is registered under the empty name, so it is looked up with "".
        DSBridgeJsApi api = (DSBridgeJsApi) web(a).getJavascriptInterface("");
        assertTrue(((JSONObject) api.publicGetWindowInfo(null)).has("statusBarHeight"));
        // try/finally keeps this test object from staying subscribed to the default bus if the
        // bridge call throws, which would let it receive events from later tests.
        EventBus.getDefault().register(this);
        try {
            api.gasSetRebateRatioSuccess("0.8");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("tag_gas_energy", rebate.page);
        assertEquals("0.8", rebate.msg);
        // Navigating to another page finishes this activity. A second, fresh page is opened to
        // check that navigating back finishes its own activity, which is read through the bridge's
        // activity field.
        api.publicNavigateTo("pages/other/index");
        assertTrue(a.isFinishing());
        DSBridgeJsApi back = (DSBridgeJsApi) web(open()).getJavascriptInterface("");
        back.publicNavigateBack(null);
        assertTrue(back.activity.isFinishing());
    }

    @Test
    public void telAndMapLinksLeaveThePage() {
        DSBridgeWebViewActivity a = open();
        WebView view = a.binding.webView;
        // Returning true means the WebView does not load the link itself; the app instead starts
        // an ACTION_DIAL intent carrying the same tel: data.
        assertTrue(web(a).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4008001234"));
        Intent dial = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        // no AMap installed: the user is told to install it
        assertTrue(web(a).getWebViewClient().shouldOverrideUrlLoading(view, "amapuri://route/plan?dlat=31.2&dlon=121.4"));
        assertEquals(a.getString(R.string.common_install_gaode_map), toastText());
        assertNull(nextStartedActivity());
    }

    @Test
    public void aFileInputOffersItsSourcesAndGetsThePickedFile() {
        DSBridgeWebViewActivity a = open();
        // A one-element array lets the lambda store the callback value while the variable stays
        // effectively final.
        Uri[][] answer = new Uri[1][];
        ValueCallback<Uri[]> input = value -> answer[0] = value;
        web(a).getWebChromeClient().onShowFileChooser(a.binding.webView, input, params("image/*"));
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.tv_album_photo).getVisibility());
        assertEquals(View.GONE, chooser.findViewById(R.id.tv_take_video).getVisibility());
        assertEquals(View.GONE, chooser.findViewById(R.id.tv_album_file).getVisibility());
        chooser.findViewById(R.id.tv_album_photo).performClick();
        idle();
        Intent pick = nextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Sending the pick result through the shadow reaches the activity's result handling, which
        // answers the input with a one-element array holding the picked Uri.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, answer[0][0]);

        // a cancelled pick answers the input too, with nothing
        answer[0] = null;
        web(a).getWebChromeClient().onShowFileChooser(a.binding.webView, input, params("image/*"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_photo).performClick();
        idle();
        shadowOf(a).receiveResult(nextStartedActivity(), Activity.RESULT_CANCELED, null);
        // A cancelled pick answers with an empty array rather than null, and the page stays open.
        assertEquals(0, answer[0].length);
        assertFalse(a.isFinishing());
    }

    /**
     * Minimal chooser parameters: open mode, one accept type and no capture. All other values are
     * null.
     */
    static WebChromeClient.FileChooserParams params(String accept) {
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{accept}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }
}
