/*
 * Checks that a WeChat pay result delivered to WXPayEntryActivity becomes a PayEvent on the
 * default EventBus. payResultFromWeChat sends a PayResp through the SDK's message channel to the
 * app's entry activity and returns the intent that started it. The test builds the entry activity
 * from that intent and collects the posted events in events.
 */
package com.ixtatro.saas.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.ixtatro.saas.AppTestBase;
import com.ixtatro.saas.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import event.PayEvent;

public class WeChatPayResultTest extends AppTestBase {
    /**
     * Filled by onPay while the test is registered on the default bus, in the order the results
     * are handled.
     */
    final List<PayEvent> events = new ArrayList<>();

    @Subscribe
    public void onPay(PayEvent e) {
        events.add(e);
    }

    /** WeChat hands the pay result to the app's WXPayEntryActivity through the SDK's message channel. */
    public static Intent payResultFromWeChat(int errCode, String extData) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = extData;
        Bundle b = new Bundle();
        // The response is written into a bundle by its own toBundle, the form the channel carries.
        resp.toBundle(b);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=wx_saas_app";
        args.bundle = b;
        // send must report success; otherwise no activity was started and nextStartedActivity
        // would have nothing to return.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        // WeChat marks its own callbacks with its token
        return nextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void thePayResultBecomesOnePayEvent() {
        // Unregistered in finally so that a failed assert does not leave this instance on the
        // shared default bus for later tests.
        EventBus.getDefault().register(this);
        try {
            WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class, payResultFromWeChat(BaseResp.ErrCode.ERR_OK, "order-1")).setup().get();
            assertTrue(paid.isFinishing());
            assertEquals(1, events.size());
            // A successful result gives pay type 1 and no toast, while a user cancel gives type 2
            // and the pay_fail toast; the tag carries the extData, and each entry activity
            // finishes after handling its result.
            assertEquals(1, events.get(0).getPayType());
            assertEquals("order-1", events.get(0).getTag());
            assertNull(toastText());

            WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, payResultFromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, "order-2")).setup().get();
            assertTrue(cancelled.isFinishing());
            assertEquals(2, events.size());
            assertEquals(2, events.get(1).getPayType());
            assertEquals("order-2", events.get(1).getTag());
            assertEquals(cancelled.getString(R.string.pay_fail), toastText());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
