/*
 * Handles JPush callbacks, acting on a few and logging the rest. Shown notifications are passed to
 * a new PushMessageHandler. Tapped notifications either route a user without a cached user_id to
 * login or let the handler jump using the notification extras. A custom message whose JSON extra
 * has "url" equal to "log_out" deletes the push alias. A failed alias operation triggers a retry
 * three seconds later when a cache flag asks for binding, and command 10000 reports a vendor token
 * that is only logged.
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
public class PushMessageService extends JPushMessageService {
    /**
     * Log tag for every message this class writes.
     */
    private static final String TAG = "PushMessageService";

    /**
     * Logs each displayed notification and hands it to handleNotification.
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
     * Runs on a notification tap. The cached "user_id" defaults to an empty string, so a missing
     * or empty id is treated as logged out.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.log(TAG, "[onNotifyMessageOpened] " + message);
        String userId = (String) CacheUtils.get("user_id", "");
        if (TextUtils.isEmpty(userId)){//如果未登录
            // Opens the login route, then finishes the activities held by ActivityStack; the
            // tapped notification's extras are not processed in this branch.
            ARouter.getInstance().build("/app/common/login/ui/activity/LoginActivity").navigation();
            ActivityStack.finishAllActivities();
        } else {
            //处理消息
            if (message != null && message.notificationExtras != null) {
                // Only a non-null message with non-null extras is handled; a new handler per tap
                // resolves the jump from those extras.
                PushMessageHandler mPushMessageHandler = new PushMessageHandler(context);

                mPushMessageHandler.handleJumpUrl(message.notificationExtras);
            }
        }
    }

    /**
     * Handles notification button taps; the button is identified by the string under the JPush
     * action-extra key, and each branch only logs.
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.log(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        String nActionExtra =
            intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            // A tap whose intent has no action extra stops here.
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
            // Reached for any unrecognised value, for example "my_extra4".
            LogUtils.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * Lets the base class handle the settings check first, then logs the enabled flag and source.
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
     * Handles custom messages, which never reach the notification bar. The extra is parsed as a
     * JSON object, and its "url" field selects the action.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.log(TAG, "[onMessage] " + customMessage);
        String extra = customMessage.extra;
        // Nothing to parse when the extra is null or empty.
        if (TextUtils.isEmpty(extra)){
            return;
        }
        try {
            JSONObject json = new JSONObject(extra);
            // optString yields an empty string for a missing "url", so the next check covers both
            // a missing key and an empty value.
            String url = json.optString("url");
            if (TextUtils.isEmpty(url)){
                return;
            }
            switch (url) {
                case "user_info_change"://用户信息变更
                    break;
                // Example: {"url":"log_out"} removes the alias binding for this device;
                // "user_info_change" and unknown values have no effect.
                case "log_out"://推出登录
                    // The current time narrowed to int is used only as the request's sequence
                    // number and may be negative.
                    JPushInterface.deleteAlias(BaseApplication.getContext(), (int) System.currentTimeMillis());
                    break;
            }
        } catch (JSONException e) {
            // Invalid JSON is logged and dropped.
            LogUtils.logError(TAG, "exception==" + e);
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Logs the result and defers to the base implementation.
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
        // Logs and delegates before checking the outcome.
        LogUtils.log(TAG, "[onAliasOperatorResult] " + jPushMessage.toString());
        super.onAliasOperatorResult(context, jPushMessage);
        // Only a non-zero error code, meaning the alias operation failed, schedules a retry.
        if (jPushMessage.getErrorCode()!= 0){
            //3秒后，查询推送绑定的状态
            Observable.timer(3, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Retries only while "cache_jpush_alias" holds "jpush_alias_bind", so
                        // clearing that flag ends the retries.
                        String hasSetAlias = (String) CacheUtils.get("cache_jpush_alias", "");
                        if (hasSetAlias != null
                            && hasSetAlias.equals("jpush_alias_bind")) {//需要绑定别名
                            String userId = (String) CacheUtils.get("user_id", "");
                            // Binds "user_" plus the cached id, such as "user_42" for id 42, or
                            // "user_" when no id is cached. If this attempt also fails, the
                            // callback returns here and waits another three seconds.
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
     * Only command 10000 with a non-null extra bundle is examined; it reports the token from a
     * vendor push channel.
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.log(TAG, "[onCommandResult] " + cmdMessage);
        if (cmdMessage!=null && cmdMessage.cmd== 10000){
            Bundle bundle = cmdMessage.extra;
            if (bundle != null){
                String token = bundle.getString("token");
                String type;
                // Translates the platform code into a label for the log: 4 gives "OPPO", while 7,
                // any other unlisted code, or a missing key (getInt returns 0) gives the default.
                switch (cmdMessage.extra.getInt("platform")){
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

                // The token is logged only.
                LogUtils.log(TAG, "获取到 " + type + " 的token:"+token);
            }

        }
    }

    /**
     * 处理推送消息
     */
    public final void handleNotification(Context context, NotificationMessage message) {
        // Each notification gets a new PushMessageHandler, so handler state is never shared
        // between messages.
        PushMessageHandler mPushMessageHandler = new PushMessageHandler(context);

        mPushMessageHandler.onNotificationReceived(message);
    }
}
