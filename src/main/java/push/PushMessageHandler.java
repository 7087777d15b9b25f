/*
 * Handles push notifications. handleJumpUrl reads the url field of a JSON extras string and,
 * depending on its value, opens a message detail screen, opens the gas web page for a cached
 * driver, or asks the wallet presenter for wallet info. onNotificationReceived parses the
 * notification's extras only when the waybill main screen is running, the app is in the background
 * and a cached user_id exists.
 */
package push;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.ActivityStack;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.account.WalletOpenPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig2;

public class PushMessageHandler {
    public String tag = PushMessageHandler.class.getName();
    public Context context;
    public WalletOpenPresenter userSettings;

    public PushMessageHandler(Context context) {
        this.context = context;
        // The wallet presenter is created here with the context and is used by the "wallet" jump.
        userSettings = new WalletOpenPresenter(context);
    }

    public void handleJumpUrl(String extras) {
        if (extras == null) {
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(extras);
            String url = jsonObject.optString("url");
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // The url is first mapped to a number. Unknown urls keep -1 and fall to the default
            // branch, which does nothing. For example, "wallet" gives 2 and requests wallet info.
            int type = -1;
            switch (url) {
                case "gasCost":
                    type = 1;
                    break;
                case "wallet":
                    type = 2;
                    break;
                case "gas_rebate":
                    type = 3;
                    break;
                case "noticeMessage":
                    type = 0;
                    break;
            }
            switch (type) {
                case 0:
                    // optString returns an empty string for a missing key, so a notice without
                    // noticeMessageId opens nothing.
                    String id = jsonObject.optString("noticeMessageId");
                    if (!StringUtils.isEmpty(id)) {
                        ARouter.getInstance()
                                .build("/mine/ui/activity/MineMessageDetailActivity")
                                .withString("id", id)
                                .navigation();
                    }
                    break;
                case 1:
                    openGasEnergy();
                    break;
                case 2:
                    if (null == context || null == userSettings) {
                        return;
                    }
                    userSettings.requestWalletInfo(true);
                    break;
                case 3:
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception from parsing or from the chosen action is logged here and not
            // rethrown.
            LogUtils.error(tag, "" + e);
        }


    }
    public final void openGasEnergy() {

        // The gas page opens only for a cached driver with a gas company code and a gas status of
        // 1; otherwise the call does nothing.
        DriverInfoBean userInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        if (userInfo == null) {
            return;
        }
        if (StringUtils.isEmpty(userInfo.getGasCompanyCode()) ||
                userInfo.getDriverGasStatus() != 1) {
            return;
        }
        String url = AppConfig2.getGasH5Url();
        // Builds the address as base?companyCode=..&userCode=..; for example, base B, company A1
        // and user U9 give B?companyCode=A1&userCode=U9. Values are appended without encoding, and
        // a null code becomes empty.
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("?companyCode=").append(StringUtils.nullToEmpty(userInfo.getGasCompanyCode()));
        sb.append("&userCode=").append(StringUtils.nullToEmpty(userInfo.getGasUserCode()));
        ARouter.getInstance()
                .build("/gas/ui/DSBridgeWebViewActivity")
                .withString("url", sb.toString())
                .withString("page", "tag_gas_energy")
                .navigation();
    }

    public void onNotificationReceived(NotificationMessage message) {
        // Nothing happens unless the waybill main activity is on the activity stack.
        if (!ActivityStack.isWaybillMainActivityRunning()) {
            return;
        }
        // The value is read from the user_id cache key, and an empty value stops the handler.
        String accessToken = (String) CacheUtils.getValue("user_id", "");
        if (message != null
                && !PhoneUtils.isAppInForeground(context)
                && !TextUtils.isEmpty(accessToken)
        ) {
            String extras = message.notificationExtras;
            if (TextUtils.isEmpty(extras)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(extras);
                String url = jsonObject.optString("url");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                switch (url) {
                    case "noticeMessage":
                        break;
                    case "user_info_change":
                        break;
                }
            } catch (JSONException e) {
                LogUtils.error(tag, "exception==" + e);
            }
        }
    }

}
