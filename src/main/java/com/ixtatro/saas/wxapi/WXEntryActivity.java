/*
 * Receives callbacks that the WeChat open SDK delivers to the app and then closes itself. onCreate
 * builds an IWXAPI for the configured app id and passes the launching intent to handleIntent, with
 * this activity as the handler, so the SDK calls back into onReq or onResp. Later intents reach
 * the same handler through onNewIntent. onReq only logs the request. onResp turns the response's
 * errCode into a short message shown as a toast. Both callbacks end by calling finish, so the
 * screen exists only for the length of one callback.
 */
package com.ixtatro.saas.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.PermissionConstants;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having already run
     * for this instance.
     */
    public IWXAPI wxApi;
    public static String logTag = "WXEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, PermissionConstants.WX_APP_ID, false);
        try {
            Intent intent = getIntent();
            // Any exception thrown while the SDK parses the intent is caught and logged, so a
            // malformed intent does not crash the activity.
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            LogUtils.logError(logTag, "" + e);
        }
        LogUtils.logDebug(logTag, "onCreate: wx");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this intent rather than
        // the one that first launched the activity.
        setIntent(intent);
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
        LogUtils.logDebug(logTag, "onReq: req:" +baseReq.toString());
        // The instanceof test backs up the type check, so the cast below cannot throw
        // ClassCastException.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
            String messageExt = req.message.messageExt;
        }

        // Runs for every request type, not only show-message requests.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.logDebug(logTag, "onResp: resp:" + baseResp.toString());
        LogUtils.logDebug(logTag, "onResp: resp:" + baseResp.errCode);
        String result;

        // Only four error codes get their own text; any other code, such as a communication
        // failure, falls to the default message.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "发送取消";
                break;
            case BaseResp.ErrCode.ERR_OK:
                result = "发送成功";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持错误";
                break;
            default:
                result = "发送返回";
                break;
        }

        ToastUtils.showCustomToast(this, result);
        // Closing straight after the toast returns the user to the screen that started the WeChat
        // action.
        finish();
    }
}
