/*
 * Launch screen that holds app startup until the user has agreed to the agreement dialog, then
 * starts JPush, asks for an exemption from battery optimization, reports a notification open and
 * after one second routes to login or a home screen chosen by the cached user type. Startup runs
 * in this order: initView (directly or via the dialog's agree button), then initJPush, then
 * checkPermissions. If the system battery dialog is shown, startup resumes in onActivityResult
 * with request code 1000. Otherwise it goes straight on to handleNotificationIntent and then
 * navigateToNextPage. The fields sourceCode, extras, timer and pushHandler carry state between
 * these steps.
 */
package com.ixtatro.saas;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.ixtatro.module_login.ui.activity.LoginActivity;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.service.IManagerService;
import com.ixtatro.mvpbase.ui.WebViewActivity;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.saas.databinding.ActivityCommonLauncherPageBinding;

import login.dialog.AgreementDialog;

import event.OneKeyLoginCancelEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.TimeUnit;

import app.account.OpenInstallHelper;

import app.mvp.BasePresenter;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * @Description 通用启动界面
 */
public class CommonLaunchPageActivity extends BaseNewActivity<ActivityCommonLauncherPageBinding, BasePresenter> {
    public static final String TAG = CommonLaunchPageActivity.class.getName();
    /**
     * Written from the notification's "n_extras" value in handleNotificationIntent and only
     * written within this class; it stays null until such a payload is parsed.
     */
    public String extras;
    //一键安装辅助
    public OpenInstallHelper pushHandler;
    /**
     * Subscription of the one-second delay, kept so onDestroy can cancel a pending navigation;
     * each navigateToNextPage call replaces it.
     */
    public Disposable timer;
    /**
     * "sourceCode" query parameter of the launch URI, or null when there is no data URI or no such
     * parameter; navigateToNextPage passes it through nullToEmpty as tenant_id.
     */
    public String sourceCode;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean useEventBus() {
        // oneKeyLoginCancel depends on this being true to receive events.
        return true;
    }

