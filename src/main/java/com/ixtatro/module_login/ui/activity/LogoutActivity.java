/*
 * Shows a centered logout dialog whose text and buttons depend on the "logout_key" extra, and
 * redraws it whenever a new intent arrives. initView and onNewIntent read the extras and call
 * refreshLogoutView, which also sizes the window. The shared clickListener then closes the dialog,
 * hands the two user-initiated keys to loginView, or goes straight to openLoginPage. openLoginPage
 * clears the session, routes to the login screen and finishes, while finish and
 * overridePendingTransition keep every close unanimated.
 */
package com.ixtatro.module_login.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.module_login.R;
import com.ixtatro.module_login.databinding.ActivityLogOutBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import error.ApiError;
import click.DebouncedClickListener;
import app.login.LoginView;
import app.mvp.BasePresenter;
import app.account.SessionManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Callers open this screen through this router path, which does not match the class name, so a
 * search by class name will miss the route strings.
 */
@Route(path = "/app/common/login/ui/activity/LoginOutActivity")
public class LogoutActivity extends BaseNewActivity<ActivityLogOutBinding, BasePresenter> implements
        LoginView.LoginViewCallback{

    public LoginView loginView;
    public String logoutKey;
    public String logoutMessage;

    @Override
    public void initData() {
        super.initData();
        this.binding.tvLogoutCancel.setOnClickListener(clickListener);
        this.binding.tvLogout.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        // loginView must exist before any click, because the logout button hands the two
        // user-initiated keys to it; this activity is registered with it as the receiver of its
        // LoginViewCallback events.
        loginView = new LoginView(this.activity);
        loginView.setPresenter(this);
        if(getIntent() != null){
            logoutKey = getIntent().getStringExtra("logout_key");
            logoutMessage = getIntent().getStringExtra("LOGOUT_MESSAGE");
        }
        refreshLogoutView();
    }

    public final void refreshLogoutView(){
        // Made visible on every refresh because the logout click hides llToast before calling
        // loginView.logout(), so a later new intent brings the dialog back into view.
        this.binding.llToast.setVisibility(View.VISIBLE);
        setupWindow();
        // Each branch sets the message, the cancel button's visibility and the main button's
        // label. A null or unknown key falls to the final else, which shows the generic info text
        // with a single button that leads to openLoginPage.
        if(!StringUtils.isEmpty(logoutKey) && logoutKey.equals("user_click_logout")){  //用户主动退出登录
            this.binding.tvLogoutContent.setText(getResources().getString(R.string.common_logout_confirm));
            this.binding.tvLogoutCancel.setVisibility(View.VISIBLE);
            this.binding.tvLogout.setText(getResources().getString(R.string.common_logout_yes));
        }else if(!StringUtils.isEmpty(logoutKey) && logoutKey.equals("tenant_click_logout")){
            this.binding.tvLogoutContent.setText(getResources().getString(R.string.common_logout_confirm));
            this.binding.tvLogoutCancel.setVisibility(View.VISIBLE);
            this.binding.tvLogoutCancel.setText(getResources().getString(R.string.common_cancel));
            this.binding.tvLogout.setText(getResources().getString(R.string.common_logout_yes));
            this.binding.tvLogout.setBackgroundResource(com.ixtatro.mvpbase.R.drawable.shape_solid_blue_6);
        }else if(!StringUtils.isEmpty(logoutKey) && logoutKey.equals("user_not_exist")){
            this.binding.tvLogoutContent.setText(getResources().getString(R.string.common_logout_user_not_exist));
            this.binding.tvLogoutCancel.setVisibility(View.GONE);
            this.binding.tvLogout.setText(getResources().getString(com.ixtatro.mvpbase.R.string.common_check));
        }else if(!StringUtils.isEmpty(logoutKey) && logoutKey.equals("user_block_by_tenant")){
            // The text comes from the "LOGOUT_MESSAGE" extra; nullToEmpty shows an empty message
            // instead of passing null when the extra is absent.
            this.binding.tvLogoutContent.setText(StringUtils.nullToEmpty(logoutMessage));
            this.binding.tvLogoutCancel.setVisibility(View.GONE);
            this.binding.tvLogout.setText(getResources().getString(com.ixtatro.mvpbase.R.string.common_check));
        }else{
            this.binding.tvLogoutContent.setText(getResources().getString(R.string.common_logout_info));
            this.binding.tvLogoutCancel.setVisibility(View.GONE);
            this.binding.tvLogout.setText(getResources().getString(com.ixtatro.mvpbase.R.string.common_check));
        }
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if(v.getId() == R.id.tv_logout_cancel){
                finish();
                overridePendingTransition(0, 0);
            }else if(v.getId() == R.id.tv_logout) {
                // Only the two confirm-style keys go through loginView, and once onDestroy has
                // nulled it the click does nothing for them. Every other key, including null,
                // opens the login page directly.
                if (!StringUtils.isEmpty(logoutKey)
                        && (logoutKey.equals("user_click_logout") || logoutKey.equals("tenant_click_logout"))) {
                    if (loginView != null) {
                        LogoutActivity.this.binding.llToast.setVisibility(View.GONE);
                        loginView.logout();
                    }
                } else {
                    openLoginPage();
                }
            }
        }
    };

    public final void setupWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The division runs first: a 1080-pixel-wide screen gives 1080 / 6 = 180, times 5 = 900. A
        // 1085 width also gives 900, because the remainder is dropped.
        lp.width = DensityUtils.getScreenWidth(this) / 6 * 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming only the ACTION_DOWN of the back key means the activity never starts tracking
        // the press, so the back key cannot close the dialog. ACTION_UP and all other keys still
        // reach super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onLoadStart() {
        // A load start reported through LoginViewCallback sends this dialog straight to the login
        // page; onLoadFinish and onError do nothing.
        openLoginPage();
    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void showError(String tagMethod, ApiError apiError) {
        // For these two codes the dialog stays open; any other error code finishes the activity
        // without clearing the session.
        if(apiError.getCode() == 401001 || apiError.getCode() == 401000){

        }else{
            finish();
        }
    }

    public final void openLoginPage(){
        // The session is cleared before navigating, so the login screen opens only after it is
        // gone; finish comes last, which removes this dialog from behind it.
        SessionManager manager = new SessionManager();
        manager.clearSession();
        ARouter.getInstance().build("/app/common/login/ui/activity/LoginActivity").navigation();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // The arguments are ignored and 0, 0 is always passed, so every call in this class,
        // including the one inside finish, turns transition animations off.
        super.overridePendingTransition(0, 0);
    }

    /**
     * loginView is released and nulled before super. The click handler checks it for null before
     * calling logout.
     */
    @Override
    public void onDestroy() {
        if(loginView != null){
            loginView.release();
            loginView = null;
        }
        super.onDestroy();
    }

    /**
     * Both logoutKey and logoutMessage are re-read from the new intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null){
            logoutKey = intent.getStringExtra("logout_key");
            logoutMessage = intent.getStringExtra("LOGOUT_MESSAGE");
        }
        refreshLogoutView();
    }

    /**
     * There is no base presenter here; logout goes through loginView.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
