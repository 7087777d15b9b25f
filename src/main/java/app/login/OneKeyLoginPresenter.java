/*
 * Drives one-key phone-number login through PhoneNumberAuthHelper. The constructor wires a
 * LoginView and a LoginPresenter with this object as their callback, then builds the helper and
 * the auth page. fetchLoginToken shows loading and asks the helper for a token. The listener
 * parses each result: it either posts AuthPageOpenedEvent or passes the token to
 * sessionPresenter.requestCode. Failure results can post LoginFallbackEvent and finish the
 * activity, stay silent, or show a toast. releaseAuthHelper and showError null the helper, and the
 * next fetchLoginToken rebuilds it.
 */
package app.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import error.ApiError;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.ixtatro.module_login.R;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import event.AuthPageOpenedEvent;
import event.LoginFallbackEvent;
import app.account.LoginPresenter;
import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;
import org.greenrobot.eventbus.EventBus;

public class OneKeyLoginPresenter extends BaseViewDelegate implements LoginView.LoginViewCallback , LoginPresenter.LoginView {

    public String tag = OneKeyLoginPresenter.class.getName();
    public PhoneNumberAuthHelper authHelper;
    public TokenResultListener tokenListener;
    public AuthPage loginPage;
    public LoginView sessionPresenter;
    public LoginPresenter refreshPresenter;
    public BaseBaseActivity activity;
    public String token;

    public OneKeyLoginPresenter(Context context, BaseBaseActivity activity) {
        super(context);
        this.activity = activity;
        sessionPresenter = new LoginView(activity);
        sessionPresenter.setPresenter(this);

        refreshPresenter = new LoginPresenter(activity);
        refreshPresenter.setView(this);
        this.token = null;
        // The field always starts null in a new instance, so the helper and auth page are created
        // during construction.
        if (authHelper == null) {
            initAuthHelper();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * 默认五秒超时
     */
    @SuppressLint("CheckResult")
    public void fetchLoginTokenDefault() {
        try {
            // Uses a 5000 ms timeout; exceptions are logged rather than passed up.
            fetchLoginToken(5000);
        } catch (Exception e) {
            LogUtils.error(tag, e + "");
        }
    }

    @Override
    public void onDataReceived(String data) {

    }

    /**
     * 获取 超时---->毫秒
     *
     * @param timeoutMillis
     */
    public void fetchLoginToken(int timeoutMillis) {
        // Rebuilds the helper if an earlier release or showError dropped it.
        if (authHelper == null) {
            initAuthHelper();
        }
        showLoading();
        // The result arrives later through tokenListener, which is where the loading indicator is
        // hidden.
        authHelper.getLoginToken(context, timeoutMillis);
    }

    /**
     * 释放一键登录资源
     */
    public void releaseAuthHelper() {
        if (authHelper != null) {
            // The listener is detached before the page is closed and the reference dropped; after
            // this, every method that uses authHelper relies on it being rebuilt first.
            authHelper.setAuthListener(null);
            authHelper.quitLoginPage();
            authHelper = null;
        }
    }

    public void initAuthHelper() {
        // One listener instance serves both outcomes for the whole life of this helper.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Loading is hidden before parsing, so a malformed result still clears the
                // indicator.
                hideLoading();

                try {

                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Two independent checks: one result code only posts AuthPageOpenedEvent, and
                    // the other stores the token and starts the code request.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.d(tag, "唤起授权页成功：" + s);
                        EventBus.getDefault().post(new AuthPageOpenedEvent());
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.d(tag, "获取Token成功");
                        token = tokenRet.getToken();
                        // sessionPresenter is null after release, so a late result is ignored.
                        if (sessionPresenter != null){
                            sessionPresenter.requestCode(token);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.error(tag, e + "");
                }
            }


            @Override
            public void onTokenFailed(String s) {

                LogUtils.debug(tag, "失败 s = " + s);
                hideLoading();

                try {

                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // One failure code posts the fallback event and finishes the activity, another
                    // does nothing, and every other code shows the cannot-log-in toast.
                    if ("700000".equals(tokenRet.getCode())){
                        EventBus.getDefault().post(new LoginFallbackEvent());
                        if (activity != null){
                            activity.finish();
                        }
                    } else if ("700001".equals(tokenRet.getCode())){
                    }else {
                        String string = context.getResources().getString(R.string.common_can_not_one_key_login);
                        ToastUtils.showCustomToast(context, string);
                    }
                    // The page is closed for every failure code that parses; a parse exception
                    // skips this and is only logged.
                    authHelper.quitLoginPage();
                } catch (Exception e) {
                    LogUtils.error(tag, e + "");
                }
            }

        };
        // getInstance receives this listener, so every token result goes through the callbacks
        // above.
        authHelper = PhoneNumberAuthHelper.getInstance(this.context, tokenListener);
        loginPage = AuthPage.create2(activity, authHelper);
        // SDK info is set on the helper before configure runs on the page built from it.
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        loginPage.configure();
    }

    @Override
    public void release() {
        // The helper is released first, then both presenters, and each presenter reference is
        // cleared so callbacks see null.
        releaseAuthHelper();
        if (sessionPresenter != null) {
            sessionPresenter.release();
            sessionPresenter = null;
        }
        if (refreshPresenter != null) {
            refreshPresenter.release();
            refreshPresenter = null;
        }
        super.release();
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void showLoading() {
        // Loading is shown only when the context is a BaseBaseActivity; for any other context this
        // does nothing.
        if (context instanceof BaseBaseActivity) {
            ((BaseBaseActivity) context).showLoading();
        }
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg, ApiError error) {
        // Hides the helper's loading and then releases the helper entirely; fetchLoginToken will
        // create a new one.
        if (authHelper != null){
            authHelper.hideLoginLoading();
        }
        releaseAuthHelper();
    }

    @Override
    public void showCompanySelect() {

    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void hideLoading() {
        if (context instanceof BaseBaseActivity) {
            ((BaseBaseActivity) context).hideLoading();
        }
    }

    @Override
    public void onError() {
        // Asks refreshPresenter to retry its load, unless release has already cleared it.
        if (refreshPresenter != null) {
            refreshPresenter.retryLoad();
        }
    }

    @Override
    public void onRequestError(String msg, ApiError error) {
        // Unlike showError, this keeps the helper and only hides its loading.
        if (authHelper != null) {
            authHelper.hideLoginLoading();
        }
    }
}
