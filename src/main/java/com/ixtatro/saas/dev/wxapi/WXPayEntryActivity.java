/*
 * Receives WeChat payment results. onCreate and onNewIntent pass the intent to the WeChat API
 * handler, and onResp turns a pay response into a PayEvent on the default EventBus for whichever
 * screen started the payment. A request coming from WeChat only closes this screen.
 */
package com.ixtatro.saas.dev.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.saas.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import config.PermissionConstants;

import event.PayEvent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    /**
     * Uses the full class name as the log tag.
     */
    public static String tag = WXPayEntryActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, PermissionConstants.WX_APP_ID, false);
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            LogUtils.error(tag, "" + e);
        }
        LogUtils.debug(tag, "onCreate: wx");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        // Logs only after the new intent has been stored and passed to the handler.
        LogUtils.debug(tag, "onNewIntent: wx");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.debug(tag, "onPause: wx");
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.debug(tag, "onReq: req:" + req.toString());
        this.finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled; for any other response type the activity is not finished
        // here.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // extData returns the value set on the matching pay request, so listeners can match
            // the PayEvent to the payment they started.
            PayResp payResp = (PayResp) resp;

            // Result code 0 posts status 1. Any other code, such as -2 when the user cancels,
            // posts status 2 and shows the pay_failed toast.
            if (resp.errCode == 0) {
                EventBus.getDefault().post(new PayEvent(1, payResp.extData));
            } else {

                EventBus.getDefault().post(new PayEvent(2, payResp.extData));
                ToastUtils.show(this, getResources().getString(R.string.pay_failed));
            }
            // Closes the screen for both outcomes, after the event has been posted.
            this.finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug(tag, "onResume: wx");
    }
}
