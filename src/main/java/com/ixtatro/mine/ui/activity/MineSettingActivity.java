/*
 * Settings screen showing the phone number, password state, contract state, cache size and app
 * version, with each row leading to its own flow. initView creates loginPresenter and fills the
 * rows from CacheUtils and the cache directory. initData attaches the single debounced
 * clickListener, which dispatches by view id. EventBus events on the main thread refresh rows,
 * rerun loginPresenter, or install the downloaded APK. The base presenter is a LogoutPresenter
 * that the account-logout dialog calls, and onClear clears the session, opens login and finishes
 * every activity.
 */
package com.ixtatro.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.ActivitySettingBinding;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.ui.WebViewActivity;
import com.ixtatro.mvpbase.utils.ActivityStack;
import com.ixtatro.mvpbase.utils.ApkInstallUtils;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.FileUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.account.ContractPresenter;
import app.account.LoginPresenter;
import app.account.SessionManager;
import app.account.VersionUpdatePresenter;
import app.dialog2.TwoButtonDialog;
import app.mvp.BasePresenter;
import app.storage.DownloadManager;

import click.DebouncedClickListener;

import driver.vehicle.LogoutPresenter;

import org.greenrobot.eventbus.Subscribe;

import mvp.view.ClearView;

import config.PermissionConstants;

import event.AuthEvent;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/ui/activity/MineSettingActivity")
public class MineSettingActivity extends BaseNewActivity<ActivitySettingBinding, BasePresenter> implements ClearView {

