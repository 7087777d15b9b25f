/*
 * Receives WeChat callbacks. Each launch or new intent goes to the WeChat API handler, which calls
 * onReq for a request coming from WeChat or onResp for the result of an earlier send. Both
 * callbacks finish the activity, so it stays open only for one callback, and onResp also shows a
 * toast describing the result. The other lifecycle methods only write log lines.
 */
package com.ixtatro.saas.dev.wxapi;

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

/**
 * <p>
 * 微信回调
 * </p>
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String tag = "WXEntryActivity";
    /**
     * Created in onCreate with the app id from PermissionConstants; onNewIntent relies on it
     * having been set there.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, PermissionConstants.WX_APP_ID, false);
        // An intent the handler cannot process is logged here, and onCreate goes on.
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
        // Replaces the stored intent first, so getIntent matches the intent being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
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
        int type = req.getType();
        // Only a show-message request from WeChat has its extension text read; every request type
        // ends by finishing the activity.
        if (type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {
            String extData = ((ShowMessageFromWX.Req) req).message.messageExt;
        }
        this.finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.debug(tag, "onResp: resp:" + resp.toString());
        LogUtils.debug(tag, "onResp: resp:" + resp.errCode);
        String message;
        // Picks the toast text from the result code: ERR_USER_CANCEL gives "发送取消", and any code
        // not listed falls through to the default text.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                message = "发送成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                message = "发送取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                message = "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                message = "不支持错误";
                break;
            default:
                message = "发送返回";
                break;
        }

        ToastUtils.show(WXEntryActivity.this, message);
        this.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug(tag, "onResume: wx");
    }
}
