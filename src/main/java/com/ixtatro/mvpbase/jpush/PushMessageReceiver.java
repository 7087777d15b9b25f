/*
 * Receives JPush callbacks for the app and turns a few of them into actions, while most are only
 * logged. Arrived notifications go to a new PushMessageHandler. Opened notifications either send a
 * user with no cached user_id to the login route or pass the notification extras to the handler to
 * jump. Custom messages carry a JSON extra whose "url" field can remove the push alias on logout.
 * A failed alias operation schedules a guarded retry three seconds later, and command 10000
 * reports a vendor push token that is only logged.
 */
package com.ixtatro.mvpbase.jpush;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import push.PushMessageHandler;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.utils.ActivityStack;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 极光推送的消息接收
 * 继承于JPushMessageService
 */
public class PushMessageReceiver extends JPushMessageService {
    /**
     * Log tag used by every LogUtils and Log call in this class.
     */
    private static final String TAG = "PushMessageReceiver";

    /**
     * Called when a notification is shown; it logs the message and forwards it to
     * handleNotification.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LogUtils.log(TAG, "[onNotifyMessageArrived] " + message);
        handleNotification(context, message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogUtils.log(TAG, "[onNotifyMessageDismiss] " + message);
    }

    /**
     * Runs when the user taps a notification. Login state comes from the cached "user_id" with an
     * empty default, so a missing or empty value counts as logged out.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.log(TAG, "[onNotifyMessageOpened] " + message);
        String userId = (String) CacheUtils.get("user_id", "");
        if (TextUtils.isEmpty(userId)) {//如果未登录
            // Starts the login route, then closes the activities tracked by ActivityStack; the
            // notification extras are not handled in this branch.
            ARouter.getInstance().build("/app/common/login/ui/activity/LoginActivity").navigation();
            ActivityStack.finishAllActivities();
        } else {
            //处理消息
            if (message != null && message.notificationExtras != null) {
                // A null message or null extras skips handling; otherwise a new handler is created
                // per tap and given only the extras to resolve the jump target.
                PushMessageHandler mPushMessageHandler = new PushMessageHandler(context);

                mPushMessageHandler.handleJumpUrl(message.notificationExtras);
            }
        }
    }

    /**
     * Handles taps on notification action buttons; the button is told apart by the string stored
     * under the JPush action-extra key, and every case is only logged.
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.log(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        String nActionExtra = intent.getExtras()
                .getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // 开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            // A button with no such extra ends here.
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            LogUtils.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtils.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtils.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            // Any value other than the three known ones lands here, for example "my_extra4".
            LogUtils.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * Calls the base implementation first, then logs whether notifications are enabled and the
     * source code it reported.
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtils.log(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtils.log(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtils.log(TAG, "[onRegister] " + registrationId);
    }

    /**
     * Handles custom messages, which are not shown as notifications. The extra must be a JSON
     * object whose "url" field names the action.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.log(TAG, "[onMessage] " + customMessage);
        String extra = customMessage.extra;
        // A null or empty extra means there is nothing to parse.
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(extra);
            // optString returns an empty string when "url" is absent, so the check below covers
            // both a missing key and an empty value.
            String url = json.optString("url");
            if (TextUtils.isEmpty(url)) {
                return;
            }
            switch (url) {
                case "user_info_change": //用户信息变更
                    break;
                // Example: extra {"url":"log_out"} unbinds this device's alias on the push side;
                // "user_info_change" and unknown values do nothing.
                case "log_out": //推出登录
                    // The sequence argument is the current time cut to its low 32 bits, so it can
                    // be negative; it only tags the request in the result callback.
                    JPushInterface.deleteAlias(BaseApplication.getContext(), (int) System.currentTimeMillis());
                    break;
            }
        } catch (JSONException e) {
            // Malformed JSON is logged and otherwise ignored.
            LogUtils.logError(TAG, "exception==" + e);
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Logs the result, then leaves the rest to the base implementation.
        LogUtils.log(TAG, "[onTagOperatorResult] " + jPushMessage.toString());
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.log(TAG, "[onCheckTagOperatorResult] " + jPushMessage.toString());
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    //注：该方法是调用了JPushInterface.setAlias(context,sequeue,alias)方法时回调
    @SuppressLint("CheckResult")
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Logs and delegates before deciding whether to retry.
        LogUtils.log(TAG, "[onAliasOperatorResult] " + jPushMessage.toString());
        super.onAliasOperatorResult(context, jPushMessage);
        // A non-zero error code marks a failed alias operation; success returns without scheduling
        // anything.
        if (jPushMessage.getErrorCode() != 0) {
            //3秒后，查询推送绑定的状态
            Observable.timer(3, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The retry runs only if the cache still holds "jpush_alias_bind"
                            // under "cache_jpush_alias", so clearing that flag stops further
                            // attempts.
                            String hasSetAlias = (String) CacheUtils.get("cache_jpush_alias", "");
                            if (hasSetAlias != null && hasSetAlias.equals("jpush_alias_bind")) {//需要绑定别名
                                String userId = (String) CacheUtils.get("user_id", "");
                                // Binds the alias "user_" plus the cached id: user id 42 gives
                                // "user_42", an empty id gives "user_". A failing retry comes back
                                // through this method and schedules another attempt three seconds
                                // later.
                                JPushInterface.setAlias(BaseApplication.getContext(), (int) System.currentTimeMillis(),
                                        "user_" + userId);
                            }
                        }
                    });
        }

    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.log(TAG, "[onMobileNumberOperatorResult] " + jPushMessage.toString());
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * Command 10000 carries a vendor push token in its extra bundle; other commands and a null
     * message are only logged.
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.log(TAG, "[onCommandResult] " + cmdMessage);
        if (cmdMessage != null && cmdMessage.cmd == 10000) {
            Bundle bundle = cmdMessage.extra;
            if (bundle != null) {
                String token = bundle.getString("token");
                String type;
                // Maps the platform code to a label for the log: platform 2 yields "华为", and 7 or
                // any unlisted code falls to the default. Bundle.getInt returns 0 when "platform"
                // is missing, which also reaches the default.
                switch (cmdMessage.extra.getInt("platform")) {
                    case 1:
                        type = "小米";
                        break;
                    case 2:
                        type = "华为";
                        break;
                    case 3:
                        type = "魅族";
                        break;
                    case 4:
                        type = "OPPO";
                        break;
                    case 5:
                        type = "VIVO";
                        break;
                    case 6:
                        type = "ASUS";
                        break;
                    case 8:
                        type = "FCM";
                        break;
                    default:
                        type = "unkown";
                        break;
                }
                // The token is only logged here, not stored or sent.
                LogUtils.log(TAG, "获取到 " + type + " 的token:" + token);
            }
        }
    }

    /**
     * 处理推送消息
     */
    public final void handleNotification(Context context, NotificationMessage message) {
        // A new PushMessageHandler is built for every notification, so no handler state carries
        // over between messages.
        PushMessageHandler mPushMessageHandler = new PushMessageHandler(context);

        mPushMessageHandler.onNotificationReceived(message);
    }
}