    /**
     * Delivered on the main thread; a one-key login cancel closes the launch page, so the app
     * exits instead of returning here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oneKeyLoginCancel(OneKeyLoginCancelEvent event) {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(activity, "#00000000", true, false);
        hideTitle();
        //一键安装初始化
        pushHandler = new OpenInstallHelper();

        // The empty default means not yet agreed; the dialog's agree handler stores "true", so any
        // non-empty value skips the dialog on later launches.
        String isAgree = (String) CacheUtils.get("cache_agree_agreement", "");
        // Read before the branch so sourceCode is set on both the dialog path and the direct path.
        Uri uri = getIntent().getData();
        if(uri != null) {
            sourceCode = uri.getQueryParameter("sourceCode");
        }
        if (TextUtils.isEmpty(isAgree)) {
            showAgreementDialog();
        } else {
            initJPush();
            checkPermissions();
        }

    }
    /**
     * Takes the payload from the data URI string, or else from the "JMessageExtra" extra. A null
     * or empty payload returns early, and text that is not JSON ends in the logged JSONException.
     */
    public final void handleNotificationIntent() {
        if (getIntent() != null) {
            String json = "";
            if (getIntent().getData() != null) {
                json = getIntent().getData().toString();
            } else if (getIntent().getExtras() != null) {
                json = getIntent().getExtras().getString("JMessageExtra");
            }

            LogUtils.debug(TAG, "json = " + json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            try {
                JSONObject data = new JSONObject(json);

                LogUtils.debug(TAG, "json = " + json);

                // The open report uses msg_id and rom_type, read as numbers whatever JSON type
                // they come in. Extras is assigned only after that report call returns.
                long msgId = data.optLong("msg_id");
                // optLong and optInt give 0 for missing keys, so a payload without them reports
                // "0". The byte cast keeps only the low 8 bits: rom_type 1 stays 1, 257 becomes 1.
                int romType = data.optInt("rom_type");
                JPushInterface.reportNotificationOpened(this, "" + msgId, (byte) romType);

                //通知的扩展信息
                extras = data.getString("n_extras");
            } catch (JSONException e) {
                LogUtils.error(TAG, "exception==" + e);
            }
        }
    }

    /**
     * The push helper receives the launch intent first. On API 23+ without an exemption, the
     * system dialog is opened and the rest of startup waits for onActivityResult. Being exempt,
     * running below API 23, or failing to start the dialog all run the notification handling and
     * navigation right away, so each path reaches navigateToNextPage once.
     */
    public final void requestIgnoreBatteryOptimization() {
        if (pushHandler != null) {
            pushHandler.handleLaunchIntent(this, getIntent());
        }
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
                try {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);

                    // The settings action needs the "package:" URI to name the app being exempted.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // 1000 must match the request code checked in onActivityResult.
                    startActivityForResult(intent, 1000);
                } catch (Exception e) {
                    // For example, startActivity throws ActivityNotFoundException when no activity
                    // handles the action; startup then goes on without the exemption.
                    e.printStackTrace();
                    handleNotificationIntent();
                    navigateToNextPage();
                }
            } else {
                handleNotificationIntent();
                navigateToNextPage();
            }
        } else {
            handleNotificationIntent();
            navigateToNextPage();
        }
    }

    public final void checkPermissions() {
        //检查权限
        requestIgnoreBatteryOptimization();
    }

    /**
     * Reached only after agreement is recorded. Collection auth is granted before init runs.
     */
    public final void initJPush() {
        JCollectionAuth.setAuth(this, true);
        JPushInterface.init(this);
    }

    public final void navigateToNextPage() {
        // Skips scheduling when the result or callback arrives after the page has started closing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        //延时1秒后跳转
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        timer = disposable;
                    }

                    @Override
                    public void onNext(Long result) {
                        // An empty user_id means no logged-in user, and LoginActivity is opened.
                        String user_id = (String) CacheUtils.get("user_id", "");
                        if (TextUtils.isEmpty(user_id)) {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // The first launch after login stores a marker and binds the alias
                            // "user_<id>", e.g. user_id 42 gives "user_42"; later launches only
                            // log the registration ID. The sequence argument is the low 32 bits of
                            // the current milliseconds.
                            String alias = (String) CacheUtils.get("cache_jpush_alias", "");
                            if (StringUtils.isEmpty(alias)) {
                                CacheUtils.put("cache_jpush_alias", "jpush_alias_bind");
                                JPushInterface.setAlias(BaseApplication.getContext(), (int) System.currentTimeMillis(), "user_" + user_id);
                            } else {
                                LogUtils.debug("alias==", JPushInterface.getRegistrationID(activity));
                            }

                            // Type 4 opens the waybill main screen with tenant_id set to
                            // sourceCode or ""; types 2 and 3 open the tenant waybill screen; any
                            // other value, including the default 0, shows a toast and stays here.
                            int usertype = (Integer) CacheUtils.get("user_type", 0);
                            if (usertype == 4) {
                                ARouter.getInstance().build("/waybill/ui/activity/MainActivity")
                                        .withString("tenant_id", StringUtils.nullToEmpty(sourceCode))
                                        .navigation();
                            } else if (usertype == 2 || usertype == 3) {
                                ARouter.getInstance().build("/tenant/waybill/ui/activity/TenantWaybillActivity").navigation();
                            } else {
                                ToastUtils.showCustomToast(activity, getResources().getString(R.string.data_empty));
                            }

                            // Started for every logged-in user after the type branch, including
                            // the toast case.
                            IManagerService manageCommonInfoService = (IManagerService) ARouter.getInstance().build("/app/common/login/service/ManageCommonInfoService").navigation();
                            manageCommonInfoService.startService();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The timer emits once and then completes; these callbacks only log.
                        LogUtils.debug("111", "111");

                    }

                    @Override
                    public void onComplete() {
                        LogUtils.debug("111", "111");
                    }
                });

    }

    /**
     * Opens WebViewActivity with "title" and "url" extras; used by the dialog's two document
     * links.
     */
    public final void openWebView(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public final void showAgreementDialog() {
        AgreementDialog dialog = new AgreementDialog(this);
        dialog.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onAgreeClick(View v) {
                // Stores the flag initView checks, then continues the same startup chain as an
                // agreed launch.
                CacheUtils.put("cache_agree_agreement", "true");
                initJPush();
                checkPermissions();
            }

            @Override
            public void onUserAgreementClick() {
                openWebView(getResources().getString(R.string.user_agreement), "https://static.company.example/html/sass-user-agreement.html");
            }

            @Override
            public void onRefuseClick(View v) {
                // Refusing closes the launch page without initializing JPush.
                finish();
            }

            @Override
            public void onPrivacyPolicyClick() {
                openWebView(getResources().getString(R.string.privacy), "https://static.company.example/html/saas-privacy.html");
            }
        });

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored, so startup continues whether the user allowed the exemption or
        // not; the push helper gets the intent a second time on this path.
        if (requestCode == 1000) {
            handleNotificationIntent();
            if (pushHandler != null) {
                pushHandler.handleLaunchIntent(this, getIntent());
            }
            navigateToNextPage();
        }
        // Other request codes go only to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed start of the next page must not run once the launch page is gone.
        if (timer != null) {
            timer.dispose();
        }
        if (pushHandler != null) {
            pushHandler.clearListener();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one; only the push
        // helper is rerun here, not notification reporting or navigation.
        setIntent(intent);
        if (pushHandler != null) {
            pushHandler.handleLaunchIntent(this, getIntent());
        }
    }

}