    /**
     * The cached "passwd_reset_time" value. An empty value means no password has been set yet,
     * which selects the first-time set-password route in clickListener.
     */
    private String passwordResetTime;
    private LoginPresenter loginPresenter;
    /**
     * Created on the first contract tap whose status is not 1, reused after that, and released in
     * onDestroy.
     */
    private ContractPresenter contractPresenter;
    /**
     * Snapshot of the cached driver info. It may be null, so the click branches check it before
     * use, and refreshUserInfo reloads it after contract or phone changes.
     */
    private DriverInfoBean userInfo;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // showLogoutConfirm casts presenter back to LogoutPresenter, so this return type has to
        // stay in step with that cast.
        return new LogoutPresenter();
    }

    @Override
    public void initView() {
        setTitle(R.string.mine_setting);
        loginPresenter = new LoginPresenter(activity);
        // Each refresh reads from the cache or disk, so the rows show whatever was stored before
        // this screen opened.
        refreshPasswordStatus();
        refreshUserInfo();
        refreshCacheSize();

        binding.tvVersion.setText(getResources().getString(R.string.com_version_name, BaseApplication.getVersionName()));
    }

    @Override
    public void initData() {
        super.initData();
        // clickListener is a field initialised at construction, so it is already non-null here
        // even though it is declared further down.
        binding.clEditPhone.setOnClickListener(clickListener);
        binding.clEditPass.setOnClickListener(clickListener);
        binding.clAboutUs.setOnClickListener(clickListener);
        binding.clProtocal.setOnClickListener(clickListener);
        binding.clUpdate.setOnClickListener(clickListener);
        binding.clClearCache.setOnClickListener(clickListener);
        binding.tvLogOut.setOnClickListener(clickListener);
        binding.clHetong.setOnClickListener(clickListener);
        binding.clLogoutAccount.setOnClickListener(clickListener);
    }

    /**
     * Dispatches on the event's type string. A type not listed here is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(AuthEvent event) {
        if ("event_password_change".equals(event.getType())) {
            if (loginPresenter != null) {
                // After a password change, loginPresenter re-runs with its login flow switched off.
                loginPresenter.setLoginFlow(false);
                loginPresenter.retryLoad();
            }
        } else if ("event_password_change_success".equals(event.getType())) {
            // The cached reset time changes after a successful password change, so the password
            // row's label is re-read.
            refreshPasswordStatus();
        } else if ("event_sign_contract_success".equals(event.getType()) || "event_phone_change_success".equals(event.getType())) {
            refreshUserInfo();
        } else if ("event_apk_install_setting".equals(event.getType())) {
            // The source string that the update check sets later in this class is the same
            // "event_apk_install_setting", which ties that check to this install step.
            ApkInstallUtils.installApk(MineSettingActivity.this, DownloadManager.getInstance().getApkPath(), false);
        }
    }

    private void refreshCacheSize() {
        try {
            // If reading the size throws, the trace is printed and the label keeps its previous
            // text.
            String formattedCacheSize = FileUtils.getFormattedSize(new File(PermissionConstants.CACHE_PATH));
            binding.tvCache.setText(formattedCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshPasswordStatus() {
        // Defaults to an empty string, so a missing key counts as "no password set".
        passwordResetTime = (String) CacheUtils.get("passwd_reset_time", "");
        if (StringUtils.isEmpty(passwordResetTime)) {
            binding.tvPass.setText(R.string.mine_setting_pass);
        } else {
            binding.tvPass.setText(R.string.mine_setting_edit_pass);
        }
    }

    private void refreshUserInfo() {
        userInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        if (userInfo != null) {
            binding.tvPhoneNumber.setText(PhoneUtils.formatPhone(StringUtils.nullToEmpty(userInfo.getPhone())));
            // A null status, or any value other than 0 to 3, leaves the contract label unchanged.
            if (userInfo.getContractStatus() != null) {
                switch (userInfo.getContractStatus()) {
                    case 0:
                        binding.tvContract.setText(getResources().getString(R.string.contract_status_no_sign));
                        break;
                    case 1:
                        binding.tvContract.setText(getResources().getString(R.string.contract_status_in_effect));
                        break;
                    case 2:
                        binding.tvContract.setText(getResources().getString(R.string.contract_status_expired));
                        break;
                    case 3:
                        binding.tvContract.setText(getResources().getString(R.string.contract_status_reseted));
                        break;
                }
            }
        }
    }

    private void showLogoutConfirm() {
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setTitleRes(R.string.mine_log_off_confirm);
        dialog.setInfoRes(R.string.mine_log_off_tips, com.ixtatro.mvpbase.R.color.black_main_2);
        dialog.setLeftText(R.string.car_type_cancel);
        dialog.setRightText(R.string.mine_log_off_confirm);
        // Only the right button acts; the left button's handler is empty.
        dialog.setListener(new TwoButtonDialog.ButtonClickListener() {
            @Override
            public void onLeftClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
                // The cast relies on createPresenter returning a LogoutPresenter.
                if (presenter != null) {
                    ((LogoutPresenter) presenter).logout();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 100 when it finishes with RESULT_OK. If the APK file already
        // exists, it posts the install event; otherwise it posts the download variant.
        if (Activity.RESULT_OK == resultCode && 100 == requestCode) {
            String apkPath = DownloadManager.getInstance().getApkPath();
            File apkFile = new File(apkPath);
            if (apkFile.exists()) {
                EventBus.getDefault().post(new AuthEvent("event_apk_install_main"));
            } else {
                EventBus.getDefault().post(new AuthEvent("event_apk_install_main_down"));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Released and nulled only if the contract branch ever created it.
        if (contractPresenter != null) {
            contractPresenter.release();
            contractPresenter = null;
        }
        super.onDestroy();
    }

    protected DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Branches compare v.getId() in order. The first match runs, and an id not listed does
            // nothing.
            if (v.getId() == R.id.cl_edit_phone) {
                //修改手机号
                if (userInfo == null || StringUtils.isEmpty(userInfo.getPhone())) {
                    // Without a cached phone number, the tap does nothing.
                    return;
                }
                // Opens the verification screen in its "edit_phone_old" mode, passing the current
                // phone number.
                ARouter.getInstance()
                        .build("/app/common/login/ui/activity/ForgetPassActivity")
                        .withString("phone_code_key", "edit_phone_old")
                        .withString("oldPhone", userInfo.getPhone())
                        .navigation();
            } else if (v.getId() == R.id.cl_edit_pass) {
                //修改密码
                if (StringUtils.isEmpty(passwordResetTime)) {
                    //第一次设置密码
                    ARouter.getInstance()
                            .build("/app/common/login/ui/activity/ResetPassWordActivity")
                            .withString("pass_key", "first_set_pass")
                            .navigation();
                } else {
                    //修改密码
                    if (userInfo == null || StringUtils.isEmpty(userInfo.getPhone())) {
                        // Changing an existing password needs the cached phone number for
                        // verification; without it the tap does nothing.
                        return;
                    }
                    ARouter.getInstance()
                            .build("/app/common/login/ui/activity/ForgetPassActivity")
                            .withString("phone_code_key", "edit_pass")
                            .withString("oldPhone", userInfo.getPhone())
                            .navigation();
                }
            } else if (v.getId() == R.id.cl_about_us) {
                //关于我们
                ARouter.getInstance()
                        .build("/mine/ui/activity/MineAboutUsActivity")
                        .navigation();
            } else if (v.getId() == R.id.tv_log_out) {
                //退出登录
                ARouter.getInstance()
                        .build("/app/common/login/ui/activity/LoginOutActivity")
                        .withString("logout_key", "user_click_logout")
                        .navigation();
            } else if (v.getId() == R.id.cl_protocal) {
                //运输协议
                Intent intent = new Intent(MineSettingActivity.this, MineAgreementActivity.class);
                // Opens MineAgreementActivity with a plain Intent instead of an ARouter path.
                startActivity(intent);
            } else if (v.getId() == R.id.cl_update) {
                //检查更新
                VersionUpdatePresenter versionUpdate = VersionUpdatePresenter.getInstance(MineSettingActivity.this);
                // This source string is the same event type that changeUserInfo handles to install
                // the downloaded APK.
                versionUpdate.setSource("event_apk_install_setting");
                // The update presenter is fetched through getInstance, and its context is set to
                // this activity on every tap.
                versionUpdate.setContext(MineSettingActivity.this);
                versionUpdate.checkVersion();
            } else if (v.getId() == R.id.cl_clear_cache) {
                //清理缓存
                FileUtils.clearCache(getApplicationContext());
                // The size is re-read after clearing so the label shows what is left. The toast is
                // shown whatever the new size is.
                refreshCacheSize();
                showToast(getResources().getString(R.string.setting_clear_cache_success));
            } else if (v.getId() == R.id.cl_hetong) {
                //查看/签署司机端服务合同
                if (userInfo != null && userInfo.getContractStatus() != null) {
                    // Status 1 opens the contract's view URL in WebViewActivity. Any other
                    // non-null status starts the signing flow. A null user or a null status does
                    // nothing.
                    if (userInfo.getContractStatus() == 1) {
                        Intent intent = new Intent(MineSettingActivity.this, WebViewActivity.class);
                        intent.putExtra("title", getResources().getString(com.ixtatro.mvpbase.R.string.look_contract));
                        intent.putExtra("url", userInfo.getContractViewUrl());
                        startActivity(intent);
                    } else {
                        if (contractPresenter == null) {
                            contractPresenter = new ContractPresenter(MineSettingActivity.this);
                        }
                        // Starts signing with the "tag_dr_setting" tag.
                        contractPresenter.setSignState(true, "tag_dr_setting");
                    }
                }
            } else if (v.getId() == R.id.cl_logout_account) {
                // Account logout goes through a confirmation dialog. The tv_log_out row, by
                // contrast, routes straight to LoginOutActivity.
                showLogoutConfirm();
            }
        }
    };

    @Override
    public void onClear() {
        // The session is cleared first, then the login screen is opened, and only then is every
        // activity in ActivityStack finished.
        new SessionManager().clearSession();
        ARouter.getInstance()
                .build("/app/common/login/ui/activity/LoginActivity")
                .navigation();
        ActivityStack.finishAllActivities();
    }
}
