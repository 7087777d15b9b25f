/*
 * Holds one WeChat SDK IWXAPI in a static field shared by the whole process. createApi creates and
 * registers it on first use, and listens for the WeChat refresh broadcast to register the app
 * again. checkWxInstalled makes sure the api exists and shows a toast when WeChat is missing.
 * payWithWx runs that check, then builds a PayReq and sends it. getApi returns null until
 * createApi has run.
 */
package pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.PermissionConstants;

public class WeChatPayHelper {

    public static IWXAPI api;

    public static IWXAPI createApi(Context context) {
        // Created once; later calls return the same instance whatever context they pass, and the
        // receiver is registered only on that first call.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, PermissionConstants.WX_PLATFORM);
            api.registerApp(PermissionConstants.WX_PLATFORM);

            // 微信刷新时重新注册应用
            context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Goes through the static field because the receiver has no reference of its
                    // own to the api.
                    getApi().registerApp(PermissionConstants.WX_PLATFORM);
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
        return api;
    }

    public static boolean checkWxInstalled(Context context) {
        createApi(context);

        // When WeChat is missing, the context must be a BaseBaseActivity for the toast cast below
        // to succeed.
        boolean installed = api.isWXAppInstalled();
        if (!installed) {
            ((BaseBaseActivity) context).showToast("请先安装微信应用");
            return false;
        }

        return true;
    }

    public static void payWithWx(Context context, String partnerId, String prepayId, String nonceStr,
                                 String timeStamp, String sign, String extData) {

        // Returns silently after the toast when WeChat is missing, so no request is sent.
        if (!checkWxInstalled(context)) {
            return;
        }

        PayReq req = new PayReq();
        req.appId = PermissionConstants.WX_PLATFORM;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        // packageValue is fixed; appId comes from the shared constant, and every other field is
        // passed through from the caller unchanged.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        req.extData = extData;
        // createApi has run inside checkWxInstalled, so getApi is non-null here.
        getApi().sendReq(req);
    }

    public static IWXAPI getApi() {
        return api;
    }

}
