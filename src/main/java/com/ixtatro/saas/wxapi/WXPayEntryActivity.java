/*
 * Receives WeChat payment results from the open SDK and forwards them to the rest of the app over
 * EventBus. onCreate and onNewIntent hand each incoming intent to handleIntent with this activity
 * as the handler. onResp acts only on pay responses: an errCode of 0 posts PayEvent with status 1,
 * and any other code posts status 2 and shows a failure toast. Both events carry the response's
 * extData. Responses of other types are ignored, while onReq logs and finishes.
 */
package com.ixtatro.saas.wxapi;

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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    /**
     * Built in onCreate; onNewIntent depends on it already being set.
     */
    public IWXAPI wxApi;
    public static String logTag = "com.ixtatro.saas.wxapi.WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, PermissionConstants.WX_APP_ID, false);
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            LogUtils.logError(logTag, "" + e);
        }
        LogUtils.logDebug(logTag, "onCreate: wx");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent above keeps getIntent in step with the intent being handled here.
        wxApi.handleIntent(intent, this);
        LogUtils.logDebug(logTag, "onNewIntent: wx");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logDebug(logTag, "onPause: wx");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logDebug(logTag, "onResume: wx");
    }


    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.logDebug(logTag, "onReq: req:" + baseReq.toString());

        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The type check is what makes the PayResp cast on the next line valid.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResp payResp = (PayResp) baseResp;
            // Only 0 counts as success. For example, a cancelled payment returns a negative code
            // and takes the failure branch with status 2.
            if (baseResp.errCode == 0) {
                // Subscribers on the default EventBus receive the status and the extData echoed
                // back in the response, letting them match this result to their payment.
                EventBus.getDefault().post(new PayEvent(1, payResp.extData));
            } else {
                EventBus.getDefault().post(new PayEvent(2, payResp.extData));
                ToastUtils.showCustomToast(this, getResources().getString(R.string.pay_fail));
            }
            // finish is inside the type check, so only pay responses close the activity here.
            finish();
        }
    }
}
