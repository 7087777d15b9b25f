/*
 * Provides the shared behaviour of the waybill main screens. It subscribes to EventBus and reacts
 * to three kinds of failed request: driver-info and tenant-change failures open a logout screen,
 * and a failed tenant bind triggers a waybill reload. Scan results become either a tenant bind or
 * a web page. onRetry runs an app-update check on an IO thread. onActivityResult for request 100,
 * the AuthEvent subscriber and onResume (when the static permission flag is set) then install the
 * downloaded APK. createPresenter returns null here, so every presenter call is null-guarded and
 * cast to DriverInfoPresenter.
 */
package com.ixtatro.waybill.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.ActivityStack;
import com.ixtatro.mvpbase.utils.ApkInstallUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.waybill.databinding.WaybillActivityMainBinding;

import app.account.VersionUpdatePresenter;

import java.io.File;

import contract.DriverInfoView;

import error.ApiError;

import waybill.presenter.DriverInfoPresenter;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;

import event.AuthEvent;

import app.storage.DownloadManager;

public abstract class WaybillMainBaseActivity<T extends ViewBinding>
        extends BaseNewActivity<T, BasePresenter>
        implements DriverInfoView {

    /**
     * Log tag used by onResume.
     */
    public final String tag = WaybillMainBaseActivity.class.getName();

    /**
     * Reset to false at the start of every update check.
     */
    public boolean isInstallChecking = false;
    /**
     * Set on the first failed tenant bind, so the fallback waybill reload runs at most once per
     * activity instance.
     */
    public boolean tenantBindRequested = false;
    /**
     * Time in milliseconds of the back press that showed the exit hint; starting at 0 means the
     * first press always shows the hint.
     */
    public long lastBackPressTime = 0;

    /**
     * Filled in initView by casting the generic binding, so subclasses must use
     * WaybillActivityMainBinding as T.
     */
    public WaybillActivityMainBinding mainBinding;
    /**
     * Static, so it is shared by every instance; onResume installs the APK when it is true and
     * then clears it.
     */
    public static boolean isGrantedAppPermission = false;
    public String pendingUrl;
    /**
     * Cleared in onNewIntent so the newly delivered intent counts as not yet handled.
     */
    public boolean intentHandled;
    public String tenantId;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Re-reads the tenant id on every retry, then repeats the update check.
        tenantId = getIntent().getStringExtra("tenant_id");
        checkApkInstall();
    }

    @Override
    public void onRequestError(String method, ApiError error) {
        super.onRequestError(method, error);
        // A failed driver-info request ends the session through one logout screen: the base
        // class already opened it for an expired login; 403002 (as for a tenant change) is a
        // driver the tenant blocked, any other code a driver that does not exist.
        if (method.equals("transport/app_driver/info")) {
            if (error.getCode() != 401000 && error.getCode() != 401001) {
                ARouter.getInstance().
                        build("/app/common/login/ui/activity/LoginOutActivity")
                        .withString("logout_key", error.getCode() == 403002 ? "user_block_by_tenant" : "user_not_exist")
                        .withString("LOGOUT_MESSAGE", error.getMsg()).navigation();
            }
        } else if (method.equals("/api/auth/change/tenant")) {
            // On a tenant change only a block (403002) ends the session; other codes are left to
            // the base handler.
            if (error.getCode() == 403002) {
                ARouter.getInstance().
                        build("/app/common/login/ui/activity/LoginOutActivity")
                        .withString("logout_key", "user_block_by_tenant")
                        .withString("LOGOUT_MESSAGE", error.getMsg()).navigation();
            }
        } else if (method.equals("transport/app_driver/bind_tenant/")) {
            // Guarded by the flag, so repeated bind failures reload waybills once at most.
            if (!tenantBindRequested) {
                tenantBindRequested = true;
                if (presenter != null) {
                    ((DriverInfoPresenter) presenter).loadTransportWaybill();
                }
            }
        }
    }

    /**
     * An empty code or a missing presenter makes this a no-op.
     */
    public void querySourceCode(String sourceCode) {
        if (presenter != null && !StringUtils.isEmpty(sourceCode)) {
            ((DriverInfoPresenter) presenter).bindTenant(sourceCode);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public void checkApkInstall() {
        isInstallChecking = false;
        // The emitter never signals, so this subscription only serves to run checkVersion on an IO
        // thread instead of the main thread.
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        VersionUpdatePresenter versionUpdatePresenter = VersionUpdatePresenter.getInstance(
                                WaybillMainBaseActivity.this);
                        versionUpdatePresenter.setContext(WaybillMainBaseActivity.this);
                        versionUpdatePresenter.setSource("event_apk_install_main");
                        versionUpdatePresenter.checkVersion();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void initView() {
        mainBinding = (WaybillActivityMainBinding) binding;
    }

    public void exitOnDoubleBack() {
        // Example: with last press at 0, a press at 10000 shows the hint and stores 10000. A press
        // at 11500 (gap 1500, within 2000) closes every activity. A press at 12500 instead (gap
        // 2500) shows the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showCustomToast(this, getString(R.string.common_exit_hint));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.finishAllActivities();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 100 returns from the install-permission step. If the downloaded APK exists,
            // the install event is posted and handled in refreshData; otherwise an event asking
            // for a new download is posted.
            if (100 == requestCode) {
                String path = DownloadManager.getInstance().getApkPath();
                File file = new File(path);
                if (file.exists()) {
                    EventBus.getDefault().post(new AuthEvent("event_apk_install_main"));
                } else {
                    EventBus.getDefault().post(new AuthEvent("event_apk_install_main_down"));
                }
            } else if (data != null) {
                // Request 1 returns a scan result.
                if (requestCode == 1) {
                    final String result = data.getStringExtra("SCAN_RESULT");
                    // A code is read only from the URL fragment. For a fragment
                    // "/bind?sourceCode=AB12" the fragment is parsed as its own URI, AB12 is bound
                    // as the tenant code, and the method returns.
                    if (result.contains("sourceCode=")) {
                        Uri uri = Uri.parse(result);
                        String fragment = uri.getFragment();
                        if (!StringUtils.isEmpty(fragment) && fragment.contains("?")) {
                            Uri uri1 = Uri.parse(fragment);
                            String sourceCode = uri1.getQueryParameter("sourceCode");
                            if (!StringUtils.isEmpty(sourceCode)) {
                                querySourceCode(sourceCode);
                                return;
                            }
                        }
                    }

                    // Any other http or https result, including a sourceCode result with no usable
                    // fragment, opens in the web-view route with an empty title.
                    if (!StringUtils.isEmpty(result) && (result.startsWith("https://") ||
                            result.startsWith("http://"))) {
                        LogUtils.log("result=", result);
                        ARouter.getInstance().build("/gas/ui/WebViewPayActivity")
                                .withString("title", "")
                                .withString("url", result).navigation();
                    }
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intentHandled = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log(tag, "升级 onResume isGrantedAppPermission==" + isGrantedAppPermission);
        // Clearing the flag after installing keeps later resumes from starting the install again.
        if (isGrantedAppPermission) {
            ApkInstallUtils.installApk(this, DownloadManager.getInstance().getApkPath(),
                    isGrantedAppPermission);
            isGrantedAppPermission = false;
        }
    }

    /**
     * Runs on the main thread and acts only on the install event type, passing along the current
     * permission flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(AuthEvent evt) {
        // 安装APK
        if ("event_apk_install_main".equals(evt.getType())) {
            ApkInstallUtils.installApk(this,
                    DownloadManager.getInstance().getApkPath(), isGrantedAppPermission);
        }
    }
}
